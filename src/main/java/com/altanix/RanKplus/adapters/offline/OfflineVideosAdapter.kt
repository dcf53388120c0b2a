/*
 * Shows the offline video list as RecyclerView rows and keeps each row's download controls in step
 * with the ExoPlayer download state that ExoDownloadHelper reports. On bind, a row is put into one
 * of four states (downloaded, downloading, paused, failed), and the matching UI helper draws it.
 * While a download runs, a coroutine polls its percentage every 500 ms and writes it to the row on
 * the main thread. progressJobs ties each row binding to its current poller so that a recycled row
 * never has two. The owner should call removeCoroutine when the list goes away, which cancels
 * every poller and callback launched here.
 */
package com.altanix.RanKplus.adapters.offline

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadService
import com.altanix.RanKplus.R
import com.altanix.RanKplus.custom.Constant
import com.altanix.RanKplus.databinding.ItemVideoListNewBinding
import com.altanix.RanKplus.fragment.offline.list.IOfflineItemClick
import com.altanix.RanKplus.model.ytmodel.YtDetailsModel
import com.altanix.RanKplus.utils.RankPlusConstants
import com.altanix.RanKplus.utils.exodownload.ExoDownloadHelper
import com.altanix.RanKplus.utils.exodownload.ExoDownloadService
import com.altanix.RanKplus.utils.exodownload.IDownloadStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class OfflineVideosAdapter constructor(
    list: ArrayList<YtDetailsModel>,
    private val iOfflineItemClick: IOfflineItemClick
) : RecyclerView.Adapter<OfflineVideosAdapter.MyViewHolder>() {
    /**
     * One scope with a plain Job runs all background work, on IO by default. Once cancelled, later
     * launches from it never run, so the adapter should not be bound again after removeCoroutine.
     */
    private val coroutineJob = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Keeps the caller's own ArrayList instance, so setListItems and updateListItems change that
     * list too.
     */
    private var offlineList: ArrayList<YtDetailsModel> = list

    /** The live progress watcher currently attached to each row binding. */
    private val progressJobs = ConcurrentHashMap<ItemVideoListNewBinding, Job>()


    /**CANCEL ALL LAUNCHED COUROUTINE*/
    fun removeCoroutine() {
        // Cancels the parent Job, which also cancels every child launched from coroutineJob,
        // including the entries in progressJobs.
        coroutineJob.cancel()
    }

    class MyViewHolder constructor(b: ItemVideoListNewBinding) : RecyclerView.ViewHolder(b.root) {
        /**
         * The single view binding this holder wraps; all per-row UI helpers take it directly.
         */
        internal var binding: ItemVideoListNewBinding = b
    }

    /**LOGIC FOR PAUSE DOWNLOAD*/
    private fun pauseDownload(binding: ItemVideoListNewBinding, id: String) {
        ExoDownloadHelper.pauseDownload(binding.root.context, id)
    }


    /**LOGIC FOR DOWNLOAD STARTED
     * REGISTERS A CALLBACK THAT REFRESHES THE PROGRESS UI ONCE THE DOWNLOAD HAS STARTED*/
    private fun getDownloadStartedCallback(binding: ItemVideoListNewBinding, id: String) {
        // The callback is registered off the main thread. When downloadStarted fires,
        // progressBarUi decides whether to hide the bar or start live polling.
        coroutineJob.launch(Dispatchers.IO) {
            ExoDownloadHelper.getCallBackForDownloadStatus(id, object : IDownloadStatus {
                override fun downloadStarted() {
                    progressBarUi(binding, id)
                }

            })
        }
    }

    /**Loic for GET PROGRESS FOR ABOVE CALLBACK**/
    private fun progressBarUi(binding: ItemVideoListNewBinding, id: String) {
        /**IF VIDEO IS ALREADY DOWNLOADED*/
        if (ExoDownloadHelper.isDownloaded(binding.root.context, id)){
            // progressBarUi can be reached from IO (the poller or the start callback), so view
            // changes are sent to Main.
            coroutineJob.launch(Dispatchers.Main) {
                /**HIDE PROGRESS BAR LAYOUT*/
                binding.llProgress.visibility = View.GONE
            }
        }/**IF VIDEO BEEN DOWNLOADING*/
        else if(ExoDownloadHelper.isDownloading(binding.root.context, id)){
            /**TO GET ONLY PROGRESS <100*/
            progressJobs.put(binding, coroutineJob.launch(Dispatchers.IO) {
                // put returns the job that was already attached to this binding, and the trailing
                // cancel stops it, so at most one poller runs per row.
                getLiveProgress(binding, id)
            })?.cancel()
            /**IF USER PAUSED HIS VIDEO DOWNLOAD*/
        }else if(isPaused(binding.root.context, id)){
            // Queued downloads also land here, because isPaused treats STATE_QUEUED as paused.
            coroutineJob.launch(Dispatchers.Main) {
                /**SHOW PROGRESS BAR LAYOUT*/
                binding.llProgress.visibility = View.VISIBLE
                /**THEN UPDATE THE UI ACCORDING TO PAUSED STATE*/
                pausedUi(binding, id)
            }
        }
    }

    private fun isPaused(context: Context, id: String): Boolean {
        // A download counts as paused if its stopReason is the app's pause constant, or if it is
        // still queued. An id with no download gives null on both sides and so returns false.
        return (ExoDownloadHelper.getDownloadFromId(context, id)?.stopReason == RankPlusConstants.EXO_PAUSE_DOWNLOAD
                || ExoDownloadHelper.getDownloadFromId(context, id)?.state == Download.STATE_QUEUED)
    }

    /**LOGIC FOR RESUME DOWNLOAD**/
    private fun resumeDownload(binding: ItemVideoListNewBinding, id: String) {
        // Draws the last known percentage before resuming so the bar does not jump back. For
        // example, 42.7f truncates to 42, and a missing download shows 0.
        val progress = getProgress(binding.root.context, id)?.toInt() ?: 0
        binding.tvProgress.text =
            String.format(binding.root.context.getString(R.string.download_progress), progress)
        binding.progressDownload.progress = progress
        ExoDownloadHelper.resumeDownload(binding.root.context, id)
        // Live polling starts again only after the helper reports that the resumed download has
        // started.
        getDownloadStartedCallback(binding, id)
    }

    /**LOGIC TO GET LIVE VIDEO DOWNLOAD PROGRESS*/
    private suspend fun getLiveProgress(binding: ItemVideoListNewBinding, id: String) {
        var percentV = 0
        // These initial values set whether the loop runs at all: a download that is already paused
        // skips polling.
        var isDownloaded = ExoDownloadHelper.isDownloaded(binding.root.context, id)
        var isPaused = isPaused(binding.root.context, id)
        var percent = 0
        /**DELAY OF 500 MILL SEC WHEN VIDEO IS REAL TIME DOWNLOADING*/
        while (percentV < 100 && !isPaused) {
            // Each pass waits 500 ms, then reads progress, completion and pause state fresh.
            // Because delay is a suspension point, cancelling the job through progressJobs stops
            // the loop here.
            delay(500)
            percent = getProgress(binding.root.context, id)?.toInt() ?: 0
            isDownloaded = ExoDownloadHelper.isDownloaded(binding.root.context, id)
            isPaused = isPaused(binding.root.context, id)
            /**IF VIDEO GOT DOWNLOADED THEN ASSIGN INTEGER 100 TO THE PROGRESS VARIABLE*/
            if (isDownloaded) {
                percentV = 100
            }
            /**IF VIDEO IS DOWNLOADING THEN TAKE THE CURRENT PERCENT**/
            else if (ExoDownloadHelper.isDownloading(binding.root.context, id)) {
                // While downloading, the raw percentage is shown, for example 57 out of 100.
                percentV = percent
            } /**IF USER PAUSED HIS DOWNLOAD THEN TAKE THE LAST PERCENT*/
            else if (isPaused) {
                // The paused percentage is drawn once below. The while condition then sees
                // isPaused and ends the loop.
                percentV = percent
            } else {
                // Neither downloaded, downloading nor paused (for example removed), so polling
                // stops without touching the UI.
                break
            }
            if (percentV == 100 || isDownloaded) {
                // Gives the final state back to progressBarUi, which sees the download is finished
                // and hides the progress layout.
                progressBarUi(binding, id)
                break
            } else {
                // Views may only be changed on the main thread, so each progress update switches
                // context.
                withContext(Dispatchers.Main) {
                    binding.progressDownload.progress = percentV
                    binding.tvProgress.text =
                        String.format(binding.root.context.getString(R.string.download_progress), percentV)
                }
            }
        }
    }

    private fun hideIndeterminateMode(coroutineJob: CoroutineScope, binding: ItemVideoListNewBinding) {
        coroutineJob.launch(Dispatchers.Main) {
            if (binding.progressDownload.isIndeterminate)
                binding.progressDownload.isIndeterminate = false
        }
    }

    /**UI LOGIC FOR DOWNLOADING STATE*/
    private fun downloadingUi(binding: ItemVideoListNewBinding, id: String) {
        binding.ivPauseResume.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_small_pause
            )
        )
        // Tag 0 marks the row as downloading. The pause/resume click listener reads it to choose
        // pause.
        binding.ivPauseResume.tag = 0
        val progress = getProgress(binding.root.context, id)?.toInt() ?: 0
        binding.tvProgress.text =
            String.format(binding.root.context.getString(R.string.download_progress), progress)
        binding.progressDownload.progress = progress
    }

    /**UI LOGIC FOR PAUSED STATE*/
    private fun pausedUi(binding: ItemVideoListNewBinding, id: String) {
        binding.ivPauseResume.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_play_small
            )
        )
        // Tag 1 marks the row as paused, so the next click resumes.
        binding.ivPauseResume.tag = 1
        val progress = getProgress(binding.root.context, id)?.toInt() ?: 0
        binding.tvProgress.text =
            String.format(binding.root.context.getString(R.string.download_progress), progress)
        binding.progressDownload.progress = progress
    }


    /**GET DOWNLOAD PROGRESS BASED ON DOWNLOAD ID*/
    private fun getProgress(context: Context, id: String): Float? {
        // Percentage from 0 to 100 as a float, or null when the helper has no download for this
        // id.
        return ExoDownloadHelper.getDownloadFromId(context, id)?.percentDownloaded
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = offlineList[position]
        val binding = holder.binding
        // Stops any poller left from this view's previous binding before the row is redrawn for a
        // new model.
        progressJobs.remove(binding)?.cancel()
        try {
            // If the rating text is not a number, toFloat throws, and the catch shows 0 stars. The
            // raw text is still written to ratings below.
            binding.description.text = Html.fromHtml(model.vidDescription)
            binding.myRatingBar.rating = model.vidRating?.toFloat() ?: 0f
        } catch (ex: Exception) {
            binding.myRatingBar.rating = 0f
        }
        binding.ratings.text = model.vidRating
        binding.totalNoRatings.text = "(${model.vidNoOfRating})"

        binding.createdAt.text = model.vidDate
        binding.txtVideoDuration.text = model.vidDuration

        // The states are checked in order, so a download that is both downloaded and something
        // else is always treated as downloaded. A null id is looked up as an empty string.
        if (ExoDownloadHelper.isDownloaded(binding.root.context, model.id ?: "")) {
            binding.llProgress.visibility = View.GONE
        } else if (ExoDownloadHelper.isDownloading(binding.root.context, model.id ?: "")) {
            binding.llProgress.visibility = View.VISIBLE
            downloadingUi(binding, model.id ?: "")
            progressBarUi(binding, model.id ?: "")
        } else if (ExoDownloadHelper.isPaused(binding.root.context, model.id ?: "")) {
            binding.llProgress.visibility = View.VISIBLE
            pausedUi(binding, model.id ?: "")
        } else if (ExoDownloadHelper.isDownloadFailed(binding.root.context, model.id ?: "")) {
            // A failed download is restarted as soon as its row is bound. The row then registers
            // the start callback and is drawn as downloading.
            ExoDownloadHelper.restartDownload(binding.root.context, model.id ?: "")
            getDownloadStartedCallback(binding, model.id ?: "")
            binding.llProgress.visibility = View.VISIBLE
            downloadingUi(binding, model.id ?: "")
            progressBarUi(binding, model.id ?: "")
        }

        // The tag set by downloadingUi or pausedUi picks the action. The icon is swapped at once
        // rather than waiting for the service.
        binding.ivPauseResume.setOnClickListener {
            if (it.tag == 0) {
                it.tag = 1
                pauseDownload(binding, model.id ?: "")
                binding.ivPauseResume.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_play_small
                    )
                )
            } else if (it.tag == 1) {
                it.tag = 0
                binding.ivPauseResume.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_small_pause
                    )
                )
                // Resume redraws the saved progress, then waits for the start callback before
                // polling again.
                resumeDownload(binding, model.id ?: "")
            }
        }
        binding.icDelete.setOnClickListener {
            val builder =
                AlertDialog.Builder(binding.root.context, R.style.AlertDialogTheme)
            builder.setMessage(binding.root.context.getString(R.string.alert_delete_download))
            builder.setPositiveButton("Yes") { _, _ ->
                DownloadService.sendRemoveDownload(
                    binding.root.context,
                    ExoDownloadService::class.java,
                    model.id ?: "",
                    false
                )
                // Each video also has a separate download under its id plus "_audio", and it is
                // removed along with the video.
                DownloadService.sendRemoveDownload(
                    binding.root.context,
                    ExoDownloadService::class.java,
                    (model.id + "_audio"),
                    false
                )
                // Uses the position captured when the row was bound, then refreshes the whole
                // list.
                updateListItems(position, model)
            }
            builder.setNegativeButton("Cancel") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            builder.create().show()
        }

        // loading vid thumb using Glide library
        if (model.thumbnail != null) {
            // Loads the thumbnail as a bitmap, cached on disk in all forms, with corners rounded
            // by Constant.getRoundedCorner(9f).
            Glide.with(binding.root).asBitmap().load(model.thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.ALL).apply(Constant.getRoundedCorner(9f))
                .into(binding.videoThumbnail)
        }
        binding.title.text = model.title

        binding.videoThumbnail.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it reflects any
            // changes to the list since then.
            onClickNav(binding.root.context, holder.adapterPosition, model)
        }
        binding.txtView.setOnClickListener {
            onClickNav(binding.root.context, holder.adapterPosition, model)
        }
        binding.root.setOnClickListener {
            onClickNav(binding.root.context, holder.adapterPosition, model)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemVideoListNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    fun setListItems(items: ArrayList<YtDetailsModel>) {
        // Replaces the contents of the same list instance rather than assigning a new one.
        offlineList.clear()
        offlineList.addAll(items)
        notifyDataSetChanged()
    }

    fun updateListItems(pos: Int, item: YtDetailsModel) {
        // Only pos is used. Every row is rebound, which also restarts each row's state checks.
        offlineList.removeAt(pos)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return offlineList.size
    }

    /**ON CLICK NAVIGATION FOR VIDEO**/
    private fun onClickNav(context: Context, pos: Int, track: YtDetailsModel) {
        // Only fully downloaded videos open. Any other state shows a long toast instead.
        if (ExoDownloadHelper.isDownloaded(context, track.id ?: "")) {
            iOfflineItemClick.onItemClick(pos, track)
        } else {
            Toast.makeText(context, context.getString(R.string.alert_cant_open_video), Toast.LENGTH_LONG).show()
        }
    }
}
