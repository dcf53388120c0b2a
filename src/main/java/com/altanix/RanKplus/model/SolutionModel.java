/*
 * Read-only id, title and attachment for one solution, as listed by SolutionResponse.Data.
 */
package com.altanix.RanKplus.model;

public class SolutionModel {
    private String id;
    private String title;
    private String attachment;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAttachment() {
        return attachment;
    }
}
