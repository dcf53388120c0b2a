/*
 * Holds an id and a query string and is Serializable; only query has a setter, so id cannot be
 * changed from outside the class.
 */
package com.altanix.RanKplus.model;

import java.io.Serializable;

public class MyReviewModel implements Serializable {
    private String id;
    private String query;

    public String getId() {
        return id;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
