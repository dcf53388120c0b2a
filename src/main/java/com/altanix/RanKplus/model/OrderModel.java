/*
 * Holds one purchase as listed in OrderResponse.Data: identifiers, display fields, dates and
 * counts. Every value is a string, so callers parse dates and numbers themselves and must handle
 * null or malformed text.
 */
package com.altanix.RanKplus.model;

public class OrderModel {
    private String orderId;
    private String name;
    private String type;
    private String thumbnail;
    /**
     * Purchase time as raw text; no format is enforced here.
     */
    private String purchase_at;
    private String duration;
    private String end_date;
    /**
     * A count held as a string rather than an int, so arithmetic needs parsing first and a null
     * check.
     */
    private String testCount;
    private String testPackageId;
    /**
     * course_id, book_id and testPackageId are separate fields, and nothing here ties any of them
     * to type.
     */
    private String course_id;
    private String book_id;
    private String invoice_path;

    public String getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPurchase_at() {
        return purchase_at;
    }

    public String getDuration() {
        return duration;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getTestPackageId() {
        return testPackageId;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getInvoice_path() {
        return invoice_path;
    }
}
