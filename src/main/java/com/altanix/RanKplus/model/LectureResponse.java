/*
 * Holds a status flag and a Data object that nests a Details object, which holds the list of
 * VideoModel.
 */
package com.altanix.RanKplus.model;

import java.util.List;

public class LectureResponse {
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

    public static class Details {
        /**
         * Reaching this list takes getData().getDetails().getLecture(), and any step may return
         * null.
         */
        private List<VideoModel> lecture;

        public List<VideoModel> getLecture() {
            return lecture;
        }
    }
}
