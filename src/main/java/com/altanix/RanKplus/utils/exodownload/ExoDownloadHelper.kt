/*
 * Builds one ExoPlayer DownloadManager on first use and keeps it for the rest of the process, with
 * an on-disk SimpleCache under the app's files directory, a standalone database and an HTTP data
 * source behind it. Most queries go through getDownloadManager, which creates the manager, cache
 * and listener if they do not exist yet, and then read that manager's download index.
 * getDownloadPercentage and getCallBackForDownloadStatus read the field directly, so they see
 * nothing until some other call has built the manager. Adding, removing, pausing and resuming are
 * sent as commands to ExoDownloadService rather than applied here. A new download is prepared with
 * DownloadHelper first, and its YtDetailsModel is stored as JSON in the request data so
 * restartDownload can rebuild the item later.
 */
package com.altanix.RanKplus.utils.exodownload

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.common.base.Charsets
import com.google.gson.Gson
import com.altanix.RanKplus.model.ytmodel.YtDetailsModel
import com.altanix.RanKplus.utils.AppLogger
import com.altanix.RanKplus.utils.RankPlusConstants
import kotlinx.serialization.json.Json
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

object ExoDownloadHelper {
    // Download manager instance
    private var downloadManager: DownloadManager? = null
    /**
     * Each of these is created lazily on first use and then reused; a SimpleCache folder can be
     * held by only one SimpleCache instance at a time, so the cache has to stay a single shared
     * object.
     */
    private var databaseProvider: DatabaseProvider? = null
    private var downloadDirectory: File? = null
    private var cache: Cache? = null
    private var httpDataSourceFactory: HttpDataSource.Factory? = null
    private var cacheDataSourceFactory: DataSource.Factory? = null
    private var exoDownloadNotificationHelper: ExoDownloadNotificationHelper? = null
    /**
     * Attached to the manager once, right after the manager is constructed.
     */
    private var listener: DownloadManager.Listener? = null

    /**
     * The context is forced non-null with !!, so null throws NullPointerException; once the
     * manager exists, the context passed in no longer affects anything.
     */
    @Synchronized
    fun getDownloadManager(context: Context?): DownloadManager {
        initDownloadManager(context!!)
        return downloadManager!!
    }


    /**
     * Constructs the manager only when it is null, so repeated calls are cheap; the fixed pool of
     * six threads runs the download tasks, and the listener is added straight after so it sees
     * every later change.
     */
    @Synchronized
    private fun initDownloadManager(context: Context){
        if (downloadManager == null) {
            downloadManager = DownloadManager(
                context,
                getDatabaseProvider(context),
                getDownloadCache(context),
                getHttpDataSourceFactory(),
                Executors.newFixedThreadPool(6)
            )
            addListener()
        }
    }

    @Synchronized
    private fun getDatabaseProvider(context: Context): DatabaseProvider {
        if (databaseProvider == null) {
            databaseProvider = StandaloneDatabaseProvider(context)
        }
        return databaseProvider!!
    }

    @Synchronized
    private fun getDownloadCache(context: Context): Cache {
        if (cache == null) {
            // Content goes into filesDir/downloads; NoOpCacheEvictor never evicts entries on its
            // own, so the cache has no size limit and data stays until downloads are removed.
            val downloadContentDirectory =
                File(getDownloadDirectory(context), ExoDownloadConstant.DOWNLOAD_CONTENT_DIRECTORY)
            cache = SimpleCache(
                downloadContentDirectory, NoOpCacheEvictor(), getDatabaseProvider(context)
            )
        }
        return cache!!
    }

    @Synchronized
    private fun getDownloadDirectory(context: Context): File {
        if (downloadDirectory == null) {
            // Internal app storage, so the files are private to the app and are deleted when the
            // app is uninstalled.
            downloadDirectory = context.filesDir
        }
        return downloadDirectory!!
    }

    @Synchronized
    private fun getHttpDataSourceFactory(): HttpDataSource.Factory {
        if (httpDataSourceFactory == null) {
            httpDataSourceFactory = DefaultHttpDataSource.Factory()
        }
        return httpDataSourceFactory!!
    }

    /**
     * The context is needed only on the first call; later calls return the same helper, even if
     * they pass null.
     */
    @Synchronized
    fun getDownloadNotificationHelper(context: Context?): ExoDownloadNotificationHelper {
        if (exoDownloadNotificationHelper == null) {
            exoDownloadNotificationHelper =
                ExoDownloadNotificationHelper(context!!, ExoDownloadConstant.DOWNLOAD_NOTIFICATION_CHANNEL_ID)
        }
        return exoDownloadNotificationHelper!!
    }

    @Synchronized
    @Throws(IOException::class)
    fun getAllDownloadsOffline(context: Context): HashMap<Int, ArrayList<Download>> {
        // Keys are 0 for completed, 1 for downloading and 2 for paused or queued, each filled by a
        // separate scan. The lists can overlap: a queued download at 0% passes isDownloading and
        // the paused test, so it appears under both 1 and 2.
        val downloads = HashMap<Int, ArrayList<Download>>()
        downloads[0] = getAllCompletedDownloads(context)
        downloads[1] = getAllDownloadsDownloading(context)
        downloads[2] = getAllDownloadsPaused(context)
        return downloads;
    }

    @Synchronized
    @Throws(IOException::class)
    fun getAllCompletedDownloads(context: Context): ArrayList<Download> {
        val downloads: ArrayList<Download> = arrayListOf()
        // The index filters by state here, so only completed rows are read, unlike the other
        // scans, which read every row.
        val downloadCursor = getDownloadManager(context).downloadIndex.getDownloads(
            Download.STATE_COMPLETED
        )
        while (downloadCursor.moveToNext()) {
            downloads.add(downloadCursor.download)
        }
        downloadCursor.close()
        return downloads
    }

    @Synchronized
    @Throws(IOException::class)
    fun getAllDownloadsDownloading(context: Context): ArrayList<Download> {
        val downloads: ArrayList<Download> = arrayListOf()
        val downloadCursor = getDownloadManager(context).downloadIndex.getDownloads()
        while (downloadCursor.moveToNext()) {
            val download = downloadCursor.download
            // For each row this looks the download up again by id, so the test uses the state
            // stored in the index at that moment.
            if (isDownloading(context, download.request.id)) {
                downloads.add(download)
            }
        }
        downloadCursor.close()
        return downloads
    }


    @Synchronized
    @Throws(IOException::class)
    fun getAllDownloadsPaused(context: Context): ArrayList<Download> {
        val downloads: ArrayList<Download> = arrayListOf()
        val downloadCursor = getDownloadManager(context).downloadIndex.getDownloads()
        while (downloadCursor.moveToNext()) {
            val download = downloadCursor.download

            // Counts as paused when the stop reason equals the app's pause value, or when the
            // state is queued, whatever its stop reason is.
            if (download.stopReason == RankPlusConstants.EXO_PAUSE_DOWNLOAD || download.state == Download.STATE_QUEUED) {
                downloads.add(download)
            }
        }
        downloadCursor.close()

        return downloads
    }

    @Synchronized
    fun getAllDownloads(context: Context): ArrayList<Download> {
        val downloads: ArrayList<Download> = arrayListOf()
        val downloadCursor = getDownloadManager(context).downloadIndex.getDownloads()
        while (downloadCursor.moveToNext()) {
            val download = downloadCursor.download
            downloads.add(download)
        }
        downloadCursor.close()
        return downloads
    }

    fun isDownloading(context: Context, id: String): Boolean {
        val download = getDownloadFromId(context, id)
        // Queued counts as downloading only before any progress shows: queued at 0% gives true,
        // queued at 40% gives false. An unknown percentage is reported as C.PERCENTAGE_UNSET (-1),
        // which also passes <= 0. Removing counts as downloading too.
        return download != null && ((download.state == Download.STATE_QUEUED && download.percentDownloaded.toInt() <= 0) || download.state == Download.STATE_DOWNLOADING || download.state == Download.STATE_REMOVING)
    }


    @Synchronized
    fun getDownloadFromId(context: Context, id: String): Download? {
        // Returns null when the index has no entry for this id.
        return getDownloadManager(context).downloadIndex.getDownload(id)
    }

    @Synchronized
    fun isDownloadFailed(context: Context, id: String): Boolean {
        val download = getDownloadManager(context).downloadIndex.getDownload(id)
        // False both for unknown ids and for every state other than failed.
        return download?.state == Download.STATE_FAILED
    }

    @Synchronized
    fun removeDownload(context: Context, id: String) {
        // Sent as an intent to ExoDownloadService; the final false means the service is not asked
        // to start in the foreground.
        DownloadService.sendRemoveDownload(context, ExoDownloadService::class.java, id, false)
    }

    @Synchronized
    fun restartDownload(context: Context, id: String) {
        // Does nothing when the id is unknown or its request carries no data.
        val download = getDownloadFromId(context, id)
        val request = download?.request

        if (request?.data != null) {
            // The data was written with kotlinx serialization in downloadMedia and is read back
            // here with Gson, so the JSON field names must match what Gson expects for
            // YtDetailsModel.
            val ytDetailsModel = Gson().fromJson(request.data.decodeToString(), YtDetailsModel::class.java)
            // Runs the whole prepare-and-add path again for the same media id.
            createMediaItem(ytDetailsModel).downloadMedia(context, ytDetailsModel)
        }
    }


    @Synchronized
    fun isDownloaded(context: Context, mediaId: String): Boolean {
        val download = getDownloadFromId(context, mediaId)
        // Only the completed state counts; queued, downloading or failed downloads return false.
        return download != null && download.state == Download.STATE_COMPLETED
    }

    @Synchronized
    fun getCacheDataSourceFactory(context: Context): DataSource.Factory {
        if (cacheDataSourceFactory == null) {
            // Reads from the download cache and falls back to HTTP on a miss; the null write sink
            // makes the cache read-only here, so streaming through this factory never adds data to
            // it.
            cacheDataSourceFactory = CacheDataSource.Factory().setCache(getDownloadCache(context))
                .setUpstreamDataSourceFactory(getHttpDataSourceFactory())
                .setCacheWriteDataSinkFactory(null)
        }
        return cacheDataSourceFactory!!
    }

    fun createMediaItem(item: YtDetailsModel): MediaItem {
        // An item with no id gets an empty media id, and that value then becomes the download
        // request id.
        return MediaItem.Builder().setUri(Uri.parse(item.url)).setMediaId(item.id?:"").build()
    }

    fun MediaItem.downloadMedia(context: Context, ytDetailsModel: YtDetailsModel) {
        // Extension renderers are turned off for track inspection. prepare works asynchronously,
        // and the add request goes to the service only from onPrepared, so nothing is queued until
        // preparation succeeds.
        val downloadHelper = DownloadHelper.forMediaItem(
            context,
            this,
            DefaultRenderersFactory(context.applicationContext).setExtensionRendererMode(
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
            ),
            getHttpDataSourceFactory()
        )

        downloadHelper.prepare(object : DownloadHelper.Callback {
            override fun onPrepared(helper: DownloadHelper) {
                DownloadService.sendAddDownload(
                    context,
                    ExoDownloadService::class.java,
                    DownloadRequest.Builder(
                        this@downloadMedia.mediaId, this@downloadMedia.localConfiguration?.uri!!
                    ).setData(
                        Json.encodeToString(YtDetailsModel.serializer(), ytDetailsModel)
                            .toByteArray(Charsets.UTF_8)
                    ).build(), false
                )
                helper.release()
            }

            override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                // On a prepare error the exception is only logged, and no request is sent.
                AppLogger.log(e)
                e.printStackTrace()
            }

        })

    }

    @Throws(IOException::class)
    fun getDownloadPercentage(id: String): Float? {
        // Returns null when the manager has not been built yet or the id is unknown; otherwise it
        // returns the stored percentage, which may be the unset value.
        downloadManager?.downloadIndex?.getDownload(id)?.let {
            return it.percentDownloaded
        }
        return null
    }

    fun isPaused(context: Context, id: String): Boolean {
        // Looks the download up three times. The result is true when the stop reason equals the
        // pause value or the state is queued, the same test getAllDownloadsPaused uses.
        return (getDownloadFromId(context, id) != null && (getDownloadFromId(
            context, id
        )?.stopReason == RankPlusConstants.EXO_PAUSE_DOWNLOAD)) || (getDownloadFromId(
            context, id
        )?.state == Download.STATE_QUEUED)
    }

    fun getCallBackForDownloadStatus(id: String, iDownloadStatus: IDownloadStatus) {
        // Blocks the calling thread, polling the index with no delay, and returns once the
        // download is restarting or downloading, or has completed or failed. Call it off the main thread.
        var conditionValue: Int? = Download.STATE_QUEUED


        // The starting QUEUED value only lets the loop begin, and setting it to null ends the
        // loop. While the id is unknown, or the state is queued or stopped, the loop keeps
        // spinning.
        while (conditionValue != null) {
            val state = downloadManager?.downloadIndex?.getDownload(id)?.state
            if (state == Download.STATE_RESTARTING || state == Download.STATE_DOWNLOADING) {
                iDownloadStatus.downloadStarted()
                conditionValue = null
            } else if (state == Download.STATE_COMPLETED || state == Download.STATE_FAILED) {
                conditionValue = null
            }
        }
    }

    // 999 is the stop reason used to mark a download paused by the user
    fun pauseDownload(context: Context, id: String) {
        // Any non-zero stop reason keeps the manager from running this download until the reason
        // is set back to zero.
        DownloadService.sendSetStopReason(
            context,
            ExoDownloadService::class.java,
            id,
            RankPlusConstants.EXO_PAUSE_DOWNLOAD,
            false
        )
    }

    fun resumeDownload(context: Context, id: String) {
        // Download.STATE_QUEUED has the value 0, the same as Download.STOP_REASON_NONE, so this
        // clears the stop reason and the manager may run the download again.
        DownloadService.sendSetStopReason(
            context,
            ExoDownloadService::class.java,
            id,
            Download.STATE_QUEUED,
            false
        )
    }

    /**
     * Builds the listener only once, and its callbacks only log before calling the default
     * implementations; initDownloadManager calls this after assigning the manager, so the manager
     * is non-null here.
     */
    private fun addListener() {
        if (listener == null) {
            listener = object : DownloadManager.Listener {
                @Deprecated("Deprecated in Java")
                override fun onInitialized(downloadManager: DownloadManager) {
                    super.onInitialized(downloadManager)
                }

                override fun onDownloadChanged(
                    downloadManager: DownloadManager, download: Download, finalException: Exception?
                ) {
                    // Fires on every state or progress change, so this logs often while a download
                    // runs.
                    Log.e("CalledonDownloadChanged", download.percentDownloaded.toString())
                    super.onDownloadChanged(downloadManager, download, finalException)
                }

                @Deprecated("Deprecated in Java")
                override fun onDownloadRemoved(
                    downloadManager: DownloadManager, download: Download
                ) {
                    Log.e("CalledonDownloadRemoved", download.failureReason.toString())
                    super.onDownloadRemoved(downloadManager, download)
                }

                override fun onDownloadsPausedChanged(
                    downloadManager: DownloadManager, downloadsPaused: Boolean
                ) {
                    Log.e("CalledonPausedChanged", downloadsPaused.toString())
                    super.onDownloadsPausedChanged(downloadManager, downloadsPaused)
                }

                override fun onIdle(downloadManager: DownloadManager) {
                    super.onIdle(downloadManager)
                }

                override fun onRequirementsStateChanged(
                    downloadManager: DownloadManager,
                    requirements: Requirements,
                    notMetRequirements: Int
                ) {
                    Log.e("CalledonReqStateChanged", notMetRequirements.toString())

                    super.onRequirementsStateChanged(
                        downloadManager, requirements, notMetRequirements
                    )
                }

                override fun onWaitingForRequirementsChanged(
                    downloadManager: DownloadManager, waitingForRequirements: Boolean
                ) {
                    Log.e("CalledonWaitingForChan", waitingForRequirements.toString())

                    super.onWaitingForRequirementsChanged(
                        downloadManager, waitingForRequirements
                    )
                }
            }
        }
        downloadManager?.addListener(listener!!)
    }
}
