/*
 * Ticket list reply: a boxed, possibly null Boolean status and a Data block with a token and the
 * TicketModel list.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class TicketListResponse {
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
        /**
         * Returned as stored, so callers must handle null.
         */
        private ArrayList<TicketModel> list_tickets;

        public String getToken() {
            return token;
        }

        public ArrayList<TicketModel> getList_tickets() {
            return list_tickets;
        }
    }
}
