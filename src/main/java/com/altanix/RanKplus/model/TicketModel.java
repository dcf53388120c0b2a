/*
 * Serializable ticket with an id, a ticket id and an int active flag; isIs_active returns that
 * int, not a boolean.
 */
package com.altanix.RanKplus.model;

import java.io.Serializable;

public class TicketModel implements Serializable {
    private String id;
    private String ticketId;
    private int is_active;

    public String getId() {
        return id;
    }

    public String getTicketId() {
        return ticketId;
    }

    public int isIs_active() {
        return is_active;
    }
}
