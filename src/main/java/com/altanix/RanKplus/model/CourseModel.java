/*
 * Holds one course's fields, all as strings read through getters, including dates, validity,
 * prices and ratings.
 */
package com.altanix.RanKplus.model;

public class CourseModel {
    private String id;
    private String name;
    private String courseIcon;
    private String description;
    private String duration;
    /**
     * The dates are text with no format fixed here, so a caller that compares or shows them must
     * parse them first.
     */
    private String startsOn;
    private String endsOn;
    private String validity;
    /**
     * Prices and the discount are strings, so a caller doing arithmetic must parse them and handle
     * null or non-numeric text.
     */
    private String offerPrice;
    private String offerDiscount;
    private String price;
    private String rating;
    private String totalRating;
    /**
     * Null when never set, like every other field in this class.
     */
    private String test_package_id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCourseIcon() {
        return courseIcon;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getStartsOn() {
        return startsOn;
    }

    public String getEndsOn() {
        return endsOn;
    }

    public String getValidity() {
        return validity;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getOfferDiscount() {
        return offerDiscount;
    }

    public String getPrice() {
        return price;
    }

    public String getRating() {
        return rating;
    }

    public String getTotalRating() {
        return totalRating;
    }

    public String getTest_package_id() {
        return test_package_id;
    }
}
