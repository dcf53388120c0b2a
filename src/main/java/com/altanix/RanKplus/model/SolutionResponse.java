/*
 * Holds a status flag and a Data block with a token, the SolutionModel list and whether the
 * package is purchased.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class SolutionResponse {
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
        private ArrayList<SolutionModel> list_solutions;
        /**
         * A primitive boolean, so it reads false when never set and can't be told apart from an
         * explicit false.
         */
        private boolean is_package_purchased;

        public String getToken() {
            return token;
        }

        public ArrayList<SolutionModel> getList_solutions() {
            return list_solutions;
        }

        public boolean isIs_package_purchased() {
            return is_package_purchased;
        }
    }
}
