/*
 * Reports from the playing video, which YouTubePlayerBridge delivers on the main thread in the
 * order listeners were added; every call except onAllPlaybackQualities also passes the player, so
 * a listener can send commands back.
 */
package com.altanix.RanKplus.core.player.listeners

import com.altanix.RanKplus.core.player.PlayerConstants
import com.altanix.RanKplus.core.player.YouTubePlayer

interface YouTubePlayerListener {
    fun onReady(youTubePlayer: YouTubePlayer)

    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState)

    fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality)

    fun onAllPlaybackQualities(qualities: Array<String>)

    fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float)

    fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float)
}
