/*
 * Read-only description of one test package: names and images, counts, dates, prices, ratings,
 * purchase state and syllabus links. Almost every value is a string, so callers parse numbers and
 * dates themselves; is_purchased is the one int. TestListResponse and TestDetailResponse both
 * carry lists of it.
 */
package com.altanix.RanKplus.model;

public class TestModel {
    private String id;
    private String name;
    private String thumbnail;
    private String banner_url;
    private String description;
    /**
     * testCount and dpp_test_count are separate string counts, and neither is derived from the
     * other here.
     */
    private String testCount;
    private String dpp_test_count;
    /**
     * Start and end times as raw text with no format fixed by this class.
     */
    private String startsOn;
    private String endsOn;
    private String validity;
    /**
     * An int rather than a boolean, so callers compare it with a number; it reads 0 when never
     * set.
     */
    private int is_purchased;
    private String my_rating;
    /**
     * offerPrice, offerDiscount and price are strings, so any sum or comparison needs parsing
     * first.
     */
    private String offerPrice;
    private String offerDiscount;
    private String price;
    private String rating;
    private String totalRating;
    private String syllabus_title;
    private String syllabus_icon;
    private String syllabus_url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getDescription() {
        return description;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getDpp_test_count() {
        return dpp_test_count;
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

    public int getIs_purchased() {
        return is_purchased;
    }

    public String getMy_rating() {
        return my_rating;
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

    public String getSyllabus_title() {
        return syllabus_title;
    }

    public String getSyllabus_icon() {
        return syllabus_icon;
    }

    public String getSyllabus_url() {
        return syllabus_url;
    }
}
