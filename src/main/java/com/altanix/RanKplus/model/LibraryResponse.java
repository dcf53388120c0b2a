/*
 * Holds a status flag and a Data object with a token and a list of VideoModel, without the
 * is_locked flag that LecturesResponse has.
 */
package com.altanix.RanKplus.model;

import java.util.List;

public class LibraryResponse {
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

        public String getToken() {
            return token;
        }

        public List<VideoModel> getVideos() {
            return videos;
        }
    }
}
