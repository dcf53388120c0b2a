/*
 * Reply to a raised query: a boxed Boolean status and a Data block with a token and message.
 */
package com.altanix.RanKplus.model;

public class RaiseQueryResponse {
    /**
     * Boxed, so getStatus() can return null, and unboxing that null into a boolean throws.
     */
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
        private String message;

        public String getToken() {
            return token;
        }

        public String getMessage() {
            return message;
        }
    }
}
