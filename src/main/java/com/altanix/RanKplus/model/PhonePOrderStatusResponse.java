/*
 * Status reply for an order: code and message are plain strings, and Data carries only a
 * transaction id.
 */
package com.altanix.RanKplus.model;

public class PhonePOrderStatusResponse {
    private String code;
    private String message;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String transactionId;

        public String getTransactionId() {
            return transactionId;
        }
    }
}
