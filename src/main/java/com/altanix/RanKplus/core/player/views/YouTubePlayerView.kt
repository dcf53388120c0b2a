/*
 * Holds one WebView, the WebViewYouTubePlayer that scripts it, and the bridge the page calls back.
 * initialize wires these and loads the page, setCustomPlayerUi stacks controls on top, and the
 * full-screen pair swaps the view's own height. As a lifecycle observer it pauses on stop and
 * frees the WebView on destroy.
 */
package com.altanix.RanKplus.core.player.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.altanix.RanKplus.R
import com.altanix.RanKplus.core.CustomWebChromeClient
import com.altanix.RanKplus.core.player.WebViewYouTubePlayer
import com.altanix.RanKplus.core.player.YouTubePlayerBridge
import com.altanix.RanKplus.core.player.listeners.YouTubePlayerListener
import com.altanix.RanKplus.core.player.options.IFramePlayerOptions

/**
 * Plays YouTube videos through the IFrame API in a WebView that loads raw/ayp_youtube_player.
 * The page reports to [bridge]; a custom player UI lies over the WebView.
 */
class YouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    private val webView = WebView(context)
    private val player = WebViewYouTubePlayer(webView)
    val bridge = YouTubePlayerBridge(player)
    private var customPlayerUi: View? = null
    private var fullScreen = false
    /**
     * Height to return to on exitFullScreen; it starts as wrap_content, which keeps the 16:9
     * sizing in onMeasure.
     */
    private var heightBeforeFullScreen = LayoutParams.WRAP_CONTENT

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (context is Activity) {
            // The chrome client needs the activity's window, so a WebView in a non-activity
            // context gets none.
            webView.webChromeClient = CustomWebChromeClient(this, context.window)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initialize(youTubePlayerListener: YouTubePlayerListener, playerOptions: IFramePlayerOptions) {
        // The listener is added before the page loads, so it is already in the set when the page's
        // ready report comes.
        player.addListener(youTubePlayerListener)
        webView.settings.javaScriptEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // This must come before loading, because an interface added to a WebView shows up only on
        // pages loaded after it.
        webView.addJavascriptInterface(bridge, "YouTubePlayerBridge")
        // The placeholder in the raw page is replaced by the options JSON, e.g. {"controls":1}.
        val page = resources.openRawResource(R.raw.ayp_youtube_player).bufferedReader().use { it.readText() }
            .replace("<<injectedPlayerVars>>", playerOptions.toString())
        webView.loadDataWithBaseURL("https://www.youtube.com", page, "text/html", "utf-8", null)
    }

    fun setCustomPlayerUi(view: View) {
        // Only one overlay is kept at a time: the previous one is removed first, and the new one
        // is added after the WebView so it draws on top.
        customPlayerUi?.let { removeView(it) }
        customPlayerUi = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun enterFullScreen() {
        if (fullScreen) return
        fullScreen = true
        // Saved before being overwritten so exitFullScreen can restore it; the view must already
        // have layout params here.
        heightBeforeFullScreen = layoutParams.height
        layoutParams = layoutParams.apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.MATCH_PARENT
        }
    }

    fun exitFullScreen() {
        if (!fullScreen) return
        fullScreen = false
        layoutParams = layoutParams.apply { height = heightBeforeFullScreen }
    }

    // A wrap_content height follows the video's 16:9 frame.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (layoutParams?.height == LayoutParams.WRAP_CONTENT) {
            // A 1080 px width gives 1080 * 9 / 16 = 607 px, because integer division drops the
            // half.
            val height = MeasureSpec.getSize(widthMeasureSpec) * 9 / 16
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Nothing here runs unless this view has been added as an observer to a lifecycle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> player.pause()
            Lifecycle.Event.ON_DESTROY -> {
                removeView(webView)
                webView.destroy()
            }
            else -> {}
        }
    }
}
