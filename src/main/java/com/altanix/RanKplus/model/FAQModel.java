/*
 * Holds one question and its answer as strings, read through getters.
 */
package com.altanix.RanKplus.model;

public class FAQModel {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
