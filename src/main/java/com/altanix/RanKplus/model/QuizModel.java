/*
 * One quiz question with four options, a hint, its answer and an attachment, plus two public
 * fields for the user's side: the chosen answer and the time spent on it.
 */
package com.altanix.RanKplus.model;

public class QuizModel {
    private String id;
    private String question;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String hint;
    /**
     * answer has a getter but no setter, unlike question, the four options and hint.
     */
    private String answer;
    private String attachment;
    /**
     * Starts as an empty string rather than null, so it can be compared or tested for emptiness
     * without a null check.
     */
    public String user_answer = "";
    /**
     * Public, defaults to 0, and its unit is not fixed by this class.
     */
    public long time_spend;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAttachment() {
        return attachment;
    }
}
