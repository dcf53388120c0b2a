/*
 * Holds one public test name string, assigned by its constructor.
 */
package com.altanix.RanKplus.events;

public class TestNameEvent {
    public String test_name;

    public TestNameEvent(String test_name) {
        this.test_name = test_name;
    }
}
