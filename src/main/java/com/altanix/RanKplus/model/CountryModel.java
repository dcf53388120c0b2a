/*
 * Holds an id and name pair, both strings with no setters.
 */
package com.altanix.RanKplus.model;

public class CountryModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
