/*
 * Swaps the web content's full-screen view in and out over the window's decor view, saving the
 * prior system UI flags so they can be restored. onShowCustomView stores the view and callback,
 * puts the player in full screen, adds the view and applies immersive flags. onHideCustomView
 * reverses these steps and then notifies the callback.
 */
package com.altanix.RanKplus.core

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.altanix.RanKplus.core.player.views.YouTubePlayerView

/**
 * A WebChromeClient that shows the web content's custom view full screen over the window's decor view.
 */
open class CustomWebChromeClient(
    private val player: YouTubePlayerView,
    private val window: Window,
) : WebChromeClient() {

    var customView: View? = null
    var callback: CustomViewCallback? = null
    var requestedOrientation = 0
    var originalOrientation = - 1
    var originalVisibility = View.INVISIBLE

    override fun onShowCustomView(
        view: View?,
        customViewCallback: CustomViewCallback?
    ) {
        // A second show request while a view is already up hides the current view instead of
        // showing the new one.
        if (customView != null) {
            onHideCustomView()
            return
        }

        customView = view
        callback = customViewCallback
        // Saved before the flags change so onHideCustomView can put them back.
        originalVisibility = window.decorView.systemUiVisibility
        player.enterFullScreen()

        originalOrientation = 0
        (window.decorView as FrameLayout).addView(
            customView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        window.decorView.systemUiVisibility =
            ((View.SYSTEM_UI_FLAG_IMMERSIVE) or
                    (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) or
                    (View.SYSTEM_UI_FLAG_FULLSCREEN) or
                    (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) or
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) or
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE))
    }

    override fun onHideCustomView() {
        (window.decorView as FrameLayout).removeView(customView)
        customView = null
        player.exitFullScreen()

        window.decorView.systemUiVisibility = originalVisibility
        requestedOrientation = 0
        // The callback is told only after the view is removed and the flags are restored, then
        // dropped so it is not called twice.
        callback?.onCustomViewHidden()
        callback = null
    }
}
