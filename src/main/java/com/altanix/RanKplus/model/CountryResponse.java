/*
 * Holds a status flag and a Data object with three lists of CountryModel, one each for countries,
 * states and cities.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class CountryResponse {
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
         * The same id-and-name type serves all three levels, so only the list a value came from
         * tells its level apart.
         */
        private ArrayList<CountryModel> list_country;
        private ArrayList<CountryModel> list_state;
        private ArrayList<CountryModel> list_city;

        public String getToken() {
            return token;
        }

        /**
         * Each of the three list getters may return null when its list was not set.
         */
        public ArrayList<CountryModel> getList_country() {
            return list_country;
        }

        public ArrayList<CountryModel> getList_state() {
            return list_state;
        }

        public ArrayList<CountryModel> getList_city() {
            return list_city;
        }
    }
}
