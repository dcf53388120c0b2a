/*
 * Holds a status flag and a Data object with a token and a list of FeedModel.
 */
package com.altanix.RanKplus.model;

import java.util.List;

public class FeedResponse {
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
         * Null when unset, so callers that iterate it need a null check.
         */
        private List<FeedModel> blogList;

        public String getToken() {
            return token;
        }

        public List<FeedModel> getBlogList() {
            return blogList;
        }
    }
}
