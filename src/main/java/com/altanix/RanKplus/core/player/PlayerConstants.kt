/*
 * Maps each PlaybackRate value to its numeric speed multiplier, treating UNKNOWN as normal speed,
 * 1f.
 */
package com.altanix.RanKplus.core.player

fun PlayerConstants.PlaybackRate.toFloat(): Float {
    return when (this) {
        PlayerConstants.PlaybackRate.RATE_0_25 -> 0.25f

        PlayerConstants.PlaybackRate.RATE_0_5 -> 0.5f

        PlayerConstants.PlaybackRate.RATE_1_25 -> 1.25f

        PlayerConstants.PlaybackRate.UNKNOWN,
        PlayerConstants.PlaybackRate.RATE_1 -> 1f

        PlayerConstants.PlaybackRate.RATE_1_5 -> 1.5f

        PlayerConstants.PlaybackRate.RATE_2 -> 2f
    }
}
