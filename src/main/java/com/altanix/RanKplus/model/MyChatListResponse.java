/*
 * Holds a status flag and a Data object with a token and an ArrayList of MyChatModel.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class MyChatListResponse {
    private Boolean status;
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        private ArrayList<MyChatModel> list_chats;

        public String getToken() {
            return token;
        }

        /**
         * Returns the stored list itself, or null when it is unset.
         */
        public ArrayList<MyChatModel> getList_chats() {
            return list_chats;
        }
    }
}
