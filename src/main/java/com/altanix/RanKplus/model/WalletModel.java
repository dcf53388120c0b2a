/*
 * One wallet entry: title, description, an action string and an amount kept as text, so any
 * arithmetic needs parsing first.
 */
package com.altanix.RanKplus.model;

public class WalletModel {
    private String title;
    private String description;
    private String action;
    private String amount;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAction() {
        return action;
    }

    public String getAmount() {
        return amount;
    }
}
