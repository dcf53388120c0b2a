package com.altanix.RanKplus.core.player

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.altanix.RanKplus.core.player.listeners.YouTubePlayerListener

/**
 * The page's window.YouTubePlayerBridge. The page calls it on the WebView's own thread, so each
 * report is handed to the listeners on the main thread. States are the IFrame API's codes.
 */
class YouTubePlayerBridge internal constructor(private val player: WebViewYouTubePlayer) {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun sendReady() = dispatch { it.onReady(player) }

    @JavascriptInterface
    fun sendStateChange(state: String) {
        val playerState = when (state) {
            "-1" -> PlayerConstants.PlayerState.UNSTARTED
            "0" -> PlayerConstants.PlayerState.ENDED
            "1" -> PlayerConstants.PlayerState.PLAYING
            "2" -> PlayerConstants.PlayerState.PAUSED
            "3" -> PlayerConstants.PlayerState.BUFFERING
            "5" -> PlayerConstants.PlayerState.VIDEO_CUED
            else -> PlayerConstants.PlayerState.UNKNOWN
        }
        dispatch { it.onStateChange(player, playerState) }
    }

    @JavascriptInterface
    fun sendPlaybackQualityChange(quality: String) {
        val playbackQuality = when (quality.lowercase()) {
            "tiny" -> PlayerConstants.PlaybackQuality.TINY
            "small" -> PlayerConstants.PlaybackQuality.SMALL
            "medium" -> PlayerConstants.PlaybackQuality.MEDIUM
            "large" -> PlayerConstants.PlaybackQuality.LARGE
            "hd720" -> PlayerConstants.PlaybackQuality.HD720
            "hd1080" -> PlayerConstants.PlaybackQuality.HD1080
            "highres" -> PlayerConstants.PlaybackQuality.HIGH_RES
            "default" -> PlayerConstants.PlaybackQuality.DEFAULT
            else -> PlayerConstants.PlaybackQuality.UNKNOWN
        }
        dispatch { it.onPlaybackQualityChange(player, playbackQuality) }
    }

    /**
     * The page sends the quality levels joined with commas, e.g. "hd720,large,medium,auto".
     */
    @JavascriptInterface
    fun sendAllPlaybackQualities(qualities: String) {
        val list = qualities.split(",").filter { it.isNotBlank() }.toTypedArray()
        dispatch { it.onAllPlaybackQualities(list) }
    }

    @JavascriptInterface
    fun sendVideoCurrentTime(seconds: String) {
        val second = seconds.toFloatOrNull() ?: return
        dispatch { it.onCurrentSecond(player, second) }
    }

    @JavascriptInterface
    fun sendVideoDuration(seconds: String) {
        val duration = seconds.toFloatOrNull() ?: return
        dispatch { it.onVideoDuration(player, duration) }
    }

    // A copy is walked, since a listener may add listeners (onReady adds the tracker and the controller).
    private fun dispatch(event: (YouTubePlayerListener) -> Unit) {
        val report = Runnable { player.listeners.toList().forEach(event) }
        if (Looper.myLooper() == Looper.getMainLooper()) report.run() else mainHandler.post(report)
    }
}
