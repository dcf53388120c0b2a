/*
 * Result of placing an order: a primitive success flag, a message, and a nested Data holding a
 * token; getData() returns null when no data object was set.
 */
package com.altanix.RanKplus.model;

public class OrderPlaceResponse {
    private boolean status;
    private String message;
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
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
