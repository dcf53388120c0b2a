/*
 * Shows download progress on a player screen: the exo version sets the ring and the percent label,
 * and the yt version sets only the ring; both call progressBarUi once the download is finished.
 */
package com.altanix.RanKplus.activities

import com.altanix.RanKplus.R

import kotlin.jvm.internal.Ref

internal fun updateDownloadProgress(
    activity: FinalExoPlayerActivity,
    percentV: Ref.IntRef,
    isDownloaded: Ref.BooleanRef
) {
    // For example, an element of 45 sets the ring to 45f and formats 45 into the label.
    activity.binding.clOptions.cpCircularProgressBar.progress = percentV.element.toFloat()
    activity.binding.clOptions.tvDownloadProgress.text =
        String.format(
            activity.getString(R.string.option_download_percentage),
            percentV.element
        )
    if (isDownloaded.element) {
        activity.progressBarUi()
    }
}

fun FinalYtPlayerActivity.updateDownloadProgress(percentF: Float, isDownloaded: Boolean) {
    binding.clOptions.cpCircularProgressBar.progress = percentF
    if (isDownloaded) {
        progressBarUi()
    }
}
