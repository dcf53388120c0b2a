/*
 * Wraps a status flag and a Data object that carries a token, a validity flag and an OfferModel
 * with the offer details.
 */
package com.altanix.RanKplus.model;

public class ApplyOfferResponse {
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
        /**
         * Primitive boolean, so it reads false whenever it is never assigned.
         */
        private boolean valid;
        private OfferModel offer_details;

        public String getToken() {
            return token;
        }

        public boolean isValid() {
            return valid;
        }

        /**
         * Returns the held OfferModel reference directly, which is null when it was never set.
         */
        public OfferModel getOffer_details() {
            return offer_details;
        }
    }
}
