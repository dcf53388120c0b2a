/*
 * Plays a lecture video in ExoPlayer from an HLS link returned by the lecture-details API, with
 * suggested lectures, download controls, rating, comments and notes around it. onCreate reads a
 * VideoModel from the intent and hands it to initEverything, which sets the lecture ids and takes
 * ytVidId from the URL. For "Vimeo" lectures it then reloads the saved position, fetches details,
 * refreshes the download widget and reloads suggestions. Picking a suggestion calls initEverything
 * again, and a "YouTube" suggestion moves to FinalYtPlayerActivity instead. When the details
 * arrive, initPlayerView builds a new player, and its first READY fills the quality menu and seeks
 * to the saved position.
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
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.altanix.RanKplus.R
import com.altanix.RanKplus.activities.viewmodel.FinalYtPlayerViewModel
import com.altanix.RanKplus.adapters.suggested.LectureListAdapter
import com.altanix.RanKplus.adapters.suggested.LecturesRemoteDataSourceImpl
import com.altanix.RanKplus.adapters.suggested.loader.PhotoLoadStateAdapter
import com.altanix.RanKplus.api.ApiClient
import com.altanix.RanKplus.api.NewServicesApi
import com.altanix.RanKplus.api.ServiceApi
import com.altanix.RanKplus.custom.Constant
import com.altanix.RanKplus.databinding.ActivityFinalExoPlayerBinding
import com.altanix.RanKplus.dbs.AppDatabase
import com.altanix.RanKplus.dbs.daos.MetaDao
import com.altanix.RanKplus.dbs.entities.PlayerMetadata
import com.altanix.RanKplus.helper.SecurePreferences
import com.altanix.RanKplus.model.VideoModel
import com.altanix.RanKplus.model.ytmodel.ResSuggestedVideosModel
import com.altanix.RanKplus.model.ytmodel.ResVideoDetailsModel
import com.altanix.RanKplus.model.ytmodel.YtDetailsModel
import com.altanix.RanKplus.sheets.CommentsSheet
import com.altanix.RanKplus.sheets.RateLectureSheet
import com.altanix.RanKplus.sheets.ViewNoteSheet
import com.altanix.RanKplus.ui.custom.ControllerClass
import com.altanix.RanKplus.utils.Resource
import com.altanix.RanKplus.utils.RankPlusProgressUtil
import com.altanix.RanKplus.utils.RankPlusUtils
import com.altanix.RanKplus.utils.exodownload.ExoDownloadHelper
import com.altanix.RanKplus.utils.generateQualityList
import com.permissionx.guolindev.PermissionX

import java.io.Serializable

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registered in onCreate as the controller's full-screen listener, so the player's full-screen
 * button calls onFullScreenModeChanged, which swaps between the portrait and landscape layouts.
 */
@Suppress("DEPRECATION")
class FinalExoPlayerActivity : AppCompatActivity(), StyledPlayerControlView.OnFullScreenModeChangedListener {
    internal lateinit var binding: ActivityFinalExoPlayerBinding
    var lectureListAdapter: LectureListAdapter? = null
    /**
     * Replaced by each initPlayerView call and set back to null by releasePlayer, so null means no
     * lecture is playing yet; initEverything relies on that to decide whether to save a position.
     */
    private var player: ExoPlayer? = null
    /**
     * Built with each player; quality menu picks add overrides to its parameters, so it must
     * belong to the player that is playing.
     */
    private var trackSelector: DefaultTrackSelector? = null
    private var videoRendererIndex: Int = 0
    private lateinit var videoTrackGroup: TrackGroup
    private lateinit var rendererTrackGroupArray: TrackGroupArray
    private var item: YtDetailsModel? = null
    private var videoModel: VideoModel? = null
    /**
     * Opened on first use and then only called from IO coroutines to read and write saved playback
     * positions.
     */
    private val appDatabase: MetaDao by lazy { AppDatabase.getDatabase(this).metaDao() }
    /**
     * Saved position for the current lecture. Null means none is stored yet, so addResPos inserts
     * a new row instead of updating one.
     */
    private var metaData: PlayerMetadata? = null
    /**
     * Makes the restore seek happen once per lecture, because STATE_READY fires again after seeks
     * and after quality changes.
     */
    private var isSeek = false
    /**
     * True while the player is full-screen; onBackPressed reads it to leave full-screen instead of
     * closing the screen.
     */
    private var full = false
    private var isFullscreen = false
    private var argTitle: String? = null
    private var argDescription: String? = null
    private var controller: ControllerClass? = null
    private lateinit var params: ViewGroup.MarginLayoutParams
    private lateinit var viewModel: FinalYtPlayerViewModel
    private var apiService: ServiceApi? = null
    private var newApiService: NewServicesApi? = null
    private var qualityPopUp: PopupMenu? = null
    private var videoDetailsModel: ResVideoDetailsModel? = null
    private var videoUrl = ArrayList<String>()
    /**
     * Key for download state in ExoDownloadHelper and for the saved position. Polling loops
     * compare against it to stop once the lecture changes.
     */
    private var ytVidId = ""
    private var vidType = ""
    private var lecture_id = ""
    private var subject_id = ""
    private var arg: String? = null
    /**
     * Main-thread scope that is not tied to the lifecycle. It runs download polling and status
     * callbacks, and onDestroy cancels it.
     */
    val viewScope = CoroutineScope(Dispatchers.Main)
    /**
     * The quality item that currently carries the " ✓" mark, kept so the mark can be taken off
     * when another quality is picked.
     */
    private var selectedMenuItem: MenuItem? = null
    /**
     * Read once here and sent with both the details request and the suggestion paging source.
     */
    private var authToken = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // The binding must be inflated before any helper below touches views, because most of them
        // write straight into binding.
        binding = ActivityFinalExoPlayerBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        viewModel = ViewModelProvider(this)[FinalYtPlayerViewModel::class.java]
        authToken = SecurePreferences.getStringPreference(this, Constant.TOKEN)
        // Hides the status bar through FLAG_FULLSCREEN and hides the action bar.
        showFullScreen()
        apiService = ApiClient.getClient().create(ServiceApi::class.java)
        newApiService = ApiClient.getClient().create(NewServicesApi::class.java)
        // parseData must run first: initEverything reads videoModel. If the extra is missing,
        // vidType stays "" and no lecture is loaded.
        parseData()
        initEverything(videoModel, null)
        // Creates qualityPopUp. This runs before the asynchronous details response reaches
        // setUpQualityList, which fills that menu.
        setClickListeners()
        // Locks portrait and sets the player's 400 dp height, before the user can open
        // full-screen.
        setPortraitMode()
        binding.customPlayer.setControllerOnFullScreenModeChangedListener(this)
        // If this lecture's download failed earlier, opening the screen restarts it and registers
        // the status callback again.
        if (ExoDownloadHelper.isDownloadFailed(this@FinalExoPlayerActivity ?: this, ytVidId)) {
            ExoDownloadHelper.restartDownload(this@FinalExoPlayerActivity ?: this, ytVidId)
            getDownloadStartedCallback()
        }
        // Uses INVISIBLE rather than GONE, so the hidden notes button keeps its space in the
        // options row.
        if(intent.getBooleanExtra("hide_note", false))
            binding.clOptions.llWatch.visibility = View.INVISIBLE

    }
    /**
     * Restores the inline layout: full width and a fixed height. For example, at density 2.75 the
     * 400 dp height becomes 1100 px. It also locks portrait and narrows the seek buttons.
     */
    private fun setPortraitMode() {
        val params = binding.customPlayer.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        // The height is 400 dp converted to pixels.
        params.height = (400 * resources.displayMetrics.density).roundToInt()
        binding.customPlayer.layoutParams = params
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        forPortrait()
    }

    /**
     * Puts 50 dp gaps around the centre of the controller and makes rewind and fast-forward 80 dp
     * tall. The height is written to the same LayoutParams object that params refers to, so both
     * changes survive the reassignment.
     */
    private fun forPortrait() {
        val rewindButton =
            binding.customPlayer.findViewById<ImageButton>(R.id.exo_rew)
        val fastForwardButton = binding.customPlayer.findViewById<ImageButton>(R.id.exo_ffwd)
        params = rewindButton.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics)
                .roundToInt()
        rewindButton.layoutParams.height =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics)
                .roundToInt()
        rewindButton.layoutParams = params

        params = fastForwardButton.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics)
                .roundToInt()
        fastForwardButton.layoutParams.height =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics)
                .roundToInt()
        fastForwardButton.layoutParams = params
        fastForwardButton.requestLayout()
        rewindButton.requestLayout()
    }

    /**
     * Landscape version of forPortrait. The gaps widen to 150 dp on the wider screen, and the
     * button height stays at 80 dp.
     */
    private fun forLandscape() {
        val rewindButton =
            binding.customPlayer.findViewById<ImageButton>(R.id.exo_rew)
        val fastForwardButton = binding.customPlayer.findViewById<ImageButton>(R.id.exo_ffwd)
        params = rewindButton.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, resources.displayMetrics)
                .roundToInt()
        rewindButton.layoutParams = params
        params = fastForwardButton.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, resources.displayMetrics)
                .roundToInt()
        fastForwardButton.layoutParams = params
        fastForwardButton.layoutParams.height =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics)
                .roundToInt()
        rewindButton.layoutParams.height =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics)
                .roundToInt()
        fastForwardButton.requestLayout()
        rewindButton.requestLayout()
    }


    private fun getSuggestedVideos() {
    }

    /**
     * Shared entry for the first lecture (vidModel from the intent) and for suggestion clicks
     * (model from the list). Only one of the two is normally non-null.
     */
    private fun initEverything(vidModel: VideoModel?, model: ResSuggestedVideosModel.Data.Lecture?) {
        // Must run before the fields below are overwritten: it saves the outgoing lecture's
        // position under that lecture's ytVidId. A null player means nothing has played yet.
        if (player != null) addResPos()
        if (vidModel != null) {
            argTitle = vidModel.title
            argDescription = vidModel.description
            lecture_id = vidModel.id
            // A null subject id becomes "" so the paging source always gets a string.
            subject_id = vidModel.subjectId ?: ""
            videoUrl = ArrayList(vidModel.url.split("/"))
            ytVidId = videoUrl[3]
            vidType = vidModel.video_type
        }

        if (model != null) {

            argTitle = model.title
            argDescription = model.description
            lecture_id = model.id
            subject_id = model.subject_id ?: ""
            videoUrl = ArrayList(model.url.split("/"))
            ytVidId = videoUrl[3]
            vidType = model.video_type
            // YouTube lectures play in FinalYtPlayerActivity. The suggestion is copied into a
            // VideoModel and this screen finishes. The check below then skips the Vimeo block,
            // because vidType is "YouTube".
            if (vidType == "YouTube")  {
                val intent = Intent(this, FinalYtPlayerActivity::class.java)
                val model1 = VideoModel()
                model1.url = model.url
                model1.id = lecture_id
                model1.subjectId = model.subject_id
                model1.title = this.argTitle ?: ""
                model1.video_id = ytVidId
                model1.video_type = vidType
                model1.description = model.description
                intent.putExtra("videoModel", model1 as Serializable?)
                this.startActivity(intent)
                finish()

            }
        }
        // Only "Vimeo" lectures load here. Any other type leaves the screen as it was.
        if (vidType == "Vimeo") {

            RankPlusProgressUtil.showOldProgressDialog(this)
            // Clears the previous lecture's restore state before readResPos loads the new one, so
            // READY does not seek to a stale position.
            isSeek = false
            metaData = null
            readResPos()
            binding.actvTitle.text = argTitle
            try {
                // The description is HTML. If parsing throws, the error is printed and the
                // previous text stays on screen.
                binding.tvDescription.text = Html.fromHtml(argDescription)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Resets the expand arrow to its collapsed tag for the new lecture.
            iconClick()
            this@FinalExoPlayerActivity.getSuggestedVideos()
            // Stops the old video while the new details load. initPlayerView creates the next
            // player once the response arrives.
            releasePlayer()
            getVideoUrls()
            progressBarUi()
            initAdapter()
        }
    }

    /**
     * The adapter and RecyclerView are set up once. Later calls only re-collect and refetch with
     * the current lecture_id and subject_id.
     */
    private fun initAdapter() {
        if (lectureListAdapter == null) {
            // Tapping a suggestion goes back through initEverything with a null VideoModel and the
            // tapped lecture.
            lectureListAdapter = LectureListAdapter { position, task ->
                this.initEverything(null, task)
            }
            binding.rvSuggestedList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.rvSuggestedList.adapter = lectureListAdapter
            // The header and footer show paging load state, and their retry buttons retry the
            // adapter.
            binding.rvSuggestedList.adapter = lectureListAdapter?.withLoadStateHeaderAndFooter(
                header = PhotoLoadStateAdapter { lectureListAdapter?.retry() },
                footer = PhotoLoadStateAdapter { lectureListAdapter?.retry() }
            )
            // Forwards each refresh state to the ViewModel and to renderUi, which switches between
            // list, empty text, spinner and retry button.
            lectureListAdapter?.addLoadStateListener { loadState ->
                viewModel.updateLoadingState(loadState.source.refresh)
                renderUi(loadState)
            }
        }
        // The collector starts before fetchLectures, so PagingData published by the fetch is not
        // missed.
        loadData()
        // A new data source per lecture carries that lecture's id and subject. newApiService is
        // assigned in onCreate, before the first call.
        viewModel.fetchLectures(
            LecturesRemoteDataSourceImpl(
                serviceApi = newApiService!!,
                token = authToken,
                id = lecture_id,
                subId = subject_id
            )
        )

    }

    private fun renderUi(loadState: CombinedLoadStates) {
        // Empty only when the refresh has finished loading and the adapter still holds zero items.
        // While loading, or after an error, the list does not count as empty.
        val isListEmpty =
            loadState.refresh is LoadState.NotLoading && lectureListAdapter?.itemCount == 0
        // show empty list
        binding.rvSuggestedList.visibility = if (isListEmpty) View.GONE else View.VISIBLE
        binding.tvEmpty.visibility = if (isListEmpty) View.VISIBLE else View.GONE
        // Only show the list if refresh succeeds.
        binding.rvSuggestedList.isVisible = loadState.source.refresh is LoadState.NotLoading
        // Show loading spinner during initial load or refresh.
        binding.progressBarPhotos.isVisible = loadState.source.refresh is LoadState.Loading
        // Show the retry state if initial load or refresh fails.
        binding.btnRetry.isVisible = loadState.source.refresh is LoadState.Error
    }

    private fun loadData() {
        // Cancelling the previous collector leaves one collection running, so two lectures' pages
        // never feed the adapter together.
        lecturesJob?.cancel()
        lecturesJob = lifecycleScope.launch(Dispatchers.Main) {
            // A null result maps to Idle and is ignored. collectLatest cancels a pending
            // submitData when newer PagingData arrives.
            viewModel.resultPublisher.map { data -> data?.let { Resource.Success(it) } ?: Resource.Idle }.collectLatest {

                when(it){
                    is Resource.Idle ->{}
                    is Resource.Loading ->{

                    }
                    is Resource.Success ->{
                        lectureListAdapter?.submitData(it.data)
                    }
                    is Resource.Error ->{
                        Log.e(this::class.simpleName, "loadData: ErrorLOg : ${it.throwable.localizedMessage}" )
                    }
                }
            }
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
        // Only brings the action bar back. FLAG_FULLSCREEN set in showFullScreen stays on the
        // window.
        supportActionBar?.show()
    }

    /**
     * The arrow's tag holds the state: "1" means collapsed (two lines, ellipsized, arrow at 0°)
     * and "0" means expanded (no line limit, arrow at 180°). Each click swaps between them.
     */
    private fun iconClick() {
        val iconClick = binding.ivArrow
        iconClick.tag = "1"
        iconClick.rotation = 0f
        iconClick.setOnClickListener {
            val tag = iconClick.tag
            if (tag == "1") {
                iconClick.tag = "0"
                iconClick.rotation = 180f
                binding.tvDescription.maxLines = Integer.MAX_VALUE
                binding.tvDescription.ellipsize = null
            } else if (tag == "0") {
                iconClick.tag = "1"
                iconClick.rotation = 0f
                binding.tvDescription.maxLines = 2
                binding.tvDescription.ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

    private fun hideIndeterminateMode() {
        // Posted to Main because getProgress calls this from an IO coroutine, and the progress
        // view may only change on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            if (binding.clOptions.cpCircularProgressBar.indeterminateMode) {
                binding.clOptions.cpCircularProgressBar.indeterminateMode = false
            }
        }
    }

    /**
     * Polls the download every 500 ms and mirrors it in the circular progress bar. The loop ends
     * when progress reaches 100, the download is paused, or ytVidId changes to another lecture.
     */
    private suspend fun getProgress(id: String) {
        var progress = 0
        var isDownloaded = ExoDownloadHelper.isDownloaded(this@FinalExoPlayerActivity, id)
        var pause = ExoDownloadHelper.isPaused(this@FinalExoPlayerActivity, id)
        var downLoadProgress: Int
        // The pause flag is read before the first pass, so a download that is already paused skips
        // the loop entirely.
        while (progress < 100 && !pause && id == ytVidId) {
            delay(500)
            // percentDownloaded is a float, truncated here. For example, 42.7 becomes 42, and a
            // missing download record gives 0.
            downLoadProgress = ExoDownloadHelper.getDownloadFromId(
                this@FinalExoPlayerActivity,
                id
            )?.percentDownloaded?.toInt() ?: 0
            isDownloaded = ExoDownloadHelper.isDownloaded(this@FinalExoPlayerActivity, id)
            pause = ExoDownloadHelper.isPaused(this@FinalExoPlayerActivity, id)
            // The order matters: a finished download sets 100 and ends the loop. If none of the
            // three states applies, progress keeps its last value and polling continues.
            when {
                isDownloaded -> {
                    progress = 100
                    hideIndeterminateMode()
                }
                ExoDownloadHelper.isDownloading(this@FinalExoPlayerActivity, id) -> {
                    progress = downLoadProgress
                    // The indeterminate spinner started by downloadVideo stays until more than 5 %
                    // is reported.
                    if (progress > 5) {
                        hideIndeterminateMode()
                    }
                }
                pause -> {
                    progress = downLoadProgress
                    hideIndeterminateMode()
                }
            }
            withContext(Dispatchers.Main) {
                // Skips the UI update if the user moved to another lecture during the delay, so
                // one lecture's progress never shows on another.
                if (id != ytVidId) return@withContext
                binding.clOptions.cpCircularProgressBar.progress = progress.toFloat()
                binding.clOptions.tvDownloadProgress.text =
                    String.format(getString(R.string.option_download_percentage), progress)
                if (isDownloaded) {
                    binding.clOptions.ivDownloaded.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@FinalExoPlayerActivity,
                            R.drawable.ic_check
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets the download widget for the current lecture. Downloaded shows 100 % with a check,
     * downloading starts the polling loop on IO, paused shows the pause icon, and anything else
     * shows the download icon. A lecture with no record shows 0 %.
     */
    fun progressBarUi() {
        val downLoadProgress = getProgress()?.toInt() ?: 0
        if (ExoDownloadHelper.isDownloaded(this@FinalExoPlayerActivity, ytVidId)) {
            binding.clOptions.cpCircularProgressBar.progress = 100F
            binding.clOptions.tvDownloadProgress.text =
                String.format(getString(R.string.option_download_percentage), 100)
            binding.clOptions.ivDownloaded.setImageDrawable(
                ContextCompat.getDrawable(
                    this@FinalExoPlayerActivity,
                    R.drawable.ic_check
                )
            )
            return
        }
        // In this branch the percentage text is not written here. It first updates when the poll
        // completes its first 500 ms pass.
        if (ExoDownloadHelper.isDownloading(this@FinalExoPlayerActivity, ytVidId)) {
            viewScope.launch(Dispatchers.IO) {
                getProgress(ytVidId)
            }
        } else if (isPaused()) {
            binding.clOptions.ivDownloaded.setImageDrawable(
                ContextCompat.getDrawable(
                    this@FinalExoPlayerActivity,
                    R.drawable.ic_small_pause
                )
            )
            binding.clOptions.tvDownloadProgress.text =
                String.format(getString(R.string.option_download_percentage), downLoadProgress)
            binding.clOptions.cpCircularProgressBar.progress = downLoadProgress.toFloat()
        } else {
            binding.clOptions.ivDownloaded.setImageDrawable(
                ContextCompat.getDrawable(
                    this@FinalExoPlayerActivity,
                    R.drawable.ic_item_download
                )
            )
            binding.clOptions.tvDownloadProgress.text =
                String.format(getString(R.string.option_download_percentage), downLoadProgress)
            binding.clOptions.cpCircularProgressBar.progress = downLoadProgress.toFloat()
        }

    }

    private fun isPaused(): Boolean {
        return ExoDownloadHelper.isPaused(this@FinalExoPlayerActivity, ytVidId)
    }

    /**
     * Null when the helper has no download for ytVidId. Callers turn that into 0 %.
     */
    private fun getProgress(): Float? {
        return ExoDownloadHelper.getDownloadFromId(
            this@FinalExoPlayerActivity,
            ytVidId
        )?.percentDownloaded
    }

    private fun setClickListeners() {
        // The quality icon lives in the custom controller layout. The popup is created here with
        // an empty menu, and setUpQualityList adds the entries later.
        val imageView = binding.customPlayer.findViewById<AppCompatImageView>(R.id.iv_quality)
        imageView.visibility = View.VISIBLE
        qualityPopUp = PopupMenu(this@FinalExoPlayerActivity, imageView)
        imageView.setOnClickListener {
            qualityPopUp?.show()
        }
        binding.clOptions.llDownload.setOnClickListener {
            downloadClick()
        }
        binding.btnRetry.setOnClickListener {
            lectureListAdapter?.retry()
        }
        binding.clOptions.llComment.setOnClickListener {
            CommentsSheet(lecture_id).show(
                supportFragmentManager,
                "CommentsSheet"
            )
        }
        binding.clOptions.llRate.setOnClickListener {
            // my_Ratting is read at click time. Before the details response it is still "",
            // afterwards it holds the user's rating.
            RateLectureSheet(lecture_id, my_Ratting).show(
                supportFragmentManager,
                "RateLectureSheet"
            )
        }
        binding.clOptions.llWatch.setOnClickListener{
            // note_url comes from the details response. Before that response, or when the lecture
            // has no note, this shows a toast instead.
            if(note_url.isNotEmpty()){
                ViewNoteSheet("View Notes", note_url, true)
                    .show(supportFragmentManager, "ViewNoteSheet")
            }else Toast.makeText(this, "Notes not found", Toast.LENGTH_LONG).show()

        }
    }

    /**
     * If a download already exists, isDownloadingOrDownloaded handles it. Otherwise playback
     * pauses and the permission and quality flow starts.
     */
    private fun downloadClick() {
        if (isDownloadingOrDownloaded()) {
            return
        }
        player?.pause()
        checkPermissions()
    }

    private fun pauseDownload() {
        ExoDownloadHelper.pauseDownload(this@FinalExoPlayerActivity, ytVidId)
        binding.clOptions.ivDownloaded.setImageDrawable(
            ContextCompat.getDrawable(
                this@FinalExoPlayerActivity,
                R.drawable.ic_small_pause
            )
        )
        // Runs one poll so the widget shows the paused percentage. The loop stops as soon as the
        // helper reports the download as paused.
        lifecycleScope.launch {
            getProgress(ytVidId)
        }
    }

    /**
     * The widget shows the stored percentage and the download icon before resuming, then the
     * status callback is registered again for the resumed download.
     */
    private fun resumeDownload() {
        val downLoadProgress = getProgress()?.toInt() ?: 0
        binding.clOptions.tvDownloadProgress.text =
            String.format(getString(R.string.option_download_percentage), downLoadProgress)
        binding.clOptions.cpCircularProgressBar.progress = downLoadProgress.toFloat()
        binding.clOptions.ivDownloaded.setImageDrawable(
            ContextCompat.getDrawable(
                this@FinalExoPlayerActivity,
                R.drawable.ic_item_download
            )
        )
        ExoDownloadHelper.resumeDownload(this@FinalExoPlayerActivity, ytVidId)
        getDownloadStartedCallback()
    }

    /**
     * Makes the download button a toggle. Downloaded shows a toast, downloading pauses, paused
     * resumes, and failed restarts. It returns false only when none of these applies, which means
     * a new download should begin.
     */
    private fun isDownloadingOrDownloaded(): Boolean {
        if (ExoDownloadHelper.isDownloaded(this@FinalExoPlayerActivity, ytVidId)) {
            with(RankPlusUtils) {
                applicationContext.toast(getString(R.string.already_downloaded))
            }
            return true
        }
        if (ExoDownloadHelper.isDownloading(this@FinalExoPlayerActivity, ytVidId)) {
            pauseDownload()
            return true
        }
        if (isPaused()) {
            resumeDownload()
            return true
        }
        if (ExoDownloadHelper.isDownloadFailed(this@FinalExoPlayerActivity, ytVidId)) {
            ExoDownloadHelper.restartDownload(this@FinalExoPlayerActivity, ytVidId)
            getDownloadStartedCallback()
            return true
        }
        return false
    }

    private fun checkPermissions() {
        // From API 33 on, the storage permissions are not requested and the free-space check is
        // skipped; the quality dialog opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            extractDownloads() // No need to check for permissions
        else {
            PermissionX.init(this).permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ).request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // The space check runs only once every requested permission is granted.
                    // Otherwise the denied permissions are listed in a toast.
                    if (with(RankPlusUtils) { this@FinalExoPlayerActivity.isMinimumSpaceAvailable() })
                        extractDownloads()
                    else
                        Toast.makeText(
                            this@FinalExoPlayerActivity,
                            "Storage is not available.",
                            Toast.LENGTH_LONG
                        ).show()
                } else {
                    Toast.makeText(
                        this@FinalExoPlayerActivity,
                        "These permissions are denied: $deniedList",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun extractDownloads() {
        // Does nothing until the details response has a download list. Each entry is shown as
        // public_name, two tabs, then "(~size_short)", in HeightComparator order.
        this.videoDetailsModel?.data?.details?.video?.download?.let { downloads ->
            val listOfQualities = ArrayList<String>()
            downloads.sortedWith(HeightComparator())
                .forEach {
                    listOfQualities.add("${it.public_name}\t\t(~${it.size_short})")
                }
            openDialog(listOfQualities.toList().toTypedArray())
        }
    }

    private fun showDetailsLayout() {
        binding.clDetailLayout.isVisible = true
    }

    /**
     * Starts from a clean state: the old player is released and the quality list, menu and checked
     * item are cleared, so the next READY rebuilds the menu for the new stream.
     */
    private fun initPlayerView() {

        releasePlayer()
        qualityList = ArrayList()
        selectedMenuItem = null
        qualityPopUp?.menu?.clear()
        binding.pbPlayer.isVisible = true

        trackSelector = DefaultTrackSelector(this@FinalExoPlayerActivity, AdaptiveTrackSelection.Factory())
        // The 5000 ms increments set how far the controller's rewind and fast-forward buttons
        // jump.
        player = ExoPlayer.Builder(this@FinalExoPlayerActivity)
            .setTrackSelector(trackSelector!!)
            .setSeekForwardIncrementMs(5000)
            .setSeekBackIncrementMs(5000)
            .build()



        val dataSourceFactory = DefaultHttpDataSource.Factory()

        // Media is set only when the response has an HLS block. A null link becomes an empty URI.
        this.videoDetailsModel?.data?.details?.video?.play?.hls?.let { hls ->
            val mediaItem = MediaItem.fromUri(hls.link ?: "")

            val mediaSource: MediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            binding.customPlayer.player = player
            player?.setMediaSource(mediaSource)
            player?.prepare()
            player?.play()

            // The listener is added after play(), but state changes arrive later on the main
            // looper, so READY is still seen.
            this@FinalExoPlayerActivity.player?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {
                            binding.pbPlayer.isVisible = true
                        }
                        Player.STATE_ENDED -> {

                        }
                        Player.STATE_IDLE -> {

                        }
                        // READY hides the buffering spinner and shows the details. On the first
                        // READY for a stream it also fills the quality menu and restores the saved
                        // position.
                        Player.STATE_READY -> {
                            binding.pbPlayer.isVisible = false
                            showDetailsLayout()
                            trackSelector?.let {
                                val list = it.generateQualityList()
                                // Skips rebuilding when qualityList already has entries, because
                                // READY fires again after each seek or quality switch.
                                if (list != null && this@FinalExoPlayerActivity.qualityList.isEmpty()) {
                                    this@FinalExoPlayerActivity.qualityList = list
                                    this@FinalExoPlayerActivity.setUpQualityList()
                                }
                            }
                            metaData?.let {
                                it.timeInMs?.let { pos ->
                                    if (!isSeek) {
                                        // timeInMs is stored as text. For example, "83500" becomes
                                        // 83500.0 and then 83500 ms.
                                        player?.seekTo(pos.toFloat().toLong())
                                        isSeek = true
                                    }
                                }
                            }


                        }
                    }
                }
            })
        }

    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the activity's current resources rather than newConfig. controller is null unless
        // set elsewhere, in which case this does nothing.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            controller?.toggleIcon(true)
        }
    }

    private fun parseData() {
        // API 33 has a typed getSerializableExtra. Older versions use a safe cast, which gives
        // null if the extra is missing or of another type.
        videoModel =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("videoModel", VideoModel::class.java)
        }else{
            intent.getSerializableExtra("videoModel") as? VideoModel?
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While full-screen, Back presses the controller's full-screen button, which leaves
        // full-screen through onFullScreenModeChanged instead of closing the screen.
        if (full) {
            full = false
            val btnFullScreen = binding.customPlayer.findViewById<ImageButton>(com.google.android.exoplayer2.R.id.exo_fullscreen)
            btnFullScreen?.performClick()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Fetches the lecture details that carry the HLS link, the download list, the rating and the
     * note URL. The response arrives on the main thread, so it can touch views.
     */
    private fun getVideoUrls() {
        RankPlusProgressUtil.showOldProgressDialog(this@FinalExoPlayerActivity)
        val lectureDetails = apiService?.getLectureDetails(authToken, lecture_id)
        lectureDetails?.enqueue(object : Callback<ResVideoDetailsModel> {
            override fun onResponse(
                call: Call<ResVideoDetailsModel>,
                response: Response<ResVideoDetailsModel>
            ) {
                RankPlusProgressUtil.closeOldProgressDialog()
                // A failed HTTP status, an empty body or status false closes the dialog and
                // returns without a message, so the player stays unbuilt.
                if (!response.isSuccessful) return
                response.body()
                if (response.body() == null || !response.body()!!.status) return
                // The response may carry a new token, which Constant.replaceToken stores before
                // the rest of the body is used.
                Constant.replaceToken(response.body()?.data?.token, applicationContext)
                val model = response.body() ?: return
                videoDetailsModel = model
                // The player is built before the rating and note are read, and the rating and note
                // come from the first lecture entry.
                initPlayerView()
                my_Ratting = model.data?.details?.lecture?.get(0)?.my_rating ?: ""
                note_url = model.data?.details?.lecture?.get(0)?.note_url ?: ""
                setMyRatting()
            }

            override fun onFailure(call: Call<ResVideoDetailsModel>, t: Throwable) {
                call.cancel()
                RankPlusProgressUtil.closeOldProgressDialog()
                Toast.makeText(
                    this@FinalExoPlayerActivity,
                    "Unable to load the lecture.",
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }


    private fun setMyRatting() {
        // A null or empty rating leaves the default star and text as they are.
        if (!my_Ratting.isNullOrEmpty()) {
            binding.clOptions.txtMyRatting.text = my_Ratting
            binding.clOptions.imgRatting.setImageResource(R.drawable.ic_start_filled)
        }
    }

    /**
     * Turns the track selector's (label, override) pairs into one menu item per resolution. Each
     * item's id is the index of its pair in qualityList.
     */
    private fun setUpQualityList() {

        finalList.clear()
        qualityList.forEachIndexed { index, s ->
            val split = s.first.split("x")
            val resolution = "${split[split.size - 1]}p"
            // The first index for each resolution wins, so tracks sharing a height show up once.
            if (!finalList.containsValue(resolution)) {
                finalList[index] = resolution
            }
        }
        val map = finalList.toList().sortedWith(ResolutionComparator()).toMap()
        map.forEach { (i, s) ->
            val menu = qualityPopUp?.menu ?: return@forEach
            val qualityItem = menu.findItem(i)
            // An item is added only when its id is missing or its title differs, so calling this
            // again does not duplicate entries.
            if (qualityItem == null || (qualityItem.title != null && qualityItem.title != s)) {
                qualityPopUp?.menu?.add(0, i, 0, s.trim())
            }
        }

        qualityPopUp?.setOnMenuItemClickListener { menuItem ->

            selectedMenuItem?.let {
                // Removes the " ✓" suffix from the previously picked item before the new pick gets
                // it.
                val prevQuality = it.title?.split(" ✓")?.get(0)
                it.title = prevQuality
            }
            selectedMenuItem = menuItem
            menuItem.title = "${menuItem.title} ✓"
            binding.pbPlayer.isVisible = true
            // itemId is the index stored as the menu id above, so it points back to the matching
            // override.
            val pair = qualityList.get(menuItem.itemId)
            // Adding the override makes the selector use the picked track, and the spinner stays
            // up until the next READY.
            trackSelector!!.setParameters(
                trackSelector!!.getParameters().buildUpon()
                    .addOverride(pair.second)
                    .setTunnelingEnabled(true)
                    .build()
            )
            true
        }

    }

    private fun openDialog(listOfQualities: Array<String>) {
        // Runs on Main because it can be reached from the PermissionX callback. It closes any
        // progress dialog still on screen before the picker appears.
        viewScope.launch(Dispatchers.Main) {
            RankPlusProgressUtil.closeOldProgressDialog()
            val builder = AlertDialog.Builder(this@FinalExoPlayerActivity)
            builder.setTitle("Choose a quality")
            builder.setItems(listOfQualities) { dialog, which ->
                // The shown list is sorted, so pick from the same order
                downloadVideo(
                    this@FinalExoPlayerActivity.videoDetailsModel?.data?.details?.video?.download
                        ?.sortedWith(HeightComparator())?.get(which)!!
                )
            }
            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Sets the widget to indeterminate until getProgress sees more than 5 %, then builds the
     * download record. vidDirectory is set to ytVidId, which is the key the helper checks later.
     */
    private fun downloadVideo(
        downloadItem: ResVideoDetailsModel.Data.Details.Video.Download
    ) {
        binding.clOptions.cpCircularProgressBar.indeterminateMode = true
        // The title falls back from argTitle to the first lecture's title, then to "".
        val ytDetailsModel = YtDetailsModel(
            url = downloadItem.link,
            id = this.videoDetailsModel?.data?.details?.lecture?.get(0)?.video_id ?: "",
            title = argTitle ?: this.videoDetailsModel?.data?.details?.lecture?.get(0)?.title ?: "",
            vidDirectory = ytVidId,
            vidQuality = downloadItem.height,
            vidType = "Vimeo",
            thumbnail = videoModel?.thumbnail
        )
        // Extra metadata is copied only when the details list has a first lecture entry.
        this.videoDetailsModel?.data?.details?.lecture?.get(0)?.let {
            ytDetailsModel.vidDate = Constant.getUTCtoLocal(it.created_at)
            ytDetailsModel.vidDescription = it.description
            ytDetailsModel.vidDuration = it.video_length
            ytDetailsModel.vidNoOfRating = it.total_rating
            ytDetailsModel.vidRating = it.rating
        }
        this@FinalExoPlayerActivity.saveNDownload(ytDetailsModel)
    }

    /**
     * Registers DownloadStartedCallback with the helper for the current ytVidId from an IO
     * coroutine on viewScope, which onDestroy cancels.
     */
    private fun getDownloadStartedCallback() {
        viewScope.launch(Dispatchers.IO) {
            ExoDownloadHelper.getCallBackForDownloadStatus(
                ytVidId,
                DownloadStartedCallback(
                    this@FinalExoPlayerActivity
                )
            )
        }
    }

    private fun saveNDownload(item: YtDetailsModel) {
        val mediaItem = ExoDownloadHelper.createMediaItem(item)
        with(ExoDownloadHelper) {
            // downloadMedia is an extension from ExoDownloadHelper, so it needs that object as the
            // receiver, which the with block gives it.
            mediaItem.downloadMedia(this@FinalExoPlayerActivity, item)
        }
        getDownloadStartedCallback()
    }

    /**
     * Saves the player's position in milliseconds as text, keyed by ytVidId with "on" appended.
     * The first save inserts a row and later saves update it. For example, 83500 ms is stored as
     * "83500", and a null player stores "0".
     */
    private fun addResPos() {
        if (metaData == null) {
            metaData = PlayerMetadata(
                videoId = ytVidId + "on",
                name = argTitle,
                timeInMs = (this@FinalExoPlayerActivity.player?.currentPosition ?: 0).toString()
            )

            val meta = metaData!!
            // GlobalScope is not cancelled with the activity, so the write still completes when
            // this runs from onDestroy.
            GlobalScope.launch(Dispatchers.IO) {
                appDatabase.addMeta(meta)
            }
        } else {
            metaData?.timeInMs = (this.player?.currentPosition ?: 0).toString()
            val meta = metaData!!
            GlobalScope.launch(Dispatchers.IO) {
                appDatabase.updateMeta(meta)
            }
        }

    }

    /**
     * Loads the saved row on IO into metaData, or null if there is none. The STATE_READY handler
     * reads it for the one-time seek.
     */
    private fun readResPos() {
        GlobalScope.launch(Dispatchers.IO) {

            metaData = appDatabase.getMetaData(ytVidId + "on")

        }
    }

    private fun releasePlayer() {
        // Releases whatever player the view holds as well as the field, then clears the field so
        // the next initPlayerView starts fresh.
        val player = binding.customPlayer.player
        player?.release()

        this.player?.release()
        this.player = null
    }

    /**
     * The position must be saved before releasePlayer, which nulls player and would make the saved
     * value 0. Cancelling viewScope stops the polling and callback coroutines.
     */
    override fun onDestroy() {
        hideFullScreen()
        addResPos()
        releasePlayer()
        viewScope.cancel()
        super.onDestroy()
    }

    /**
     * Pairs of (label, override), indexed by the quality menu item ids. It is cleared for each new
     * player.
     */
    private var qualityList = ArrayList<Pair<String, TrackSelectionOverride>>()
    /**
     * Maps each qualityList index to its resolution label, keeping one index per resolution.
     */
    private var finalList = HashMap<Int, String>()
    private var trackCount = -1
    /**
     * The note URL and the user's rating are filled from the details response, and the click
     * listeners read them.
     */
    private var note_url: String = ""
    private var my_Ratting: String = ""
    /**
     * The collector started by loadData, kept so the next call can cancel it.
     */
    private var lecturesJob: Job? = null

    /**
     * Entering full-screen makes the player fill the screen, locks landscape and widens the seek
     * buttons. Leaving goes back through setPortraitMode. Both paths keep full in step for
     * onBackPressed.
     */
    override fun onFullScreenModeChanged(isFullScreen: Boolean) {
        if (isFullScreen) {
            isFullscreen = true
            // Code to execute when entering full-screen mode
            val params = binding.customPlayer.layoutParams as ConstraintLayout.LayoutParams
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            binding.customPlayer.layoutParams = params
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            full = true
            forLandscape()

        } else {
            isFullscreen = false
            full = false
            setPortraitMode()
            // Code to execute when exiting full-screen mode
        }
    }

}
