/*
 * Holds a status flag and a Data object with a token and a list of LibraryTestResponse.
 */
package com.altanix.RanKplus.model;

import java.util.List;

public class LibraryTestMainResponse {
    private Boolean status;
    private Data data;

    /**
     * Boxed Boolean, so it returns null when unset.
     */
    public Boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        private List<LibraryTestResponse> tests;

        public String getToken() {
            return token;
        }

        public List<LibraryTestResponse> getTests() {
            return tests;
        }
    }
}
