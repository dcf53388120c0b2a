/*
 * Holds a status flag and a Data object with a token, two long counters and an ArrayList of
 * CommentModel.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class CommentResponse {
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
         * Primitive longs, so both read 0 when never assigned, and an unset total cannot be told
         * apart from a real 0.
         */
        private long id;
        private long total;
        private ArrayList<CommentModel> comments_list;

        public String getToken() {
            return token;
        }

        public long getId() {
            return id;
        }

        public long getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by every holder of
         * this object.
         */
        public ArrayList<CommentModel> getComments_list() {
            return comments_list;
        }
    }
}
