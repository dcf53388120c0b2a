/*
 * Payment token reply: id, amount, currency and razorPayKey as strings, plus a nested ErrorModel
 * carrying a description.
 */
package com.altanix.RanKplus.model;

public class TokenCreateResponse {
    private String id;
    private String amount;
    private String currency;
    private String razorPayKey;
    /**
     * May be null, so callers check it before calling getDescription().
     */
    private ErrorModel errorModel;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getRazorPayKey() {
        return razorPayKey;
    }

    public ErrorModel getErrorModel() {
        return errorModel;
    }

    public static class ErrorModel {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
