/*
 * Translates between quality and speed labels used by the player and display strings. Player
 * quality codes become resolution labels, menu speed labels become numeric rate strings,
 * resolution labels become bare numbers, and quality enum values become player codes again. Each
 * string mapping compares case-insensitively and falls back to a default for unknown input, so
 * none of them throws.
 */
package com.altanix.RanKplus.utils

import com.altanix.RanKplus.core.player.PlayerConstants

object Utils {
    /**
     * Each label is distinct, so branch order does not matter; e.g. "HD720" gives "720p", while
     * "Auto" and any unknown code give "Auto".
     */
    fun mapPlaybackQuality(quality: String): String {
        return when {
            quality.equals("small", ignoreCase = true) -> "240p"
            quality.equals("medium", ignoreCase = true) -> "360p"
            quality.equals("large", ignoreCase = true) -> "480p"
            quality.equals("hd720", ignoreCase = true) -> "720p"
            quality.equals("hd1080", ignoreCase = true) -> "1080p"
            quality.equals("tiny", ignoreCase = true) -> "144p"
            quality.equals("hd2880", ignoreCase = true) -> "2880p"
            quality.equals("hd2160", ignoreCase = true) -> "2160p"
            quality.equals("hd1440", ignoreCase = true) -> "1440p"
            quality.equals("highres", ignoreCase = true) -> "4320p"
            quality.equals("Auto", ignoreCase = true) -> "Auto"
            else -> "Auto"
        }
    }

    /**
     * Turns a menu label into a rate string, e.g. "1.5x" gives "1.5"; "Normal" and any unknown
     * label give "1".
     */
    fun mapPlaybackRate(rate: String): String {
        return when {
            rate.equals("0.25x", ignoreCase = true) -> "0.25"
            rate.equals("0.5x", ignoreCase = true) -> "0.5"
            rate.equals("Normal", ignoreCase = true) -> "1"
            rate.equals("1.25x", ignoreCase = true) -> "1.25"
            rate.equals("1.5x", ignoreCase = true) -> "1.5"
            rate.equals("2x", ignoreCase = true) -> "2"
            else -> "1"
        }
    }

    /**
     * Strips the "p" for the six listed resolutions only; anything else, including "1440p" or
     * "Auto" from mapPlaybackQuality, gives "0".
     */
    fun mapPlaybackQualityReverse(quality: String): String {
        return when {
            quality.equals("240p", ignoreCase = true) -> "240"
            quality.equals("360p", ignoreCase = true) -> "360"
            quality.equals("480p", ignoreCase = true) -> "480"
            quality.equals("720p", ignoreCase = true) -> "720"
            quality.equals("1080p", ignoreCase = true) -> "1080"
            quality.equals("144p", ignoreCase = true) -> "144"
            else -> {
                "0"
            }
        }
    }

    /*
     * Maps a playback quality to its player label
     * */
    fun reverseParsePlaybackQuality(quality: PlayerConstants.PlaybackQuality): String {
        // DEFAULT maps to "default", not "Auto"; any value not listed falls to the else branch and
        // gives "Auto".
        return when (quality) {
            PlayerConstants.PlaybackQuality.SMALL -> "small"
            PlayerConstants.PlaybackQuality.MEDIUM -> "medium"
            PlayerConstants.PlaybackQuality.LARGE -> "large"
            PlayerConstants.PlaybackQuality.HD720 -> "hd720"
            PlayerConstants.PlaybackQuality.HD1080 -> "hd1080"
            PlayerConstants.PlaybackQuality.HIGH_RES -> "highres"
            PlayerConstants.PlaybackQuality.DEFAULT -> "default"
            PlayerConstants.PlaybackQuality.TINY -> "tiny"
            else -> "Auto"
        }
    }
}
