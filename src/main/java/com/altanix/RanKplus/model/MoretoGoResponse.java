/*
 * Holds a single name string, read through its getter.
 */
package com.altanix.RanKplus.model;

public class MoretoGoResponse {
    private String name;

    public String getName() {
        return name;
    }
}
