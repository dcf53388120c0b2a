/*
 * Holds a status flag and a Data object with a token and an ArrayList of ResultModel.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class MyResultResponse {
    /**
     * Primitive, so it reads false when unset.
     */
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
        private ArrayList<ResultModel> resultList;

        public String getToken() {
            return token;
        }

        public ArrayList<ResultModel> getResultList() {
            return resultList;
        }
    }
}
