/*
 * Holds an answer and a time value from JSON, both as Strings.
 */
package com.altanix.RanKplus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GraphDetailModel {

    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("time")
    @Expose
    private String time;

    public String getAnswer() {
        // A missing answer becomes "", so it can be compared without a null check.
        return answer==null?"":answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

}
