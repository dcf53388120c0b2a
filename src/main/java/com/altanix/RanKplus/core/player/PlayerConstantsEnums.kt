/*
 * Value sets the player reports through its listeners; UNKNOWN is what the bridge picks for a code
 * it does not map.
 */
package com.altanix.RanKplus.core.player

object PlayerConstants {
    enum class PlayerState {
        UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
    }

    enum class PlaybackQuality {
        UNKNOWN, TINY, SMALL, MEDIUM, LARGE, HD720, HD1080, HIGH_RES, DEFAULT
    }

    enum class PlaybackRate {
        UNKNOWN, RATE_0_25, RATE_0_5, RATE_1, RATE_1_25, RATE_1_5, RATE_2
    }
}
