/*
 * Holds one entry's id, name and count.
 */
package com.altanix.RanKplus.model;

public class LibraryTestResponse {
    private String id;
    private String name;
    /**
     * The count is a string, so parse it before numeric use.
     */
    private String dpp_test_count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDpp_test_count() {
        return dpp_test_count;
    }
}
