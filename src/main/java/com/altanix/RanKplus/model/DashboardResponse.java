/*
 * Holds a status flag and a Data object that bundles a token, an app version string and nine
 * content lists, each read through its own getter. The lists use several element types, including
 * BookModel and VideoModel, and any of them may be null when it is not set.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;
import java.util.List;

public class DashboardResponse {
    private Boolean status;
    private Data data;

    /**
     * Boxed, so it returns null when unset.
     */
    public Boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        /**
         * Kept as text, so comparing versions needs parsing first; plain string comparison orders
         * them lexically, e.g. "10" before "9".
         */
        private String android_app_version;
        private List<OffersResponse> offers;
        private List<FlashResponse> flash;
        private List<CourseResponse> courses;
        private List<MoretoGoResponse> sections;
        private List<BookModel> books;
        private List<VideoModel> videos;
        private List<HomeNoesResponse> notes;
        /**
         * Declared as ArrayList while the other lists are List, so callers can rely on ArrayList
         * methods only here.
         */
        private ArrayList<HomeTestResponse> tests;
        private List<TestimonialResponse> testimonials;

        public String getToken() {
            return token;
        }

        public String getAndroid_app_version() {
            return android_app_version;
        }

        public List<OffersResponse> getOffers() {
            return offers;
        }

        public List<FlashResponse> getFlash() {
            return flash;
        }

        public List<CourseResponse> getCourses() {
            return courses;
        }

        public List<MoretoGoResponse> getSections() {
            return sections;
        }

        public List<BookModel> getBooks() {
            return books;
        }

        public List<VideoModel> getVideos() {
            return videos;
        }

        public List<HomeNoesResponse> getNotes() {
            return notes;
        }

        public ArrayList<HomeTestResponse> getTests() {
            return tests;
        }

        public List<TestimonialResponse> getTestimonials() {
            return testimonials;
        }
    }
}
