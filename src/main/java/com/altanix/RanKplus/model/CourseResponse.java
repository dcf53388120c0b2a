/*
 * Holds one course summary as parsed by Gson: id, icon, new flag, name, subject count, short
 * description, start and end dates, duration and a package id. All fields are Strings with no
 * defaults, so each getter may return null when the JSON omits its key. Dates and counts stay as
 * text, and nothing here parses or validates them.
 */
package com.altanix.RanKplus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseResponse {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("course_icon")
    @Expose
    private String course_icon;
    /**
     * Kept as a String rather than a boolean, so the caller decides how to interpret its value.
     */
    @SerializedName("is_new")
    @Expose
    private String is_new;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Count kept as text; it needs a null check and Integer.parseInt or similar before any
     * arithmetic.
     */
    @SerializedName("subject_count")
    @Expose
    private String subject_count;

    @SerializedName("short_description")
    @Expose
    private String short_description;

    /**
     * Start and end values are stored unparsed, in whatever format the JSON carries.
     */
    @SerializedName("starts_on")
    @Expose
    private String starts_on;

    @SerializedName("ends_on")
    @Expose
    private String ends_on;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("test_package_id")
    @Expose
    private String test_package_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsNew() {
        return is_new;
    }

    public void setIsNew(String is_new) {
        this.is_new = is_new;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubjectCount() {
        return subject_count;
    }
    public void setSubjectCount(String subject_count) {
        this.subject_count = subject_count;
    }

    public String getShortDescription() {
        return short_description;
    }

    public void setShortDescription(String short_description) {
        this.short_description = short_description;
    }

    public String getStartsOn() {
        return starts_on;
    }

    public void setStartsOn(String starts_on) {
        this.starts_on = starts_on;
    }

    public String getEndsOn() {
        return ends_on;
    }

    public void setEndsOn(String ends_on) {
        this.ends_on = ends_on;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCourseIcon() {
        return course_icon;
    }

    public void setCourseIcon(String course_icon) {
        this.course_icon = course_icon;
    }

    public String getTest_package_id() {
        return test_package_id;
    }

    public void setTest_package_id(String test_package_id) {
        this.test_package_id = test_package_id;
    }
}
