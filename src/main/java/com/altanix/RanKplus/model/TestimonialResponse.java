/*
 * Read-only testimonial: title, description, student name, thumbnail and a creation time kept as
 * raw text, so any date formatting happens in the caller.
 */
package com.altanix.RanKplus.model;

public class TestimonialResponse {
    private String title;
    private String description;
    private String studentName;
    private String thumbnail;
    private String createdAt;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
