/*
 * Callback contract for reporting that a download has started.
 */
package com.altanix.RanKplus.utils.exodownload

interface IDownloadStatus {
    fun downloadStarted()
}
