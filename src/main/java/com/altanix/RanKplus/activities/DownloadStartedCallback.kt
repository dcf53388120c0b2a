/*
 * Forwards the download-started signal to the player activity so that it refreshes its progress
 * UI.
 */
package com.altanix.RanKplus.activities

import com.altanix.RanKplus.utils.exodownload.IDownloadStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadStartedCallback(private val activity: FinalExoPlayerActivity) :
    IDownloadStatus {
    override fun downloadStarted() {
        // The refresh is launched on Dispatchers.IO inside the activity's viewScope, not on the
        // main thread.
        activity.viewScope.launch(Dispatchers.IO) {
            activity.progressBarUi()
        }
    }
}
