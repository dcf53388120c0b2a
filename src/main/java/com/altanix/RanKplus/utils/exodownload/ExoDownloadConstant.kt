/*
 * Holds the fixed values the download code shares: a notification id and channel id, a parallel
 * download count, and the names of storage folders.
 */
package com.altanix.RanKplus.utils.exodownload

object ExoDownloadConstant {
    const val FOREGROUND_NOTIFICATION_ID: Int = 1
    const val ALLOWED_PARALLEL_DOWNLOADS: Int = 3

    const val DOWNLOAD_NOTIFICATION_CHANNEL_ID: String = "download_channel"

    const val DOWNLOAD_CONTENT_DIRECTORY: String = "downloads"
    const val DOWNLOAD_SUB_TITLE_DIRECTORY: String = "subtitle"
    const val DOWNLOAD_ART_WORK_DIRECTORY: String = "artwork"

}
