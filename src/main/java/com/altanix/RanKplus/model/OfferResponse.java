/*
 * Holds a status flag and a Data object with a token and an ArrayList of OfferModel.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class OfferResponse {
    private boolean status;
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        private ArrayList<OfferModel> offers;

        public String getToken() {
            return token;
        }

        /**
         * Returns the list itself, so setting is_expanded on an element changes the entry held
         * here.
         */
        public ArrayList<OfferModel> getOffers() {
            return offers;
        }
    }
}
