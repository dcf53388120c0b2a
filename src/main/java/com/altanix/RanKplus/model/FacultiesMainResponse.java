/*
 * Holds a status flag and a Data object with a token and two lists of FacultiesResponse.
 */
package com.altanix.RanKplus.model;

import java.util.List;

public class FacultiesMainResponse {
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
        private List<FacultiesResponse> faculties;
        /**
         * Same element type as faculties but a separate field, so a caller must read the getter
         * for the list it expects, and either may be null.
         */
        private List<FacultiesResponse> faculty_detail;

        public String getToken() {
            return token;
        }

        public List<FacultiesResponse> getFaculties() {
            return faculties;
        }

        public List<FacultiesResponse> getFaculty_detail() {
            return faculty_detail;
        }
    }
}
