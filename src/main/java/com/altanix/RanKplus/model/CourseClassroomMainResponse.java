/*
 * Holds a status flag and a Data object with a token and a list of CourseClassroomResponse
 * entries.
 */
package com.altanix.RanKplus.model;

import java.util.List;

public class CourseClassroomMainResponse {
    private Boolean status;
    private Data data;

    /**
     * Boxed Boolean that is null when unset, and unboxing null throws NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        private List<CourseClassroomResponse> subjects;

        public String getToken() {
            return token;
        }

        public List<CourseClassroomResponse> getSubjects() {
            return subjects;
        }
    }
}
