/*
 * Holds a status flag and a Data object with a token, GST and wallet balance values, and a list of
 * suggested BookModel entries.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class CartResponse {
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
        /**
         * Both amounts are strings, so a caller computing totals must parse them and handle null
         * or non-numeric text.
         */
        private String gst;
        private String walletBalance;
        private ArrayList<BookModel> suggestedBooks;

        public String getToken() {
            return token;
        }

        public String getGst() {
            return gst;
        }

        public String getWalletBalance() {
            return walletBalance;
        }

        /**
         * Returns the stored list directly, which is null when never set.
         */
        public ArrayList<BookModel> getSuggestedBooks() {
            return suggestedBooks;
        }
    }
}
