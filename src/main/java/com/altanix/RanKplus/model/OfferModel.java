/*
 * Holds one offer's text and discount fields as strings, plus one public flag.
 */
package com.altanix.RanKplus.model;

public class OfferModel {
    private String title;
    private String code;
    private String description;
    /**
     * The discount, the flat amount and the limit are separate strings, so parse each before
     * arithmetic.
     */
    private String offerDiscount;
    private String flat_discount_amount;
    private String max_limit_amount;
    /**
     * Public with no getter; it starts false and changes only when outside code assigns it.
     */
    public boolean is_expanded;

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getOfferDiscount() {
        return offerDiscount;
    }

    public String getFlat_discount_amount() {
        return flat_discount_amount;
    }

    public String getMax_limit_amount() {
        return max_limit_amount;
    }
}
