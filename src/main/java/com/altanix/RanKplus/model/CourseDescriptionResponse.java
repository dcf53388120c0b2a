/*
 * Holds a status flag and a Data object with a token, a list of CourseDescriptionData and an
 * ArrayList of ScheduleModel.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;
import java.util.List;

public class CourseDescriptionResponse {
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
        /**
         * Declared as List while schedules is an ArrayList, so only schedules can go where an
         * ArrayList is required without a copy.
         */
        private List<CourseDescriptionData> details;
        private ArrayList<ScheduleModel> schedules;

        public String getToken() {
            return token;
        }

        public List<CourseDescriptionData> getDetails() {
            return details;
        }

        public ArrayList<ScheduleModel> getSchedules() {
            return schedules;
        }
    }
}
