/*
 * Holds one offer's banner image address together with the redirect category, redirect id and test
 * package id strings; with getters only, nothing here changes a value.
 */
package com.altanix.RanKplus.model;

public class OffersResponse {
    private String banner_url;
    private String redirectCategory;
    private String redirectId;
    private String test_package_id;

    public String getBanner_url() {
        return banner_url;
    }

    public String getRedirectCategory() {
        return redirectCategory;
    }

    public String getRedirectId() {
        return redirectId;
    }

    public String getTest_package_id() {
        return test_package_id;
    }
}
