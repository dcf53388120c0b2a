/*
 * Holds a status flag and a Data object with a token, a list of NoteModel and an is_locked flag.
 */
package com.altanix.RanKplus.model;

import java.util.List;

public class NotesResponse {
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
        private List<NoteModel> notes;
        /**
         * Primitive, so it reads false when unset, the same value as an explicit false.
         */
        private boolean is_locked;

        public String getToken() {
            return token;
        }

        public List<NoteModel> getNotes() {
            return notes;
        }

        public boolean isIs_locked() {
            return is_locked;
        }
    }
}
