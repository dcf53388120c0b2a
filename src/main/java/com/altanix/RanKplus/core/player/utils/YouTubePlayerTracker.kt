/*
 * Fills only once it is added as a listener to the player; both values read 0 until the page's
 * first report, and a report the bridge cannot parse leaves them unchanged.
 */
package com.altanix.RanKplus.core.player.utils

import com.altanix.RanKplus.core.player.YouTubePlayer
import com.altanix.RanKplus.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Keeps the last second and duration that the player reported.
 */
class YouTubePlayerTracker : AbstractYouTubePlayerListener() {
    var currentSecond: Float = 0f
        private set
    var videoDuration: Float = 0f
        private set

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        videoDuration = duration
    }
}
