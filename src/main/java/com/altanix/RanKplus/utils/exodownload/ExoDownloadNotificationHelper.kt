package com.altanix.RanKplus.utils.exodownload

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.scheduler.Requirements.RequirementFlags
import com.google.gson.Gson
import com.altanix.RanKplus.R
import com.altanix.RanKplus.model.ytmodel.YtDetailsModel

class ExoDownloadNotificationHelper(context: Context, channelId: String?) {
    private val notificationBuilder: NotificationCompat.Builder

    init {
        // Throws if channelId is null; one builder is reused for every notification this helper
        // produces.
        notificationBuilder = NotificationCompat.Builder(context.applicationContext, channelId!!)
    }

    /**
     * Returns a progress notification for the given downloads.
     *
     * @param context A context.
     * @param smallIcon A small icon for the notification (see [Notification.Builder.setSmallIcon]).
     * @param contentIntent A content intent to attach to the notification (see [Notification.Builder.setContentIntent]).
     * @param message An optional message to display on the notification.
     * @param downloads The current downloads.
     * @return The notification.
     */
    fun buildProgressNotification(
        context: Context,
        smallIcon: Int,
        contentIntent: PendingIntent?,
        message: String?,
        downloads: MutableList<Download>
    ): Notification {
        // Passing 0 treats all requirements as met, so queued downloads never get a "paused" title
        // here.
        return buildProgressNotification(context, smallIcon, contentIntent, message, downloads, /* notMetRequirements= */0)
    }

    /**
     * Returns a progress notification for the given downloads.
     *
     * @param context A context.
     * @param smallIcon A small icon for the notification (see [Notification.Builder.setSmallIcon]).
     * @param contentIntent A content intent to attach to the notification (see [Notification.Builder.setContentIntent]).
     * @param message An optional message to display on the notification.
     * @param downloads The current downloads.
     * @param notMetRequirements The requirements that must be met for downloads to make progress, or
     * 0 if there are no requirements or the requirements are met.
     * @return The notification.
     */
    fun buildProgressNotification(
        context: Context,
        smallIcon: Int,
        contentIntent: PendingIntent?,
        message: String?,
        downloads: MutableList<Download>,
        @RequirementFlags notMetRequirements: Int,
    ): Notification {
        var title: String? = null
        var progressIndeterminate = false
        var totalDownloadPercentage = 0f
        var downloadTaskCount = 0
        var allDownloadPercentagesUnknown = true
        var haveDownloadedBytes = false
        var haveDownloadTasks = false
        var haveRemoveTasks = false
        var haveActiveTasks = false
        for (i in downloads.indices) {
            val download: Download = downloads[i]

            // Parses the title from the download's JSON metadata; the value is not used.
            Gson().fromJson(download.request.data.decodeToString(), YtDetailsModel::class.java).title

            if (download.state == Download.STATE_REMOVING) {
                haveRemoveTasks = true
            } else if (download.state == Download.STATE_QUEUED) {
                haveDownloadTasks = true
            } else {
                if (download.state == Download.STATE_DOWNLOADING || download.state == Download.STATE_RESTARTING) {
                    haveActiveTasks = true
                } else {
                    // Downloads in any other state are ignored entirely and do not count towards
                    // the average.
                    continue
                }
                val downloadPercentage: Float = download.percentDownloaded
                // Unknown percentages are left out of the sum but still counted in
                // downloadTaskCount, e.g. 50% plus unknown averages to 25%.
                if (downloadPercentage != C.PERCENTAGE_UNSET.toFloat()) {
                    allDownloadPercentagesUnknown = false
                    totalDownloadPercentage += downloadPercentage
                }
                haveDownloadedBytes = haveDownloadedBytes or (download.bytesDownloaded > 0)
                downloadTaskCount++
            }
        }

        val show: Boolean
        // Active downloads take precedence over removals and unmet requirements when choosing the
        // title.
        if (haveActiveTasks) {
            title = context.getString(R.string.saved_tracks_downloading)
            show = true
        } else if (haveDownloadTasks && notMetRequirements != 0) {
            show = false
            // The unmetered check comes first, so a missing Wi-Fi requirement is reported ahead of
            // a general network one.
            title =
                if (notMetRequirements and Requirements.NETWORK_UNMETERED != 0) context.getString(R.string.exo_download_paused_for_wifi) else if (notMetRequirements and Requirements.NETWORK != 0) context.getString(
                    R.string.exo_download_paused_for_network
                ) else context.getString(R.string.exo_download_paused)
        } else {
            show = true
            // A null title clears any title left on the shared builder from an earlier build.
            title = if (haveRemoveTasks) context.getString(R.string.exo_download_removing) else null
        }

        val maxProgress: Int
        val currentProgress: Int
        if (show) {
            if (haveActiveTasks) {
                maxProgress = 100
                // haveActiveTasks implies at least one counted download, so the divisor is never
                // zero; e.g. 40% and 80% give 60.
                currentProgress = (totalDownloadPercentage / downloadTaskCount).toInt()
                // The bar spins only when no active download reports a percentage yet some bytes
                // have arrived.
                progressIndeterminate =
                    allDownloadPercentagesUnknown && haveDownloadedBytes
            } else {
                maxProgress = 100
                currentProgress = 0
                // Queued or removing work with no blocking requirement shows a spinning bar.
                progressIndeterminate = true
            }
        } else {
            maxProgress = 0
            currentProgress = 0
        }

        // Progress notifications are ongoing and hide the timestamp.
        return buildNotification(
            context,
            smallIcon,
            contentIntent,
            message,
            title,
            maxProgress,
            currentProgress,
            progressIndeterminate,
            true,
            false
        )
    }

    /**
     * Returns a notification for a completed download.
     *
     * @param context A context.
     * @param smallIcon A small icon for the notification (see [Notification.Builder.setSmallIcon]).
     * @param contentIntent A content intent to attach to the notification (see [Notification.Builder.setContentIntent]).
     * @param message An optional message to display on the notification.
     * @return The notification.
     */
    fun buildDownloadCompletedNotification(
        context: Context,
        smallIcon: Int,
        contentIntent: PendingIntent?,
        message: String?
    ): Notification {
        val title: String =
            context.getString(com.google.android.exoplayer2.R.string.exo_download_completed)
        return buildEndStateNotification(
            context,
            smallIcon,
            contentIntent,
            message,
            title
        )
    }

    /**
     * Returns a notification for a failed download.
     *
     * @param context A context.
     * @param smallIcon A small icon for the notification (see [Notification.Builder.setSmallIcon]).
     * @param contentIntent A content intent to attach to the notification (see [Notification.Builder.setContentIntent]).
     * @param message An optional message to display on the notification.
     * @return The notification.
     */
    fun buildDownloadFailedNotification(
        context: Context,
        smallIcon: Int,
        contentIntent: PendingIntent?,
        message: String?
    ): Notification {
        val title: String =
            context.getString(com.google.android.exoplayer2.R.string.exo_download_failed)
        return buildEndStateNotification(
            context,
            smallIcon,
            contentIntent,
            message,
            title
        )
    }

    private fun buildEndStateNotification(
        context: Context?,
        smallIcon: Int,
        contentIntent: PendingIntent?,
        message: String?,
        titleStringId: String
    ): Notification {
        // End-state notifications have no progress bar, are not ongoing and show their timestamp.
        return buildNotification(
            context,
            smallIcon,
            contentIntent,
            message,
            titleStringId,  /* maxProgress= */
            0,  /* currentProgress= */
            0,  /* indeterminateProgress= */
            false,  /* ongoing= */
            false,  /* showWhen= */
            true
        )
    }

    private fun buildNotification(
        context: Context?,
        smallIcon: Int,
        contentIntent: PendingIntent?,
        message: String?,
        title: String?,
        maxProgress: Int,
        currentProgress: Int,
        indeterminateProgress: Boolean,
        ongoing: Boolean,
        showWhen: Boolean
    ): Notification {
        // Every field is set on each call because the builder is shared; skipping one would carry
        // over the previous notification's value.
        notificationBuilder.setSmallIcon(smallIcon)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentIntent(contentIntent)
        // Passing null removes a big-text style set by an earlier build.
        notificationBuilder.setStyle(if (message == null) null else NotificationCompat.BigTextStyle().bigText(message))
        notificationBuilder.setProgress(maxProgress, currentProgress, indeterminateProgress)
        notificationBuilder.setOngoing(ongoing)
        notificationBuilder.setShowWhen(showWhen)

        return notificationBuilder.build()
    }

}
