/*
 * Holds a status flag and a nested Data object with a token and a list of CourseModel, read only
 * through getters.
 */
package com.altanix.RanKplus.model;

import java.util.List;

public class AllCoursesMainResponse {
    private Boolean status;
    private Data data;

    /**
     * Boxed Boolean, so it returns null when never set, and unboxing that null in a condition
     * throws NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        private List<CourseModel> courses;

        public String getToken() {
            return token;
        }

        public List<CourseModel> getCourses() {
            return courses;
        }
    }
}
