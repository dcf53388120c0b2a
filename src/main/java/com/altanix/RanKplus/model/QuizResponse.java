/*
 * Holds a status flag plus a Data block carrying a token and the list of QuizModel questions.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class QuizResponse {
    private boolean status;
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        /**
         * The getter hands back this list itself, which may be null.
         */
        private ArrayList<QuizModel> quiz_list;

        public String getToken() {
            return token;
        }

        public ArrayList<QuizModel> getQuiz_list() {
            return quiz_list;
        }
    }
}
