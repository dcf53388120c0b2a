/*
 * Holds a status flag and a Data object with a token, a list of VideoModel and an is_locked flag.
 */
package com.altanix.RanKplus.model;

import java.util.List;

public class LecturesResponse {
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
        private List<VideoModel> videos;
        /**
         * Primitive, so it reads false when never set, the same as an explicit false.
         */
        private boolean is_locked;

        public String getToken() {
            return token;
        }

        public List<VideoModel> getVideos() {
            return videos;
        }

        public boolean isIs_locked() {
            return is_locked;
        }
    }
}
