/*
 * Holds a status flag and a Data block with a token, the TestPracticeModel list and whether the
 * package is bought.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class TestPracticeResponse {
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
        private ArrayList<TestPracticeModel> tests;
        /**
         * A primitive boolean, so it is false whenever the value was never set.
         */
        private boolean is_package_purchased;

        public String getToken() {
            return token;
        }

        public ArrayList<TestPracticeModel> getTests() {
            return tests;
        }

        public boolean isIs_package_purchased() {
            return is_package_purchased;
        }
    }
}
