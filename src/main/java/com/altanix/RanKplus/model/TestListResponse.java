/*
 * Holds a status flag plus a Data block with a token and the ArrayList of TestModel packages.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class TestListResponse {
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
         * Returned as stored, so it may be null.
         */
        private ArrayList<TestModel> tests;

        public String getToken() {
            return token;
        }

        public ArrayList<TestModel> getTests() {
            return tests;
        }
    }
}
