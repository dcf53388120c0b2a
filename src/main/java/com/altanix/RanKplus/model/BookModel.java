/*
 * Plain holder for one book's fields, read through getters, plus two public fields that callers
 * may write directly. Most values, including prices and ratings, are kept as strings, so any
 * arithmetic needs parsing by the caller.
 */
package com.altanix.RanKplus.model;

public class BookModel {
    private String id;
    private String name;
    private String thumbnail;
    private String banner_url;
    private String book_pdf;
    private String category;
    private String description;
    private String edition;
    private String isBestseller;
    /**
     * An int, so it reads 0 when never assigned, while the string fields stay null.
     */
    private int is_purchased;
    private String my_rating;
    /**
     * These numeric-looking values are held as text, and parsing null or non-numeric text throws
     * an exception.
     */
    private String offerDiscount;
    private String offerPrice;
    private String price;
    private String rating;
    private String totalRating;
    private String validity;
    private String syllabus_title;
    private String syllabus_icon;
    private String syllabus_url;
    /**
     * Public with no getter, unlike the private fields; it starts false and changes only when
     * outside code assigns it.
     */
    public boolean is_selected;
    /**
     * Public float with no getter; it stays 0.0f until outside code assigns it, and nothing in
     * this class derives it from price.
     */
    public float price_without_gst;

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

    public String getBook_pdf() {
        return book_pdf;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getEdition() {
        return edition;
    }

    public String getIsBestseller() {
        return isBestseller;
    }

    public int getIs_purchased() {
        return is_purchased;
    }

    public String getMy_rating() {
        return my_rating;
    }

    public String getOfferDiscount() {
        return offerDiscount;
    }

    public String getOfferPrice() {
        return offerPrice;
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

    public String getValidity() {
        return validity;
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
