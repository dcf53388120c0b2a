/*
 * Holds a status flag and a Data object that nests a Details object carrying one description
 * string.
 */
package com.altanix.RanKplus.model;

public class CMSResponse {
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
        private Details details;

        public String getToken() {
            return token;
        }

        public Details getDetails() {
            return details;
        }
    }

    /**
     * Static nested class, so it needs no CMSResponse instance; reaching description takes
     * getData().getDetails().getDescription(), and any step may return null.
     */
    public static class Details {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
