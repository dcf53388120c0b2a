/*
 * One result entry with test identifiers, scoring text and a mutable is_expanded flag;
 * SearchResponse.Data holds a list of these.
 */
package com.altanix.RanKplus.model;

public class ResultModel {
    private String id;
    private String name;
    private String title;
    private String type;
    private String description;
    private String testId;
    private String test_package_id;
    /**
     * Answer counts, marks and time taken are strings, so callers parse them before any
     * arithmetic.
     */
    private String correctAnswer;
    private String wrongAnswer;
    private String marks;
    private String timeTaken;
    /**
     * Public and starts false; it is the only field code outside can change.
     */
    public boolean is_expanded;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getTestId() {
        return testId;
    }

    public String getTest_package_id() {
        return test_package_id;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getWrongAnswer() {
        return wrongAnswer;
    }

    public String getMarks() {
        return marks;
    }

    public String getTimeTaken() {
        return timeTaken;
    }
}
