/*
 * Turns each YouTubePlayer command into a script call on one WebView, and holds the listeners that
 * YouTubePlayerBridge reports to.
 */
package com.altanix.RanKplus.core.player

import android.webkit.WebView
import com.altanix.RanKplus.core.player.listeners.YouTubePlayerListener

/**
 * Runs each command as a call to the function of the same job in raw/ayp_youtube_player.
 */
internal class WebViewYouTubePlayer(private val webView: WebView) : YouTubePlayer {
    /**
     * Insertion order is kept, and a listener added twice is held once, so it hears each report
     * once.
     */
    val listeners = LinkedHashSet<YouTubePlayerListener>()

    override fun loadVideo(videoId: String, startSeconds: Float) = run("loadVideo('$videoId', $startSeconds)")

    override fun play() = run("playVideo()")

    override fun pause() = run("pauseVideo()")

    override fun seekTo(time: Float) = run("seekTo($time)")

    override fun getPlaybackQualities() = run("getPlaybackQualities()")

    override fun setPlaybackQuality(quality: String) = run("setPlaybackQuality('$quality')")

    override fun addListener(listener: YouTubePlayerListener) {
        listeners.add(listener)
    }

    private fun run(script: String) {
        // With no result callback, any answer comes back only through the bridge; the call must be
        // made on the WebView's thread.
        webView.evaluateJavascript(script, null)
    }
}
