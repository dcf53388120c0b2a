/*
 * Plays a lecture video in an embedded YouTube player, shows its details and a paged list of
 * suggested lectures, and manages an offline download of the lecture. onCreate reads the token and
 * the VideoModel extra, then initEverything loads the title, resume position, lecture details and
 * suggestions; picking a suggestion calls initEverything again, which first stores the outgoing
 * video's position. Each download is two ExoDownloadHelper entries, the video id and the id plus
 * "_audio", which the state checks and progress use together. Playback positions are kept per
 * video in a Room table under the video id plus "on".
 */
package com.altanix.RanKplus.activities

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.offline.Download
import com.altanix.RanKplus.R
import com.altanix.RanKplus.activities.viewmodel.FinalYtPlayerViewModel
import com.altanix.RanKplus.adapters.suggested.LectureListAdapter
import com.altanix.RanKplus.adapters.suggested.LecturesRemoteDataSourceImpl
import com.altanix.RanKplus.adapters.suggested.loader.PhotoLoadStateAdapter
import com.altanix.RanKplus.api.ApiClient
import com.altanix.RanKplus.api.NewServicesApi
import com.altanix.RanKplus.api.ServiceApi
import com.altanix.RanKplus.core.player.PlayerConstants
import com.altanix.RanKplus.core.player.YouTubePlayer
import com.altanix.RanKplus.core.player.listeners.AbstractYouTubePlayerListener
import com.altanix.RanKplus.core.player.options.IFramePlayerOptions
import com.altanix.RanKplus.core.player.utils.YouTubePlayerTracker
import com.altanix.RanKplus.custom.Constant
import com.altanix.RanKplus.databinding.ActivityFinalYtPlayerBinding
import com.altanix.RanKplus.dbs.AppDatabase
import com.altanix.RanKplus.dbs.daos.MetaDao
import com.altanix.RanKplus.dbs.entities.PlayerMetadata
import com.altanix.RanKplus.helper.SecurePreferences
import com.altanix.RanKplus.model.VideoModel
import com.altanix.RanKplus.model.ytmodel.ResSuggestedVideosModel
import com.altanix.RanKplus.model.ytmodel.ResVideoDetailsModel
import com.altanix.RanKplus.model.ytmodel.YtDetailsModel
import com.altanix.RanKplus.model.ytmodel.YtFile
import com.altanix.RanKplus.sheets.CommentsSheet
import com.altanix.RanKplus.sheets.RateLectureSheet
import com.altanix.RanKplus.sheets.ViewNoteSheet
import com.altanix.RanKplus.ui.custom.ControllerClass
import com.altanix.RanKplus.utils.RankPlusConstants
import com.altanix.RanKplus.utils.RankPlusProgressUtil
import com.altanix.RanKplus.utils.RankPlusUtils
import com.altanix.RanKplus.utils.exodownload.ExoDownloadHelper
import com.permissionx.guolindev.PermissionX
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity holding the player, suggestion list and download state for whichever lecture is
 * current; most fields are reset each time initEverything switches lectures.
 */
class FinalYtPlayerActivity : AppCompatActivity() {
    internal lateinit var listener: AbstractYouTubePlayerListener
    internal lateinit var ytPlayer: YouTubePlayer
    internal lateinit var binding: ActivityFinalYtPlayerBinding
    internal var lectureListAdapter: LectureListAdapter? = null
    /**
     * Duration reported by the player, in seconds.
     */
    private var totalSecond: Float = 0.toFloat()
    /**
     * Start position passed to loadVideo; readResPos resets it to 0 and then sets it from the
     * stored row.
     */
    internal var seekSec: Float = 0.toFloat()
    private var argTitle: String? = null
    private var argDescription: String? = null
    /**
     * True while the player is in landscape full screen; the full-screen button and back press
     * both read and flip it.
     */
    private var full = false
    private var currentSecond: Float = 0.toFloat()
    /**
     * Duration minus one second; onCurrentSecond pauses the player once this is reached, so a 300
     * s video pauses at 299 s.
     */
    private var lengthSecond: Float = 0.toFloat()
    private var tracker: YouTubePlayerTracker? = null
    private var controller: ControllerClass? = null
    /**
     * First "audio/webm" adaptive format of the last details response, downloaded next to the
     * chosen video stream.
     */
    private var audio: ResVideoDetailsModel.Data.Details.Video.StreamingData.AdaptiveFormat? = null
    private var apiService: ServiceApi? = null
    private var tempAudio: YtFile? = null
    private var tempVideo: YtFile? = null
    private var videoModel: VideoModel? = null
    private var metaData: PlayerMetadata? = null
    private var arg: String? = null
    private var newApiService: NewServicesApi? = null
    private var videoUrl = ArrayList<String>()
    internal var ytVidId = ""
    private var lecture_id = ""
    private var subject_id = ""
    /**
     * Main-thread scope for download polling and dialogs; cancelled in onDestroy.
     */
    internal val viewScope = CoroutineScope(Dispatchers.Main)
    /**
     * MP4 video formats of the current lecture in response order; an index chosen in the quality
     * dialog maps straight back into this list.
     */
    private val parsedList =
        arrayListOf<ResVideoDetailsModel.Data.Details.Video.StreamingData.AdaptiveFormat>()
    /**
     * Lazy, so the database is opened on first use, which happens on an IO thread in readResPos or
     * addResPos.
     */
    private val appDatabase: MetaDao by lazy {
        AppDatabase.getDatabase(this).metaDao()
    }
    private var authToken = ""
    private var vidType = ""
    private var note_url = ""
    private var my_Ratting: String = ""
    /**
     * Collector of the paging flow; replaced, with the old one cancelled, on every loadData call.
     */
    private var lecturesJob: Job? = null

    private lateinit var viewModel: FinalYtPlayerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = ActivityFinalYtPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Bound to this activity, so the paging state survives configuration changes.
        viewModel = ViewModelProvider(this)[FinalYtPlayerViewModel::class.java]
        authToken = SecurePreferences.getStringPreference(this, "token")

        showFullScreen()
        apiService = ApiClient.getClient().create(ServiceApi::class.java)
        newApiService = ApiClient.getClient().create(NewServicesApi::class.java)
        // parseData runs initEverything, which needs authToken and both API services set just
        // above.
        parseData()
        setClickListeners()
        hideDownload()
    }

    /**
     * Hides the download button in every case, and additionally makes the notes button invisible
     * when the caller passes hide_note as true.
     */
    private fun hideDownload() {
        binding.clOptions.llDownload.visibility = View.GONE
        if (intent.getBooleanExtra("hide_note", false)) {
            binding.clOptions.llWatch.visibility = View.INVISIBLE
        }
    }

    private fun initEverything(
        vidModel: VideoModel?,
        model: ResSuggestedVideosModel.Data.Lecture?
    ) {
        // Runs before the fields are reassigned, so the position saved is that of the video being
        // left; tracker is null until the first player is ready.
        if (tracker != null) addResPos()
        vidModel?.let {
            argTitle = it.title
            lecture_id = it.id
            subject_id = if (it.subjectId == null) "" else it.subjectId
            videoUrl = ArrayList<String>(it.url.split("/"))
            ytVidId = videoUrl[3]
            vidType = it.video_type
            argDescription = it.description
        }
        model?.let {
            argTitle = it.title
            lecture_id = it.id
            subject_id = if (it.subject_id == null) "" else it.subject_id
            videoUrl = ArrayList<String>(it.url.split("/"))
            ytVidId = videoUrl[3]
            vidType = it.video_type
            argDescription = it.description

            if (vidType.equals("Vimeo")) {
                val intent = Intent(this, FinalExoPlayerActivity::class.java)
                val model = VideoModel()
                model.url = it.url
                model.id = lecture_id
                model.subjectId = it.subject_id
                model.title = argTitle ?: ""
                model.video_id = ytVidId
                model.video_type = vidType
                model.description = it.description
                // Passed under the same "videoModel" key that parseData reads.
                intent.putExtra("videoModel", model as Serializable)
                startActivity(intent)
                finish()
            }
        }

        if (vidType == "YouTube") {
            // Closed again by the details response or by the player's onReady.
            RankPlusProgressUtil.showOldProgressDialog(this)
            // Must follow the ytVidId assignment above, since the stored position is looked up by
            // that id.
            readResPos()
            binding.actvTitle.text = argTitle
            try {
                // The description is treated as HTML; a failure leaves the previous text in place.
                binding.tvDescription.text = Html.fromHtml(argDescription)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            iconClick()
            getVideoUrls()
            getSuggestedVideos()
            progressBarUi()
            initAdapter()
        }
    }

    /**
     * Creates the adapter and its load-state header and footer only on the first call; a click on
     * any suggestion re-enters initEverything. Every call reloads the list for the current
     * lecture.
     */
    private fun initAdapter() {
        if (lectureListAdapter == null) {
            lectureListAdapter =
                LectureListAdapter { _, lecture ->
                    initEverything(null, lecture)
                }

            binding.rvSuggestedList.apply {
                layoutManager = LinearLayoutManager(this@FinalYtPlayerActivity, LinearLayoutManager.VERTICAL, false)
                adapter = lectureListAdapter
                // Replaces the plain adapter with a concat adapter that adds retry rows above and
                // below the list.
                adapter = lectureListAdapter?.withLoadStateHeaderAndFooter(
                    header = PhotoLoadStateAdapter { lectureListAdapter?.retry() },
                    footer = PhotoLoadStateAdapter { lectureListAdapter?.retry() }
                )
            }
            lectureListAdapter?.addLoadStateListener { loadState ->
                viewModel.updateLoadingState(loadState.source.refresh)
                renderUi(loadState)
            }
        }
        loadData()
    }

    /**
     * Derives visibility of the list, empty text, spinner and retry button from the refresh state;
     * the later assignment to rvSuggestedList overrides the empty-list one.
     */
    private fun renderUi(loadState: CombinedLoadStates) {
        val condition =
            loadState.refresh is LoadState.NotLoading && lectureListAdapter?.itemCount == 0
        binding.rvSuggestedList.isVisible = !condition
        binding.tvEmpty.isVisible = condition

        binding.rvSuggestedList.isVisible = loadState.source.refresh is LoadState.NotLoading
        binding.progressBarPhotos.isVisible = loadState.source.refresh is LoadState.Loading
        binding.btnRetry.isVisible = loadState.source.refresh is LoadState.Error
    }

    /**
     * Hands the view model a new data source built from the current lecture and subject ids, then
     * starts a fresh collector; collectLatest drops a page submission still in progress when a
     * newer one arrives.
     */
    private fun loadData() {
        // newApiService is set in onCreate before this can run.
        viewModel.fetchLectures(LecturesRemoteDataSourceImpl(newApiService!!, authToken, lecture_id, subject_id))

        lecturesJob?.cancel()
        lecturesJob = lifecycleScope.launch {
            viewModel.resultPublisher.collectLatest { submitLectures(it) }
        }
    }

    private fun showFullScreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        supportActionBar?.hide()
    }

    private fun hideFullScreen() {
        supportActionBar?.show()
    }

    /**
     * The view's tag records the state: "1" is collapsed to two ellipsized lines with the arrow at
     * 0 degrees, "0" is fully expanded with the arrow turned 180 degrees. Each call resets to
     * collapsed.
     */
    private fun iconClick() {
        binding.ivArrow.tag = "1"
        binding.ivArrow.rotation = 0f
        binding.ivArrow.setOnClickListener {
            val tag = binding.ivArrow.tag
            if (tag == "1") {
                binding.ivArrow.tag = "0"
                binding.ivArrow.rotation = 180f
                binding.tvDescription.maxLines = Integer.MAX_VALUE
                binding.tvDescription.ellipsize = null
            } else if (tag == "0") {
                binding.ivArrow.tag = "1"
                binding.ivArrow.rotation = 0f
                binding.tvDescription.maxLines = 2
                binding.tvDescription.ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

    /**
     * True only when both the video and the audio entries have finished.
     */
    private val isDownloaded: Boolean
        get() {
            return ExoDownloadHelper.isDownloaded(this, ytVidId) &&
                    ExoDownloadHelper.isDownloaded(
                        this,
                        "${ytVidId}_audio"
                    )
        }

    /**
     * True when either entry is still downloading.
     */
    private val isDownloading: Boolean
        get() {
            return ExoDownloadHelper.isDownloading(this, ytVidId) ||
                    ExoDownloadHelper.isDownloading(
                        this,
                        "${ytVidId}_audio"
                    )
        }

    /**
     * Posts to the main thread because the polling loop calls it from an IO coroutine.
     */
    private fun hideIndeterminateMode() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (binding.clOptions.cpCircularProgressBar.indeterminateMode) {
                binding.clOptions.cpCircularProgressBar.indeterminateMode =
                    false
            }
        }
    }

    /**
     * Polls every 500 ms and pushes the combined percentage to the UI on the main thread. It stops
     * once progress reaches 100, or as soon as either entry is paused or queued; the indeterminate
     * spinner is cleared when done, paused, or past 5 percent.
     */
    private suspend fun getProgress(id: String) {
        var progress = 0f
        var isDownloadCompleted: Boolean = isDownloaded

        while (progress < 100 && !isPaused()) {
            delay(500)
            isDownloadCompleted = isDownloaded
            if (isDownloadCompleted) {
                progress = 100f
                hideIndeterminateMode()
            } else if (isDownloading) {
                progress = getProgress()
                if (progress > 5) {
                    hideIndeterminateMode()
                }
            } else if (isPaused()) {
                progress = getProgress()
                hideIndeterminateMode()
            }
            withContext(Dispatchers.Main) {
                updateDownloadProgress(progress, isDownloadCompleted)
            }
            if (progress >= 100 || isPaused())
                break
        }
    }

    /**
     * Sets the download button from the current state: a check at 100 when both parts are done,
     * live polling while downloading, a pause icon or a download icon with the averaged percentage
     * otherwise.
     */
    internal fun progressBarUi() {
        val isDownloaded = isDownloaded
        if (isDownloaded) {
            binding.clOptions.cpCircularProgressBar.progress = 100f
            binding.clOptions.ivDownloaded.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check))
        } else if (isDownloading) {
            viewScope.launch(Dispatchers.IO) {
                getProgress(ytVidId)
            }
        } else if (isPaused()) {
            binding.clOptions.ivDownloaded.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_small_pause))
            binding.clOptions.cpCircularProgressBar.progress = getProgress()
        } else {
            binding.clOptions.ivDownloaded.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_item_download))
            binding.clOptions.cpCircularProgressBar.progress = getProgress()
        }
    }

    // Counts as paused when either part was stopped with reason 999 or is still queued
    private fun isPaused(): Boolean {
        if (ExoDownloadHelper.getDownloadFromId(this, ytVidId)?.stopReason == RankPlusConstants.EXO_PAUSE_DOWNLOAD) {
            return true
        } else if (ExoDownloadHelper.getDownloadFromId(this, "${ytVidId}_audio")?.stopReason == RankPlusConstants.EXO_PAUSE_DOWNLOAD) {
            return true
        }
        return ExoDownloadHelper.getDownloadFromId(this, ytVidId)?.state ==
                Download.STATE_QUEUED ||
                ExoDownloadHelper.getDownloadFromId(this, "${ytVidId}_audio")?.state ==
                Download.STATE_QUEUED
    }

    /**
     * The comment and rating sheets take the lecture id and rating current at click time, so they
     * follow suggestion switches.
     */
    private fun setClickListeners() {
        binding.clOptions.llDownload.setOnClickListener { downloadClick() }
        binding.clOptions.llComment.setOnClickListener {
            CommentsSheet(lecture_id).show(supportFragmentManager, "CommentsSheet")
        }
        binding.clOptions.llRate.setOnClickListener {
            RateLectureSheet(lecture_id, my_Ratting).show(
                supportFragmentManager,
                "RateLectureSheet"
            )
        }
        binding.clOptions.llWatch.setOnClickListener {
            if (note_url?.isNotEmpty() == true) {
                ViewNoteSheet("View Notes", note_url, true).show(
                    supportFragmentManager,
                    "ViewNoteSheet"
                )
            } else {
                Toast.makeText(this, "Notes not found", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The getter below acts on a download that exists; only a new download pauses playback and
     * goes through permission and space checks.
     */
    private fun downloadClick() {
        if (!isDownloadingOrDownloaded) {
            if (::ytPlayer.isInitialized) {
                ytPlayer.pause()
            }
            checkPermissions()
        }
    }

    /**
     * Has side effects: shows a toast when finished, pauses when running, resumes when paused or
     * queued. The order matters, since a finished download reports neither of the other states.
     */
    private val isDownloadingOrDownloaded: Boolean
        get() {
            if (isDownloaded) {
                with(RankPlusUtils) {
                    applicationContext.toast(getString(R.string.already_downloaded))
                }
                return true
            } else if (isDownloading) {
                pauseDownload()
                return true
            } else if (isPaused()) {
                resumeDownload()
                return true
            }
            return false
        }

    /**
     * Asks for both storage permissions; with all granted and enough free space it requests the
     * lecture details again, otherwise it shows a toast listing the denied permissions or the lack
     * of storage.
     */
    private fun checkPermissions() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    if (with(RankPlusUtils) { this@FinalYtPlayerActivity.isMinimumSpaceAvailable() }) {
                        getVideoUrls()
                    } else {
                        Toast.makeText(
                            this@FinalYtPlayerActivity,
                            "Storage is not available.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this@FinalYtPlayerActivity,
                        "These permissions are denied: $deniedList",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
    }

    /**
     * Steps from the last position reported through onCurrentSecond, so 42.3 s becomes 47.3 s.
     */
    private fun seekForward5s() {
        if (::ytPlayer.isInitialized) {
            currentSecond += 5f
            ytPlayer.seekTo(currentSecond)
        }
    }

    private fun seekBack5s() {
        if (::ytPlayer.isInitialized) {
            currentSecond -= 5f
            ytPlayer.seekTo(currentSecond)
        }
    }

    private fun showDetailsLayout() {
        binding.clDetailLayout.visibility = View.VISIBLE
    }

    /**
     * Builds the player listener once and reuses it; initialize is called on every call with
     * controls(0), which turns off the IFrame player's own controls so the ControllerClass UI is
     * used instead.
     */
    internal fun initYouTubePlayerView(id: String) {
        lifecycle.addObserver(binding.youtubePlayerView)

        if (!::listener.isInitialized) {
            listener = object : AbstractYouTubePlayerListener() {
                // Runs when the player can accept commands: it stores the player, attaches a
                // tracker used for the duration and for saved positions, installs the custom UI
                // with both 5-second actions hidden, and starts the video at seekSec.
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    ytPlayer = youTubePlayer
                    tracker = YouTubePlayerTracker()
                    ytPlayer.addListener(tracker!!)
                    controller = ControllerClass(
                        binding.youtubePlayerView,
                        youTubePlayer,
                        this@FinalYtPlayerActivity
                    )
                    youTubePlayer.getPlaybackQualities()
                    controller?.showYouTubeButton(false)
                    controller?.showMenuButton(false)

                    val icon1 = ContextCompat.getDrawable(this@FinalYtPlayerActivity, R.drawable.ic_backward_new)!!
                    controller?.setCustomAction1(
                        icon1
                    ) { seekBack5s() }

                    val icon2 = ContextCompat.getDrawable(this@FinalYtPlayerActivity, R.drawable.ic_forward_new)!!
                    controller?.setCustomAction2(
                        icon2
                    ) { seekForward5s() }

                    // The icon is toggled with the old value of full before it flips.
                    controller?.setFullScreenButtonClickListener {
                        controller?.toggleIcon(full)
                        if (full) {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            binding.youtubePlayerView.exitFullScreen()
                            full = false
                        } else {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            binding.youtubePlayerView.enterFullScreen()
                            full = true
                        }
                    }
                    controller?.showCustomAction1(false)
                    controller?.showCustomAction2(false)
                    binding.youtubePlayerView.setCustomPlayerUi(controller!!.rootView)
                    youTubePlayer.loadVideo(id, seekSec)
                    showDetailsLayout()
                    // Closes the progress dialog opened in initEverything.
                    RankPlusProgressUtil.closeOldProgressDialog()
                }

                override fun onPlaybackQualityChange(
                    youTubePlayer: YouTubePlayer,
                    playbackQuality: PlayerConstants.PlaybackQuality
                ) {
                    controller?.onPlaybackQualityChange(playbackQuality)
                }

                override fun onAllPlaybackQualities(qualities: Array<String>) {
                    controller?.onAllPlaybackQualities(qualities)
                }

                override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                    currentSecond = second
                    if (currentSecond >= lengthSecond) {
                        if (::ytPlayer.isInitialized) {
                            ytPlayer.pause()
                        }
                    }
                }

                // Also sets the pause threshold used by onCurrentSecond.
                override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                    totalSecond = duration
                    lengthSecond = totalSecond - 1f

                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState
                ) {
                    super.onStateChange(youTubePlayer, state)
                    when (state) {
                        PlayerConstants.PlayerState.PLAYING -> {
                        }
                        PlayerConstants.PlayerState.BUFFERING -> {
                        }
                        PlayerConstants.PlayerState.ENDED -> {
                        }
                        PlayerConstants.PlayerState.PAUSED -> {
                        }
                        PlayerConstants.PlayerState.UNKNOWN -> {
                        }
                        PlayerConstants.PlayerState.VIDEO_CUED -> {
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        binding.youtubePlayerView.initialize(
            listener,
            IFramePlayerOptions.Builder().controls(0).build()
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a return to portrait is handled; it resets the full-screen icon.
        val current = resources.configuration.orientation
        if (current == Configuration.ORIENTATION_PORTRAIT) {
            controller?.toggleIcon(true)
        }
    }

    private fun parseData() {
        // The typed overload of getSerializableExtra exists from API 33; older versions cast, and
        // a missing or wrong extra gives null.
        videoModel = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("videoModel", VideoModel::class.java)
        } else {
            intent.getSerializableExtra("videoModel") as? VideoModel
        }
        initEverything(videoModel, null)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (full) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.youtubePlayerView.exitFullScreen()
            full = false
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Requests lecture details for the current lecture id and, on a successful response with
     * status true, replaces the stored token, rebuilds parsedList, picks the audio stream and
     * reads the user's rating and notes url. An error or a failed call only closes the progress
     * dialog.
     */
    private fun getVideoUrls() {
        RankPlusProgressUtil.showOldProgressDialog(this)

        fun getLectureDetails(): Call<ResVideoDetailsModel>? {
            return apiService?.getLectureDetails(authToken, lecture_id)
        }
        val lectureDetails = getLectureDetails()
        lectureDetails?.enqueue(object : Callback<ResVideoDetailsModel> {
            override fun onResponse(call: Call<ResVideoDetailsModel>, response: Response<ResVideoDetailsModel>) {
                RankPlusProgressUtil.closeOldProgressDialog()
                // Cleared before the body is checked, so a failed response leaves no audio stream
                // from the previous lecture.
                audio = null
                if (!response.isSuccessful) return
                response.body()
                val model = response.body() ?: return
                if (model.status) {
                    val token = response.body()?.data?.token
                    Constant.replaceToken(
                        token,
                        applicationContext
                    )

                    val model = response.body() ?: return
                    parsedList.clear()
                    // Keeps every MP4 video format in response order and only the first WebM audio
                    // format.
                    for (i in model.data?.details?.video?.streamingData?.adaptiveFormats.orEmpty()) {
                        if (i.mimeType.contains("video/mp4")) {
                            parsedList.add(i)
                        }
                        if (audio == null && i.mimeType.contains("audio/webm")) {
                            audio = i
                        }
                    }
                    // Both values come from the first lecture entry; a missing rating shows as "0"
                    // and a missing notes url makes the notes button show a toast.
                    my_Ratting = model.data?.details?.lecture?.get(0)?.my_rating ?: "0"
                    note_url = model.data?.details?.lecture?.get(0)?.note_url ?: ""
                    setMyRatting()
                }
            }

            override fun onFailure(call: Call<ResVideoDetailsModel>, t: Throwable) {
                call.cancel()
                RankPlusProgressUtil.closeOldProgressDialog()
            }
        })
    }

    private fun setMyRatting() {
        if (my_Ratting.isNotEmpty()) {
            binding.clOptions.txtMyRatting.text = my_Ratting
            binding.clOptions.imgRatting.setImageResource(R.drawable.ic_start_filled)
        }
    }

    /**
     * Bytes from bits per second times whole seconds, in megabytes with integer division:
     * 2,000,000 bps over 600,000 ms gives 250,000 × 600 / 1,000,000 = 150 MB. Any duration under
     * 1000 ms gives 0.
     */
    private fun getVideoSize(bitrate: Long, duration: Long): Long {
        return ((bitrate / 8) * (duration / 1000) / (1000000))
    }

    /**
     * Labels each YtFile with its height and estimated size, using the tracker's duration in
     * seconds turned into milliseconds. Files without a format are skipped, and the list is empty
     * until the tracker exists.
     */
    private fun getListWithQualityNSize(list: ArrayList<YtFile>): ArrayList<String> {
        val newList = arrayListOf<String>()
        val duration = tracker?.videoDuration
        list.forEachIndexed { _, ytFile ->
            val format = ytFile.getFormat()
            if (format != null && duration != null) newList.add(
                "${format.height}p\t\t(~${
                    getVideoSize(
                        (format.bitrate?.toLong()
                            ?: 0L), (duration * 1000).toLong()
                    )
                } MB)"
            )
        }

        return newList
    }

    /**
     * Builds one label per entry of parsedList in the same order, so a dialog index selects the
     * same format. A duration that is missing or not numeric counts as 0 and shows ~0 MB.
     */
    private fun showQualityAvailableDialog() {
        val listOfQualities = arrayListOf<String>()

        parsedList.forEach {
            val approxTime: Long = try {
                it.approxDurationMs?.toInt()?.toLong() ?: 0L
            } catch (e: Exception) {
                0L
            }
            listOfQualities.add(
                "${it.qualityLabel}\t\t(~${
                    getVideoSize(
                        it.bitrate?.toLong() ?: 0L,
                        approxTime
                    )
                } MB)"
            )
        }
        openDialog(listOfQualities.toTypedArray())
    }

    private fun openDialog(listOfQualities: Array<String>) {
        // Runs on the main thread so the dialog can be built and shown.
        viewScope.launch(Dispatchers.Main) {
            RankPlusProgressUtil.closeOldProgressDialog()

            val builder = AlertDialog.Builder(this@FinalYtPlayerActivity)
            builder.setTitle("Choose a quality")
            builder.setItems(listOfQualities) { _, which ->
                downloadVideo(parsedList[which])
            }
            builder.create().show()
        }
    }

    /**
     * Turns the chosen format into a video item keyed by ytVidId and an audio item keyed by
     * ytVidId plus "_audio"; both carry the video's height. With no audio format found, the audio
     * url is empty.
     */
    private fun downloadVideo(ytFile: ResVideoDetailsModel.Data.Details.Video.StreamingData.AdaptiveFormat) {
        binding.clOptions.cpCircularProgressBar.indeterminateMode = true
        val id =
            "${ytVidId}_audio"
        val audio = YtDetailsModel(
            this.audio?.url ?: "",
            id,
            this.argTitle ?: id,
            id,
            ytFile.height ?: 0,
            "YouTube"
        )
        val video = YtDetailsModel(
            ytFile.url,
            ytVidId,
            this.argTitle ?: ytVidId,
            ytVidId,
            ytFile.height ?: 0,
            "YouTube",
            thumbnail = videoModel?.thumbnail
        )

        saveNDownload(video, audio)
    }

    /**
     * The audio entry is paused only when it hasn't already finished; the icon and percentage then
     * show the paused state.
     */
    private fun pauseDownload() {
        ExoDownloadHelper.pauseDownload(this, ytVidId)
        if (!ExoDownloadHelper.isDownloaded(this, "${ytVidId}_audio")) {
            ExoDownloadHelper.pauseDownload(this, ytVidId + "_audio")
        }
        binding.clOptions.ivDownloaded.setImageDrawable(ContextCompat.getDrawable(this@FinalYtPlayerActivity, R.drawable.ic_small_pause))
        binding.clOptions.cpCircularProgressBar.progress = getProgress()
    }

    private fun resumeDownload() {
        binding.clOptions.cpCircularProgressBar.progress = getProgress()
        binding.clOptions.ivDownloaded.setImageDrawable(ContextCompat.getDrawable(this@FinalYtPlayerActivity, R.drawable.ic_item_download))
        // Both entries are resumed, then the status callbacks are registered again.
        ExoDownloadHelper.resumeDownload(this, ytVidId)
        ExoDownloadHelper.resumeDownload(this, ytVidId + "_audio")
        getDownloadStartedCallback()
    }

    private fun getDownloadStartedCallback() {
        viewScope.launch(Dispatchers.IO) {
            ExoDownloadHelper.getCallBackForDownloadStatus(
                ytVidId,
                DownloadStartedCallbackOne(this@FinalYtPlayerActivity)
            )
            ExoDownloadHelper.getCallBackForDownloadStatus(
                ytVidId + "_audio",
                DownloadStartedCallbackTwo(this@FinalYtPlayerActivity)
            )
        }
    }

    /**
     * Averages the two entries' percentages, with a missing entry counted as 0: 40 and 60 give 50,
     * and a finished video with no audio entry gives 50.
     */
    private fun getProgress(): Float {
        val videoProgress =
            ExoDownloadHelper.getDownloadFromId(this, ytVidId)
                ?.percentDownloaded ?: 0f
        val audioProgress = ExoDownloadHelper.getDownloadFromId(
            this,
            "${ytVidId}_audio"
        )?.percentDownloaded
            ?: 0f

        return (videoProgress + audioProgress) / 2
    }

    /**
     * Starts the video and audio downloads, then registers a status callback for each id.
     */
    private fun saveNDownload(vidItem: YtDetailsModel, audItem: YtDetailsModel) {
        with(ExoDownloadHelper) {
            createMediaItem(vidItem).downloadMedia(this@FinalYtPlayerActivity, vidItem)
            createMediaItem(audItem).downloadMedia(this@FinalYtPlayerActivity, audItem)
        }
        getDownloadStartedCallback()
    }

    /**
     * Saves the tracker's current second, as text, for the current video. The first save inserts a
     * new row and later saves update the same row object; the writes run in GlobalScope so they
     * aren't cancelled along with viewScope in onDestroy.
     */
    private fun addResPos() {
        when (metaData) {
            null -> {
                metaData = PlayerMetadata(
                    "$ytVidId" + "on",
                    argTitle,
                    tracker?.currentSecond?.toString() ?: "0"
                )

                val meta = metaData!!
                GlobalScope.launch(Dispatchers.IO) {
                    appDatabase.addMeta(meta)
                }
            }
            else -> {
                metaData?.apply {
                    timeInMs = tracker?.currentSecond?.toString() ?: "0"
                    GlobalScope.launch(Dispatchers.IO) {
                        appDatabase.updateMeta(this@apply)
                    }
                }
            }
        }
    }

    /**
     * Resets and loads the resume position for the current ytVidId off the main thread; metaData
     * is replaced even when no row exists, so addResPos inserts a new one for the next video.
     */
    private fun readResPos() {
        GlobalScope.launch(Dispatchers.IO) {
            seekSec = 0f
            metaData = appDatabase.getMetaData("$ytVidId" + "on")
            metaData?.let {
                // A stored value that can't be parsed restarts at 0. A null value leaves seekSec
                // at 0.
                seekSec = try {
                    it.timeInMs?.toFloat() ?: return@let
                } catch (e: Exception) {
                    0f
                }
            }
            // The position read finishes on IO before applyResumePosition runs on the main thread.
            withContext(Dispatchers.Main) { applyResumePosition() }
        }
    }

    private fun getSuggestedVideos() {
    }

    /**
     * The position is saved before viewScope is cancelled and before the activity is torn down.
     */
    override fun onDestroy() {
        addResPos()
        viewScope.cancel()
        super.onDestroy()
    }

}
