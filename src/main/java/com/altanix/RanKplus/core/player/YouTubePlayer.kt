/*
 * Commands a caller sends to the video; none returns a value, and news from the video arrives
 * through the listeners added here.
 */
package com.altanix.RanKplus.core.player

import com.altanix.RanKplus.core.player.listeners.YouTubePlayerListener

interface YouTubePlayer {
    fun loadVideo(videoId: String, startSeconds: Float)

    fun play()

    fun pause()

    fun seekTo(time: Float)

    fun getPlaybackQualities()

    fun setPlaybackQuality(quality: String)

    fun addListener(listener: YouTubePlayerListener)
}
