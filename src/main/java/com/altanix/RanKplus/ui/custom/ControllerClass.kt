package com.altanix.RanKplus.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import androidx.core.view.isVisible
import com.altanix.RanKplus.R
import com.altanix.RanKplus.core.player.PlayerConstants
import com.altanix.RanKplus.core.player.YouTubePlayer
import com.altanix.RanKplus.core.player.listeners.AbstractYouTubePlayerListener
import com.altanix.RanKplus.core.player.views.YouTubePlayerView
import com.altanix.RanKplus.databinding.AypDefaultPlayerUiBinding
import com.altanix.RanKplus.utils.Utils

/**
 * The player's own controls (layout ayp_default_player_ui), laid over the YouTubePlayerView with
 * setCustomPlayerUi(rootView): play/pause from the player's state, the two seek actions, the
 * fullscreen button, the seek bar and the quality list.
 */
class ControllerClass(
    youTubePlayerView: YouTubePlayerView,
    private val youTubePlayer: YouTubePlayer,
    context: Context
) {
    private val binding = AypDefaultPlayerUiBinding.inflate(LayoutInflater.from(context), youTubePlayerView, false)
    val rootView: View = binding.root
    private val qualityMenu = PopupMenu(context, binding.playbackQuality)
    private var qualities = arrayOf<String>()
    private var currentQuality = ""
    private var playing = false

    init {
        youTubePlayer.addListener(binding.youtubePlayerSeekbar)
        binding.youtubePlayerSeekbar.seekListener = { youTubePlayer.seekTo(it) }
        youTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                playing = state == PlayerConstants.PlayerState.PLAYING ||
                        state == PlayerConstants.PlayerState.BUFFERING
                binding.progress.isVisible = state == PlayerConstants.PlayerState.BUFFERING
                binding.playPauseButton.setImageResource(
                    if (playing) R.drawable.ayp_ic_pause_36dp else R.drawable.ayp_ic_play_36dp
                )
            }
        })
        binding.playPauseButton.setOnClickListener {
            if (playing) youTubePlayer.pause() else youTubePlayer.play()
        }
        binding.panel.setOnClickListener {
            binding.controlsContainer.isVisible = !binding.controlsContainer.isVisible
        }
        binding.playbackQuality.setOnClickListener { qualityMenu.show() }
        qualityMenu.setOnMenuItemClickListener { item ->
            youTubePlayer.setPlaybackQuality(qualities[item.itemId])
            true
        }
    }

    fun showYouTubeButton(show: Boolean) {
        binding.youtubeButton.isVisible = show
    }

    fun showMenuButton(show: Boolean) {
        binding.menuButton.isVisible = show
    }

    fun showCustomAction1(show: Boolean) {
        binding.customActionLeftButton.isVisible = show
    }

    fun showCustomAction2(show: Boolean) {
        binding.customActionRightButton.isVisible = show
    }

    /**
     * The action also drives the seek-back button beside play/pause (fast_backward_10), which
     * stays shown when the custom action button is hidden.
     */
    fun setCustomAction1(icon: Drawable, clickListener: View.OnClickListener) {
        binding.customActionLeftButton.setImageDrawable(icon)
        binding.customActionLeftButton.setOnClickListener(clickListener)
        binding.fastBackward10.setImageDrawable(icon)
        binding.fastBackward10.setOnClickListener(clickListener)
    }

    /**
     * As setCustomAction1, for the seek-forward button (fast_forward_10).
     */
    fun setCustomAction2(icon: Drawable, clickListener: View.OnClickListener) {
        binding.customActionRightButton.setImageDrawable(icon)
        binding.customActionRightButton.setOnClickListener(clickListener)
        binding.fastForward10.setImageDrawable(icon)
        binding.fastForward10.setOnClickListener(clickListener)
    }

    fun setFullScreenButtonClickListener(clickListener: View.OnClickListener) {
        binding.fullscreenButton.setOnClickListener(clickListener)
    }

    /**
     * true shows the enter-fullscreen icon (the player is, or is going back to, its normal size);
     * false shows the exit-fullscreen icon.
     */
    fun toggleIcon(full: Boolean) {
        binding.fullscreenButton.setImageResource(
            if (full) R.drawable.ayp_ic_fullscreen_24dp else R.drawable.ayp_ic_fullscreen_exit_24dp
        )
    }

    fun onPlaybackQualityChange(playbackQuality: PlayerConstants.PlaybackQuality) {
        currentQuality = Utils.reverseParsePlaybackQuality(playbackQuality)
        fillQualityMenu()
    }

    fun onAllPlaybackQualities(qualities: Array<String>) {
        this.qualities = qualities
        fillQualityMenu()
    }

    // Items are titled "720p" and so on, the current one marked " ✓"; an item's id is its index in qualities.
    private fun fillQualityMenu() {
        qualityMenu.menu.clear()
        qualities.forEachIndexed { index, quality ->
            val title = Utils.mapPlaybackQuality(quality)
            qualityMenu.menu.add(0, index, index, if (quality.equals(currentQuality, true)) "$title ✓" else title)
        }
    }
}
