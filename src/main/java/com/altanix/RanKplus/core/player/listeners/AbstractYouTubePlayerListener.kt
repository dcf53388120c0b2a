/*
 * Gives every YouTubePlayerListener callback an empty body, so a listener overrides only the
 * reports it needs. YouTubePlayerTracker does this for time and duration, and YouTubePlayerSeekBar
 * delegates its remaining callbacks to an instance.
 */
package com.altanix.RanKplus.core.player.listeners

import com.altanix.RanKplus.core.player.PlayerConstants
import com.altanix.RanKplus.core.player.YouTubePlayer

abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {
    override fun onReady(youTubePlayer: YouTubePlayer) {}

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {}

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {}

    override fun onAllPlaybackQualities(qualities: Array<String>) {}

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {}
}
