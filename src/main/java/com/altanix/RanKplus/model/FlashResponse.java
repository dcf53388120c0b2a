/*
 * Holds a banner entry parsed by Gson: a banner link, a redirect category and id, a code and a
 * package id, all as Strings. Getters return raw values with no defaults, so any of them can be
 * null. getBannerUrl and setBannerUrl wrap the field banner_url, which keeps the JSON key's own
 * name.
 */
package com.altanix.RanKplus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlashResponse {
    @SerializedName("banner_url")
    @Expose
    private String banner_url;
    @SerializedName("redirect_category")
    @Expose
    private String redirectCategory;
    /**
     * Kept as a String, not a number, so callers compare or parse it as text.
     */
    @SerializedName("redirect_id")
    @Expose
    private String redirectId;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("test_package_id")
    @Expose
    private String test_package_id;

    public String getBannerUrl() {
        return banner_url;
    }

    public void setBannerUrl(String banner_url) {
        this.banner_url = banner_url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRedirectCategory() {
        return redirectCategory;
    }

    public void setRedirectCategory(String redirectCategory) {
        this.redirectCategory = redirectCategory;
    }

    public String getRedirectId() {
        return redirectId;
    }

    public void setRedirectId(String redirectId) {
        this.redirectId = redirectId;
    }

    public String getTest_package_id() {
        return test_package_id;
    }

    public void setTest_package_id(String test_package_id) {
        this.test_package_id = test_package_id;
    }
}
