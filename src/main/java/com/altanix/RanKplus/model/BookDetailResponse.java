/*
 * Holds a status flag and a Data object with a token and a list of BookModel entries, exposed only
 * through getters.
 */
package com.altanix.RanKplus.model;

import java.util.List;

public class BookDetailResponse {
    private Boolean status;
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        private List<BookModel> book_details;

        public String getToken() {
            return token;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's edits change this object's
         * list.
         */
        public List<BookModel> getBook_details() {
            return book_details;
        }
    }
}
