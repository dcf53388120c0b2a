/*
 * Holds shared string keys, MIME type labels and a suffix used across the app.
 */
package com.altanix.RanKplus.utils

object AppConstants {

    const val HIDE_NOTE = "hide_note"

    //audio extension
    const val FLAG_AUDIO = "_audio"
    const val FLAG_MP4_TAG = "video/mp4"
    const val FLAG_AUDIO_MP4_TAG = "audio/webm"
    const val FLAG_VIDEO_MODEL = "videoModel"
}
