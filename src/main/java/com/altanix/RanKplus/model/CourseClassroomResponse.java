/*
 * Holds one entry's id, name and thumbnail, plus an int is_new flag.
 */
package com.altanix.RanKplus.model;

public class CourseClassroomResponse {
    private String id;
    private String name;
    private String thumbnail;
    /**
     * An int rather than a boolean, so it reads 0 when unset and callers compare it to a number.
     */
    private int is_new;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getIs_new() {
        return is_new;
    }
}
