/*
 * Empty class with no fields or methods; it holds no data.
 */
package com.altanix.RanKplus.model;

public class TransactionModel {
}
