/*
 * Holds a status flag and a Data object with a token and an ArrayList of FAQModel entries.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class FAQResponse {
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
        private ArrayList<FAQModel> faq_list;

        public String getToken() {
            return token;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public ArrayList<FAQModel> getFaq_list() {
            return faq_list;
        }
    }
}
