/*
 * One video entry: ids, title, description, url, thumbnail, type, subject, creation time, length
 * and rating text. It implements Serializable, so it can travel whole through an Intent or Bundle,
 * and every field must stay serializable for that to keep working.
 */
package com.altanix.RanKplus.model;

import java.io.Serializable;

public class VideoModel implements Serializable {
    /**
     * Settable fields are id, title, description, url, video_id, video_type and subjectId; the
     * rest are read-only.
     */
    private String id;
    private String title;
    private String description;
    private String url;
    private String thumbnail;
    private String video_id;
    private String video_type;
    private String subjectId;
    private String createdAt;
    /**
     * Length and ratings are strings, so callers parse them before any comparison or arithmetic.
     */
    private String videoLength;
    private String rating;
    private String total_rating;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public String getRating() {
        return rating;
    }

    public String getTotal_rating() {
        return total_rating;
    }
}
