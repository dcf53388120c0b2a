/*
 * Holds one note's id, title, thumbnail and note_pdf, all strings: the fields of HomeNoesResponse
 * plus an id.
 */
package com.altanix.RanKplus.model;

public class NoteModel {
    private String id;
    private String title;
    private String thumbnail;
    private String note_pdf;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getNote_pdf() {
        return note_pdf;
    }
}
