/*
 * Carries no fields or methods, so an instance conveys meaning only through its type.
 */
package com.altanix.RanKplus.events;

public class AllBookApiEvent {
}
