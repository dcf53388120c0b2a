/*
 * Carries the detail record for one course as parsed by Gson: identity, prices, validity, content
 * counts, dates, banner and icon, descriptions, a package id, a purchase flag and a rating. Nearly
 * every value, counts and prices included, is kept as the String received, so any arithmetic needs
 * parsing by the caller. Accessors use camelCase names while fields keep the JSON's snake_case;
 * only the @SerializedName keys decide parsing, so renaming fields or getters does not change what
 * is read. Three getters substitute defaults for null or blank values, and the rest return raw
 * values that may be null.
 */
package com.altanix.RanKplus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseDescriptionData {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("is_new")
    @Expose
    private String is_new;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("validity")
    @Expose
    private String validity;

    /**
     * Counts such as this one arrive as strings; a missing key leaves null, which getTestCount
     * passes straight through.
     */
    @SerializedName("test_count")
    @Expose
    private String test_count;

    @SerializedName("dpp_count")
    @Expose
    private String dpp_count;

    @SerializedName("note_count")
    @Expose
    private String note_count;

    @SerializedName("lecture_count")
    @Expose
    private String lecture_count;

    @SerializedName("course_banner")
    @Expose
    private String course_banner;

    /**
     * Read back only through getOfferPrice, which rewrites zero-like values.
     */
    @SerializedName("offer_price")
    @Expose
    private String offer_price;

    @SerializedName("subject_count")
    @Expose
    private String subject_count;

    @SerializedName("offer_discount")
    @Expose
    private String offer_discount;

    @SerializedName("starts_on")
    @Expose
    private String starts_on;

    @SerializedName("ends_on")
    @Expose
    private String ends_on;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("course_icon")
    @Expose
    private String course_icon;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("short_description")
    @Expose
    private String short_description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLectureCount() {
        return lecture_count;
    }

    public void setLectureCount(String lecture_count) {
        this.lecture_count = lecture_count;
    }

    public String getNoteCount() {
        return note_count;
    }

    public void setNoteCount(String note_count) {
        this.note_count = note_count;
    }

    public String getDppCount() {
        return dpp_count;
    }

    public void setDppCount(String dpp_count) {
        this.dpp_count = dpp_count;
    }

    public String getTestCount() {
        return test_count;
    }

    public void setTestCount(String test_count) {
        this.test_count = test_count;
    }

    public String getCourseBanner() {
        return course_banner;
    }

    public void setCourseBanner(String course_banner) {
        this.course_banner = course_banner;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }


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

    public String getCourseIcon() {
        return course_icon;
    }

    public void setCourseIcon(String course_icon) {
        this.course_icon = course_icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfferPrice() {
        // The null test must come first, or equals() would throw on a missing price; null, "" and
        // exactly "0.00" all yield "0", e.g. "0.00" -> "0" and "499.00" -> "499.00", while "0.0"
        // passes through unchanged, so callers can compare the result against "0".
        return offer_price==null || offer_price.equals("0.00") || offer_price.isEmpty()  ?"0" : offer_price;
    }

    public void setOfferPrice(String offer_price) {
        this.offer_price = offer_price;
    }

    public String getSubjectCount() {
        return subject_count;
    }

    public void setSubjectCount(String subject_count) {
        this.subject_count = subject_count;
    }

    public String getOfferDiscount() {
        // A missing discount becomes "", unlike the offer price, which defaults to "0".
        return offer_discount==null?"":offer_discount;
    }

    public void setOfferDiscount(String offer_discount) {
        this.offer_discount = offer_discount;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTest_package_id() {
        return test_package_id;
    }

    public void setTest_package_id(String test_package_id) {
        this.test_package_id = test_package_id;
    }

    /**
     * Declared below its accessors; Gson binds by field and annotation, so placement has no
     * effect.
     */
    @SerializedName("test_package_id")
    @Expose
    private String test_package_id;

    public int getIs_purchased() {
        // Primitive int, so an absent "is_purchased" key reads as 0.
        return is_purchased;
    }

    public void setIs_purchased(int is_purchased) {
        this.is_purchased = is_purchased;
    }

    @SerializedName("is_purchased")
    @Expose
    private int is_purchased;

    public String getMy_rating() {
        // Null or "" gives "0", so the result is never null or empty; any other value, numeric or
        // not, is returned as is.
        return my_rating==null || my_rating.isEmpty()?"0":my_rating;
    }

    public void setMy_rating(String my_rating) {
        this.my_rating = my_rating;
    }

    @SerializedName("my_rating")
    @Expose
    private String my_rating;
}
