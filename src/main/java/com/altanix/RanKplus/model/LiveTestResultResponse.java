/*
 * Holds a status flag and a Data object that nests a Result carrying one test result's figures and
 * the top three ranks. Most figures are strings, while the two per-answer mark fields are floats,
 * so callers mix parsed and primitive values when they combine them.
 */
package com.altanix.RanKplus.model;

public class LiveTestResultResponse {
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
        private Result result;

        public String getToken() {
            return token;
        }

        public Result getResult() {
            return result;
        }
    }

    /**
     * Static nested class, read via getData().getResult(), and both steps may return null.
     */
    public static class Result {
        /**
         * Kept as plain strings with no parsing here, so any structure inside them must be decoded
         * by the caller.
         */
        private String submitted_result;
        private String graphDetails;
        private String testTitle;
        /**
         * Rank and participant count are text, so compare them only after parsing, since "10"
         * sorts before "9" as strings.
         */
        private String myRank;
        private String participants;
        /**
         * The answer counts are strings and must be parsed before they are combined with the float
         * marks below.
         */
        private String correctAnswer;
        private String wrongAnswer;
        /**
         * Primitive floats, so each reads 0.0f when unset, while the string fields read null.
         */
        private float correctAnswerMarks;
        private float wrongAnswerMarks;
        /**
         * The total marks stay a string, separate from the float per-answer marks, and nothing
         * here checks that they agree.
         */
        private String marks;
        private String attemptQuestion;
        private String skipQuestion;
        /**
         * Time taken is text, with no unit fixed in this class.
         */
        private String time_taken;
        /**
         * Each rank has a user field and a profile field set independently, so one may be null
         * while the other is not.
         */
        private String firstRankUser;
        private String firstRankProfile;
        private String secondRankUser;
        private String secondRankProfile;
        private String thirdRankUser;
        private String thirdRankProfile;

        public String getSubmitted_result() {
            return submitted_result;
        }

        public String getGraphDetails() {
            return graphDetails;
        }

        public String getTestTitle() {
            return testTitle;
        }

        public String getMyRank() {
            return myRank;
        }

        public String getParticipants() {
            return participants;
        }

        public String getCorrectAnswer() {
            return correctAnswer;
        }

        public String getWrongAnswer() {
            return wrongAnswer;
        }

        public float getCorrectAnswerMarks() {
            return correctAnswerMarks;
        }

        public float getWrongAnswerMarks() {
            return wrongAnswerMarks;
        }

        public String getMarks() {
            return marks;
        }

        public String getAttemptQuestion() {
            return attemptQuestion;
        }

        public String getSkipQuestion() {
            return skipQuestion;
        }

        public String getTime_taken() {
            return time_taken;
        }

        public String getFirstRankUser() {
            return firstRankUser;
        }

        public String getFirstRankProfile() {
            return firstRankProfile;
        }

        public String getSecondRankUser() {
            return secondRankUser;
        }

        public String getSecondRankProfile() {
            return secondRankProfile;
        }

        public String getThirdRankUser() {
            return thirdRankUser;
        }

        public String getThirdRankProfile() {
            return thirdRankProfile;
        }
    }
}
