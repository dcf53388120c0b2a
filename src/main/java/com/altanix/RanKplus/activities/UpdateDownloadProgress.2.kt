package com.altanix.RanKplus.activities

fun FinalYtPlayerActivity.updateDownloadProgress(percentF: Float, isDownloaded: Boolean) {
    binding.clOptions.cpCircularProgressBar.progress = percentF
    // Only a finished download calls progressBarUi; partial progress only moves the bar.
    if (isDownloaded) {
        progressBarUi()
    }
}
