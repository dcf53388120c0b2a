/*
 * Download-status callback that, once a download starts, refreshes the activity's progress bar UI.
 */
package com.altanix.RanKplus.activities

import com.altanix.RanKplus.utils.exodownload.IDownloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadStartedCallbackTwo(private val activity: FinalYtPlayerActivity) :
    IDownloadStatus {
    override fun downloadStarted() {
        // Launched in viewScope on the IO dispatcher, so downloadStarted returns without waiting.
        activity.viewScope.launch(Dispatchers.IO) {
            activity.progressBarUi()
        }
    }
}
