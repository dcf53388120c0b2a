/*
 * Holds shared constants: an integer code for a download pause, string keys for passing YouTube
 * models, and video source type labels.
 */
package com.altanix.RanKplus.utils

object RankPlusConstants {
    const val EXO_PAUSE_DOWNLOAD: Int = 999


    //youtube video models

    const val PASS_YT_MODEL = "PASS_YT_MODEL"
    const val PASS_YT_MODEL_VIDEO = "PASS_YT_MODEL_VIDEO"
    const val PASS_YT_MODEL_AUDIO = "PASS_YT_MODEL_AUDIO"

    //video types
    const val TYPE_YOUTUBE = "YouTube"
    const val TYPE_VIMEO = "Vimeo"

}
