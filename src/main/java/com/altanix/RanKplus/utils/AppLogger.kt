/*
 * Logging entry points; the two-argument overload forwards its arguments to the three-argument
 * one.
 */
package com.altanix.RanKplus.utils

object AppLogger {
    fun log(throwable: Throwable = Throwable(""), print: String = "") {
        log(print, throwable)
    }
    fun log(print: String = "", throwable: Throwable = Throwable(""), tag: String? = null) {}


}
