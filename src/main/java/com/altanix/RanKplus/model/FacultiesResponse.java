/*
 * Holds one faculty entry's text fields, all strings read through getters.
 */
package com.altanix.RanKplus.model;

public class FacultiesResponse {
    private String id;
    private String facultyName;
    private String subject;
    private String thumbnail;
    /**
     * quote and quote_by are separate fields, so either can be null regardless of the other.
     */
    private String quote;
    private String quote_by;
    private String introduction;
    /**
     * Held as one string with no parsing or splitting in this class.
     */
    private String certificates;

    public String getId() {
        return id;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public String getSubject() {
        return subject;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getQuote() {
        return quote;
    }

    public String getQuote_by() {
        return quote_by;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCertificates() {
        return certificates;
    }
}
