/*
 * Holds a status flag and a Data object with a token and an ArrayList of MyReviewModel.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class MyReviewResponse {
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
        private ArrayList<MyReviewModel> myReviewList;

        public String getToken() {
            return token;
        }

        /**
         * Returns the list itself, so calling setQuery on an element changes the entry held here.
         */
        public ArrayList<MyReviewModel> getMyReviewList() {
            return myReviewList;
        }
    }
}
