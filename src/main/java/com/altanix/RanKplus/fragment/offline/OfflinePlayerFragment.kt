/*
 * Plays a downloaded video passed in through the fragment arguments, optionally merged with a
 * separately downloaded audio track, and resumes it from a position saved in the local database.
 * onViewCreated gets the DAO, reads the arguments, starts the saved-position lookup, builds the
 * player and applies the portrait layout, in that order. The saved position can arrive before or
 * after the player reaches READY, so both the player listener and readResPos may seek, and isSeek
 * lets only the first of them do it. Fullscreen changes from the controller swap the orientation
 * and button spacing, and onDestroy stores the current position before releasing the player.
 */
package com.altanix.RanKplus.fragment.offline

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerControlView.OnFullScreenModeChangedListener
import com.google.gson.Gson
import com.altanix.RanKplus.R
import com.altanix.RanKplus.activities.DashBoardActivity
import com.altanix.RanKplus.databinding.FragmentOfflinePlayerBinding
import com.altanix.RanKplus.dbs.AppDatabase
import com.altanix.RanKplus.dbs.daos.MetaDao
import com.altanix.RanKplus.dbs.entities.PlayerMetadata
import com.altanix.RanKplus.model.ytmodel.YtDetailsModel
import com.altanix.RanKplus.utils.exodownload.ExoDownloadHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class OfflinePlayerFragment : Fragment(), OnFullScreenModeChangedListener {

    /**
     * Set by onFullScreenModeChanged and read by onBackPress to decide whether Back should leave
     * fullscreen first.
     */
    private var isFullscreen = false
    /**
     * Scratch holder shared by forPortrait and forLandscape; it refers to the buttons' own layout
     * params object, not a copy.
     */
    private var params: MarginLayoutParams? = null
    /**
     * Becomes true after the saved position is applied. READY is reported again after every seek
     * or rebuffer, so without this flag playback would jump back repeatedly.
     */
    private var isSeek = false
    private lateinit var binding: FragmentOfflinePlayerBinding
    private var player: ExoPlayer? = null
    /**
     * Assigned only in parseArgs; if the argument is missing or of another type, reading
     * item.title in onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var item: YtDetailsModel
    private var metaDao: MetaDao? = null
    /**
     * Row loaded by readResPos; it stays null until the lookup finishes, or when no row exists for
     * this video.
     */
    private var metaData: PlayerMetadata? = null
    /**
     * Initialized only when a download with id "<item.id>_audio" exists and carries request data;
     * play checks ::audio.isInitialized before using it.
     */
    private lateinit var audio: YtDetailsModel
    companion object {
        /**
         * The model is stored under "PASS_YT_MODEL", the key parseArgs reads back.
         */
        fun createFor(
            model: YtDetailsModel
        ): OfflinePlayerFragment {
            val fragment = OfflinePlayerFragment()
            val bundle = Bundle()
            bundle.putParcelable("PASS_YT_MODEL", model)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOfflinePlayerBinding.inflate(layoutInflater)
        return binding.root
    }
    /**
     * Calls disableScreenShot(true) on attach; onDetach passes false, so the setting lasts exactly
     * while the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as DashBoardActivity).disableScreenShot(true)
    }

    override fun onDetach() {
        super.onDetach()
        (requireActivity() as DashBoardActivity).disableScreenShot(false)
    }

    private fun showFullScreen() {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    private fun hideFullScreen() {
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Must be set before readResPos and addResPos run, since both reach the database only
        // through this DAO.
        metaDao = AppDatabase.getDatabase(context).metaDao()
        showFullScreen()
        parseArgs()
        binding.actvTitle.text = item.title
        readResPos()
        play()
        setPortraitMode()
        forPortrait()
        binding.customPlayer.setControllerOnFullScreenModeChangedListener(this)
    }

    private fun setPortraitMode() {
        val layoutParams = binding.customPlayer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        // The height is 400 dp converted to pixels, so at a density of 3.0 the player
        // is 400 * 3 = 1200 px tall.
        layoutParams.height = (400 * resources.displayMetrics.density).roundToInt()
        binding.customPlayer.layoutParams = layoutParams
        // Locks the activity to portrait; fullscreen switches it to landscape and this method
        // restores it.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * The audio track's model is kept as JSON bytes in the download request's data, decoded here
     * as a string and parsed with Gson.
     */
    private fun parseArgs() {
        (arguments?.getParcelable<Parcelable>("PASS_YT_MODEL") as? YtDetailsModel)?.let {
            item = it
            val download =
                ExoDownloadHelper.getDownloadFromId(requireContext(), "${item.id}_audio")
            download?.request?.data?.let { data ->
                audio = Gson().fromJson(data.decodeToString(), YtDetailsModel::class.java)
            }
        }
    }

    private fun play() {
        player = ExoPlayer.Builder(requireContext()).setSeekForwardIncrementMs(5 * 1000L)
            .setSeekBackIncrementMs(5 * 1000L).build()
        // Vimeo items, or items with no audio download, play as a single source. Otherwise video
        // and audio are separate cached downloads that are played together.
        val media: MediaSource = if (item.vidType == "Vimeo" || !::audio.isInitialized) {
            DefaultMediaSourceFactory(
                ExoDownloadHelper.getCacheDataSourceFactory(
                    requireContext()
                )
            ).createMediaSource(ExoDownloadHelper.createMediaItem(item))
        } else {
            val video = DefaultMediaSourceFactory(
                ExoDownloadHelper.getCacheDataSourceFactory(requireContext())
            ).createMediaSource(ExoDownloadHelper.createMediaItem(item))
            val audio = DefaultMediaSourceFactory(
                ExoDownloadHelper.getCacheDataSourceFactory(requireContext())
            ).createMediaSource(ExoDownloadHelper.createMediaItem(audio))
            // MergingMediaSource exposes the tracks of both sources in parallel, so the audio-only
            // download supplies the sound for the video-only one.
            MergingMediaSource(video, audio)
        }
        binding.customPlayer.player = player
        player?.setMediaSource(media)
        player?.prepare()
        player?.play()
        // The listener is added after play(), but READY is still reported to it because
        // preparation runs asynchronously.
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_READY) {
                    if (metaData != null) {
                        // Resume once from the saved position
                        metaData?.timeInMs?.let {
                            if (!isSeek) {
                                // timeInMs is stored as text, for example "12345" becomes 12345.0
                                // and then 12345 ms; text that is not a number throws
                                // NumberFormatException here.
                                player?.seekTo(it.toFloat().toLong())
                                isSeek = true
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Called by the controller when its fullscreen button toggles; entering fullscreen makes the
     * player fill its parent and turns the screen to landscape.
     */
    override fun onFullScreenModeChanged(isFullScreen: Boolean) {
        if (isFullScreen) {
            isFullscreen = true
            val layoutParams = binding.customPlayer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            binding.customPlayer.layoutParams = layoutParams
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            forLandscape()
        } else {
            isFullscreen = false
            setPortraitMode()
            forPortrait()
        }
    }

    /**
     * The variable next holds the rewind button and previous holds the fast-forward button. Both
     * are set 50 dp from the centre and given a height of 80 dp.
     */
    private fun forPortrait() {
        val next = binding.customPlayer.findViewById<ImageButton>(R.id.exo_rew)
        val previous = binding.customPlayer.findViewById<ImageButton>(R.id.exo_ffwd)

        params = next.layoutParams as MarginLayoutParams
        params?.marginEnd = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics
        ).roundToInt()
        // Setting the height on next.layoutParams changes the same object as params, so the
        // reassignment below keeps it.
        next.layoutParams.height =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics
            ).roundToInt()
        next.layoutParams = params
        params = previous.layoutParams as MarginLayoutParams
        params?.marginStart = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics
        ).roundToInt()

        previous.layoutParams.height =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics
            ).roundToInt()

        previous.layoutParams = params
        previous.requestLayout()
        next.requestLayout()
    }

    /**
     * Same buttons as forPortrait, but with 150 dp margins to spread them across the wider
     * landscape controller, and the height again set to 80 dp.
     */
    private fun forLandscape() {
        val next = binding.customPlayer.findViewById<ImageButton>(R.id.exo_rew)
        val previous = binding.customPlayer.findViewById<ImageButton>(R.id.exo_ffwd)
        params = next.layoutParams as MarginLayoutParams
        params?.marginEnd = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 150f, resources.displayMetrics
        ).roundToInt()
        next.layoutParams = params
        params = previous.layoutParams as MarginLayoutParams
        params?.marginStart = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 150f, resources.displayMetrics
        ).roundToInt()

        previous.layoutParams = params
        previous.layoutParams.height =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics
            ).roundToInt()
        next.layoutParams.height =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics
            ).roundToInt()

        previous.requestLayout()
        next.requestLayout()
    }

    /**
     * addResPos must run before release, because it reads currentPosition from the live player.
     */
    override fun onDestroy() {
        hideFullScreen()
        addResPos()
        binding.customPlayer.player?.release()
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * Returns true when Back was consumed. Clicking the controller's own fullscreen button lets it
     * update its state and call onFullScreenModeChanged(false), which restores portrait.
     */
    fun onBackPress(): Boolean {
        return if (isFullscreen) {
            binding.customPlayer.findViewById<ImageButton>(com.google.android.exoplayer2.R.id.exo_fullscreen)
                .performClick()
            true
        } else {
            false
        }
    }

    private fun addResPos() {
        // With no row loaded, the key is looked up again and a new row is inserted only if none
        // exists; otherwise that row is updated.
        val key = "${item.id}off"
        // The position is read here on the calling thread, before the coroutine starts, because
        // the player is released right after this returns. With no player, 0 is stored.
        val position = (player?.currentPosition ?: 0L).toString()
        // Snapshot of the loaded row, so the background coroutine does not read the field while it
        // might change.
        val loaded = metaData
        GlobalScope.launch(Dispatchers.IO) {
            val existing = loaded ?: metaDao?.getMetaData(key)
            if (existing == null) {
                metaDao?.addMeta(PlayerMetadata(key, item.title, position))
            } else {
                existing.timeInMs = position
                metaDao?.updateMeta(existing)
            }
        }
    }

    /**
     * Looks up the row keyed "<item.id>off" on the IO dispatcher, then switches to Main to store
     * it and touch the player.
     */
    private fun readResPos() {
        GlobalScope.launch(Dispatchers.IO) {
            val meta = metaDao?.getMetaData("${item.id}off")
            launch(Dispatchers.Main) {
                metaData = meta
                // If the player already reached READY before this lookup finished, the listener
                // saw null metaData and skipped, so the seek happens here instead.
                if (player?.playbackState == Player.STATE_READY && !isSeek) {
                    meta?.timeInMs?.let {
                        player?.seekTo(it.toFloat().toLong())
                        isSeek = true
                    }
                }
            }
        }
    }
}
