/*
 * Holds one comment as mapped from JSON by Gson: text, attachment, creation time, thumbnail,
 * author name, an editable flag, an id and a list of replies. Each reply is itself a CommentModel,
 * so a thread can nest to any depth, and Serializable lets the whole tree go through Java
 * serialization. Two getters replace null with defaults; the rest return stored values as they
 * are.
 */
package com.altanix.RanKplus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentModel implements Serializable {

    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("attachment")
    @Expose
    private String attachment;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("is_editable")
    @Expose
    private int is_editable;
    /**
     * Null when the JSON has no "replies" key, and getList_replies returns it as is, so callers
     * must check before iterating.
     */
    @SerializedName("replies")
    @Expose
    ArrayList<CommentModel> list_replies;
    @SerializedName("id")
    @Expose
    private long id;

    /**
     * Not tied to any JSON key by annotation, and false on each newly built instance.
     */
    public boolean show_reply=false;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAttachment() {
        // A missing attachment comes back as "", so callers can test isEmpty() without a null
        // check.
        return attachment==null?"":attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getStudentName() {
        // A null name becomes a single space, not "", so an isEmpty() test on the result fails for
        // a missing name.
        return studentName==null?" ":studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public ArrayList<CommentModel> getList_replies() {
        return list_replies;
    }

    public void setList_replies(ArrayList<CommentModel> list_replies) {
        this.list_replies = list_replies;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Primitive int, so it reads 0 when the JSON omits "is_editable".
     */
    public int getIs_editable() {
        return is_editable;
    }

    public void setIs_editable(int is_editable) {
        this.is_editable = is_editable;
    }
}
