/*
 * Wraps a status flag and a Data block holding a token and the list of OrderModel purchases.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class OrderResponse {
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
         * Returned as stored, so it may be null and changes made through it change this list.
         */
        private ArrayList<OrderModel> orders;

        public String getToken() {
            return token;
        }

        public ArrayList<OrderModel> getOrders() {
            return orders;
        }
    }
}
