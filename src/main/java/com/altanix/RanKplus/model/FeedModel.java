/*
 * Holds one feed post parsed by Gson: id, title, image and video links, description, creation
 * time, and like and share counts. Counts are strings that default to "0" when null or empty.
 * getDescription removes one enclosing paragraph tag and writes the result back into the field.
 */
package com.altanix.RanKplus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("blogimg_url")
    @Expose
    private String blogimgUrl;
    @SerializedName("blogvideo_url")
    @Expose
    private String blogVideoUrl;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("likes")
    @Expose
    private String likes;
    @SerializedName("shares")
    @Expose
    private String shares;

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

    public String getBlogimgUrl() {
        return blogimgUrl;
    }

    public void setBlogimgUrl(String blogimgUrl) {
        this.blogimgUrl = blogimgUrl;
    }

    public String getBlogVideoUrl() {
        return blogVideoUrl;
    }

    public void setBlogVideoUrl(String blogVideoUrl) {
        this.blogVideoUrl = blogVideoUrl;
    }

    public String getDescription() {

        // Null and "" are returned unchanged.
        if (description !=null && !description.isEmpty()) {

            // strip a single wrapping paragraph tag
            if (description.startsWith("<p>") && description.endsWith("</p>")) {
                // With both tests passed, the first "<p>" sits at index 0, so replaceFirst removes
                // that prefix, and the substring drops the last four characters, "</p>"; e.g.
                // "<p>Hi</p>" -> "Hi" and "<p>a</p><p>b</p>" -> "a</p><p>b".
                description = description.replaceFirst("<p>", "");
                description = description.substring(0, description.length() - 4);
            }
        }

        // The field now holds the stripped text, so a later call strips another layer if it still
        // starts with "<p>" and ends with "</p>".
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getLikes() {
        // Null or "" yields "0"; getShares follows the same rule.
        return likes==null || likes.isEmpty()?"0":likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getShares() {
        return shares==null || shares.isEmpty()?"0":shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }
}
