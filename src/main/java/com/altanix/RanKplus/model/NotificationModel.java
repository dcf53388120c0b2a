/*
 * Holds one notification's text, time, attachment and redirect fields, mostly as strings.
 */
package com.altanix.RanKplus.model;

public class NotificationModel {
    private String title;
    private String message;
    private String createdAt;
    private String attachment;
    /**
     * The three redirect fields are kept apart, each may be null on its own, and nothing here
     * checks that they match.
     */
    private String redirectCategory;
    private String redirect_type;
    private String redirectId;
    /**
     * An int, so it reads 0 when unset, while the string test_package_id reads null.
     */
    private int subject_id;
    private String test_package_id;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getRedirectCategory() {
        return redirectCategory;
    }

    public String getRedirect_type() {
        return redirect_type;
    }

    public String getRedirectId() {
        return redirectId;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public String getTest_package_id() {
        return test_package_id;
    }
}
