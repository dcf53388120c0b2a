/*
 * Details reply: a boxed Boolean status, a message, and a Data block with a token and a list of
 * TestModel entries.
 */
package com.altanix.RanKplus.model;

import java.util.List;

public class TestDetailResponse {
    private Boolean status;
    private String message;
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        /**
         * A list, so reading one test's details means indexing it and handling a null or empty
         * list.
         */
        private List<TestModel> test_details;

        public String getToken() {
            return token;
        }

        public List<TestModel> getTest_details() {
            return test_details;
        }
    }
}
