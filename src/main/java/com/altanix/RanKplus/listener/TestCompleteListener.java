/*
 * Callback contract with a single method, onTestsubmit, that receives an int position.
 */
package com.altanix.RanKplus.listener;

public interface TestCompleteListener {
    void onTestsubmit(int position);
}
