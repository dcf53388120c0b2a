/*
 * Holds one test entry's id, name, thumbnail and count.
 */
package com.altanix.RanKplus.model;

public class HomeTestResponse {
    private String id;
    private String name;
    private String thumbnail;
    /**
     * The count is a string, so numeric use needs parsing.
     */
    private String test_count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTest_count() {
        return test_count;
    }
}
