/*
 * Callback contract with a single method that hands the implementer an int position.
 */
package com.altanix.RanKplus.listener;

public interface ItemPurchasedListener {
    void onItemPurchased(int position);
}
