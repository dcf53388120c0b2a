/*
 * Shows the current time, a draggable bar and the duration of a video. As a player listener it
 * overrides only the time and duration reports, and delegation sends the other callbacks to an
 * empty AbstractYouTubePlayerListener. The bar counts whole seconds, and the seeking flag stops
 * player reports from moving the thumb during a drag.
 */
package com.altanix.RanKplus.core.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.altanix.RanKplus.R
import com.altanix.RanKplus.core.player.YouTubePlayer
import com.altanix.RanKplus.core.player.listeners.AbstractYouTubePlayerListener
import com.altanix.RanKplus.core.player.listeners.YouTubePlayerListener
import java.util.Locale

/**
 * Current time, seek bar and duration of the playing video. It follows the player as a listener;
 * a seek made by the user goes to [seekListener] in seconds.
 */
class YouTubePlayerSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), YouTubePlayerListener by object : AbstractYouTubePlayerListener() {} {

    var seekListener: ((Float) -> Unit)? = null
    private val videoCurrentTimeTextView = TextView(context)
    private val seekBar = SeekBar(context)
    private val videoDurationTextView = TextView(context)
    private var seeking = false

    init {
        // When the layout sets no value, the attributes fall back to the ayp_12sp text size and
        // the ayp_red colour.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.YouTubePlayerSeekBar, 0, 0)
        val fontSize = attributes.getDimensionPixelSize(
            R.styleable.YouTubePlayerSeekBar_fontSize,
            resources.getDimensionPixelSize(R.dimen.ayp_12sp)
        )
        val color = attributes.getColor(
            R.styleable.YouTubePlayerSeekBar_color,
            ContextCompat.getColor(context, R.color.ayp_red)
        )
        // Recycled once both values are read; the TypedArray must not be used after this.
        attributes.recycle()

        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.ayp_8dp)
        listOf(videoCurrentTimeTextView, videoDurationTextView).forEach {
            // Placeholder text until the first time and duration reports arrive.
            it.text = resources.getString(R.string.ayp_null_time)
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            it.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            it.setPadding(padding, padding, padding, padding)
        }
        seekBar.progressTintList = ColorStateList.valueOf(color)
        seekBar.thumbTintList = ColorStateList.valueOf(color)

        addView(videoCurrentTimeTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Zero width with weight 1 gives the bar all the space left between the two labels.
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(videoDurationTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags update the label here; changes made by onCurrentSecond come with
                // fromUser false and set the label themselves.
                if (fromUser) videoCurrentTimeTextView.text = formatTime(progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seeking = false
                // One seek is sent per release, in whole seconds, because progress is an Int.
                seekListener?.invoke(seekBar.progress.toFloat())
            }
        })
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // While a drag is going on, reports are skipped so the thumb stays under the finger.
        if (seeking) return
        // Fractions are dropped, so 75.9 s puts the thumb at 75; SeekBar clamps the value to max,
        // which stays 100 until a duration arrives.
        seekBar.progress = second.toInt()
        videoCurrentTimeTextView.text = formatTime(second)
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        // A duration of 300.6 s gives a max of 300.
        seekBar.max = duration.toInt()
        videoDurationTextView.text = formatTime(duration)
    }

    // 75.4 seconds shows as "1:15".
    private fun formatTime(seconds: Float): String {
        val total = seconds.toInt()
        // Minutes are not folded into hours, so 3725 s shows as "62:05".
        return String.format(Locale.US, "%d:%02d", total / 60, total % 60)
    }
}
