/*
 * One answer to send: question id, chosen answer and a time string. Each field has a setter, so
 * the caller builds it rather than only reading it.
 */
package com.altanix.RanKplus.model;

public class SubmitModel {
    private String question_id;
    private String answer;
    /**
     * Time is text, in whatever unit and format the caller writes.
     */
    private String time;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
