/*
 * Runs ExoPlayer downloads as a foreground service: the download manager comes from
 * ExoDownloadHelper, and each foreground notification refresh is built by the shared notification
 * helper from the current downloads and unmet requirement flags.
 */
package com.altanix.RanKplus.utils.exodownload

import android.app.Notification

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.altanix.RanKplus.R

/**
 * Foreground notification id 1 on channel download_channel, named by app_name, with no description
 * resource.
 */
class ExoDownloadService : DownloadService(
    1,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    "download_channel",
    R.string.app_name,
    0
) {

    override fun getDownloadManager(): DownloadManager {
        return ExoDownloadHelper.getDownloadManager(this)
    }

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {
        return ExoDownloadHelper.getDownloadNotificationHelper(this).buildProgressNotification(this,
            R.drawable.splash_logo, null, null, downloads, notMetRequirements)
    }

    override fun getScheduler(): Scheduler? {
        return null
    }
}
