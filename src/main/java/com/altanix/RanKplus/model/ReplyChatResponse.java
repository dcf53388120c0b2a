/*
 * Reply to a chat message: a boxed, possibly null Boolean status and a Data block holding only a
 * token.
 */
package com.altanix.RanKplus.model;

public class ReplyChatResponse {
    private Boolean status;
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
