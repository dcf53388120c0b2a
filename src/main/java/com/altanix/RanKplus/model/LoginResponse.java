/*
 * Holds a status flag, a top-level message and a Data object with a token, user profile fields,
 * location ids and an error string. Both message and Data.error carry text, so a caller handling a
 * failure must check the one it expects.
 */
package com.altanix.RanKplus.model;

public class LoginResponse {
    /**
     * Boxed, so it is null when unset, and unboxing null throws NullPointerException.
     */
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
        private String userId;
        private String name;
        private String email;
        private String mobile;
        private String thumbnail;
        private String address;
        /**
         * The location ids are separate strings, and each may be null.
         */
        private String country_id;
        private String state_id;
        private String city_id;
        private String zipcode;
        private String referral_code;
        /**
         * The error text sits inside Data, so it can only be read when getData() is not null.
         */
        private String error;

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getAddress() {
            return address;
        }

        public String getCountry_id() {
            return country_id;
        }

        public String getState_id() {
            return state_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getZipcode() {
            return zipcode;
        }

        public String getReferral_code() {
            return referral_code;
        }

        public String getError() {
            return error;
        }
    }
}
