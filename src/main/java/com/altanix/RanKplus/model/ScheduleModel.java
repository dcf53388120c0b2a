/*
 * Title, thumbnail and attachment strings for one schedule entry, each with a getter and setter,
 * so unlike most models here it can be filled in by a caller.
 */
package com.altanix.RanKplus.model;

public class ScheduleModel {
    private String title;
    private String thumbnail;
    private String attachment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
