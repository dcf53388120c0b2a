/*
 * Holds one message with its sender, sender and receiver ids, and time, all strings.
 */
package com.altanix.RanKplus.model;

public class MyChatModel {
    private String message;
    private String sender;
    private String senderId;
    private String receiverId;
    /**
     * Time is text, so ordering by it needs parsing, since string order may not match time order.
     */
    private String time;

    public String getMessage() {
        return message;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getTime() {
        return time;
    }
}
