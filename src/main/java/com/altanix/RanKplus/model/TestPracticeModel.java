/*
 * One practice test within a package: timing, marking scheme, question count, lock and submission
 * state, and attempt figures. TestPracticeResponse.Data lists these. Only id, title and
 * is_submitted have setters, beside the public is_expanded flag.
 */
package com.altanix.RanKplus.model;

public class TestPracticeModel {
    private String id;
    private String title;
    private String description;
    private String duration;
    private String marks;
    /**
     * positive and negative are floats, so marking per question can be fractional, unlike marks,
     * which is a string.
     */
    private float positive;
    private float negative;
    private String questionCount;
    /**
     * Starts as an empty string, so getLanguages() returns that rather than null when never set.
     */
    private String languages = "";
    private String startsAt;
    /**
     * isLocked, is_submitted and is_result_announced are ints used as flags, and each reads 0 when
     * never set.
     */
    private int isLocked;
    private int is_submitted;
    private int is_result_announced;
    private String result_published_at;
    private int total_attempt;
    private int total_skipped;
    /**
     * Public and starts false; code outside can write it without a setter.
     */
    public boolean is_expanded;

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

    public String getDuration() {
        return duration;
    }

    public String getMarks() {
        return marks;
    }

    public float getPositive() {
        return positive;
    }

    public float getNegative() {
        return negative;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public String getLanguages() {
        return languages;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public int getIs_submitted() {
        return is_submitted;
    }

    public void setIs_submitted(int is_submitted) {
        this.is_submitted = is_submitted;
    }

    public int getIs_result_announced() {
        return is_result_announced;
    }

    public String getResult_published_at() {
        return result_published_at;
    }

    public int getTotal_attempt() {
        return total_attempt;
    }

    public int getTotal_skipped() {
        return total_skipped;
    }
}
