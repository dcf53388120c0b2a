/*
 * Shows downloaded videos in a RecyclerView, and two chip tabs switch that view between a video
 * adapter and a notes adapter. onViewCreated first fills list from the download helper, then
 * initView builds the adapters around it; initView reads the lateinit list, so this order must
 * stay. A removal callback rebuilds list and hands the new instance to the video adapter. The
 * window goes fullscreen when the view is set up and returns to LAYOUT_STABLE in onDestroy.
 */
package com.altanix.RanKplus.fragment.offline.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.gson.Gson
import com.altanix.RanKplus.R
import com.altanix.RanKplus.activities.DashBoardActivity
import com.altanix.RanKplus.adapters.offline.OfflineNotesAdapter
import com.altanix.RanKplus.adapters.offline.OfflineVideosAdapter
import com.altanix.RanKplus.fragment.offline.OfflinePlayerFragment
import com.altanix.RanKplus.model.TransactionModel
import com.altanix.RanKplus.model.ytmodel.YtDetailsModel
import com.altanix.RanKplus.utils.exodownload.ExoDownloadHelper

class DownloadsFragment() : Fragment() {
    @BindView(R.id.recylerview)
    lateinit var recylerview: RecyclerView

    @BindView(R.id.txt_videos)
    lateinit var txt_videos: TextView

    @BindView(R.id.txt_notes)
    lateinit var txt_notes: TextView
    var transaction_list: List<TransactionModel>? = null
    private var downloadAdapter: OfflineVideosAdapter? = null
    private var noteAdapter: OfflineNotesAdapter? = null
    /**
     * Each reload replaces this with a new ArrayList, so adapters built earlier keep the old
     * instance until they are given the new one.
     */
    private lateinit var list: ArrayList<YtDetailsModel>
    var note_list: List<TransactionModel>? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_my_downloads, container, false)
        // Binds the @BindView fields and @OnClick handlers to this root; the bound views must not
        // be touched before this runs.
        ButterKnife.bind(this, root)
        return root
    }

    private fun initView() {
        val decor: View = requireActivity().window.decorView
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        transaction_list = ArrayList()
        recylerview.layoutManager = LinearLayoutManager(activity)
        recylerview.isNestedScrollingEnabled = false
        // Tapping a video opens OfflinePlayerFragment through the host, which must be a
        // DashBoardActivity or the cast throws ClassCastException.
        downloadAdapter = OfflineVideosAdapter(list, object : IOfflineItemClick {
            override fun onItemClick(pos: Int, ytDetailsModel: YtDetailsModel) {
                (requireActivity() as DashBoardActivity).showFragmentFull(OfflinePlayerFragment.createFor(ytDetailsModel),"OfflinePlayerFragment")
            }

            override fun onRemoveClick(pos: Int, ytDetailsModel: YtDetailsModel) {
                // getOfflineVideos assigns a fresh list, so it has to be passed to the adapter
                // afterwards or the adapter keeps the old one.
                getOfflineVideos()
                downloadAdapter?.setListItems(list)
            }

        })
        recylerview.adapter = downloadAdapter
        // The notes adapter is built over the same video list, and both of its callbacks are
        // empty.
        noteAdapter = OfflineNotesAdapter(list, object : IOfflineItemClick {
            override fun onItemClick(pos: Int, ytDetailsModel: YtDetailsModel) {

            }

            override fun onRemoveClick(pos: Int, ytDetailsModel: YtDetailsModel) {

            }

        })

    }

    private fun getOfflineVideos() {
        // Initializes list on the first call so that clear() does not hit an uninitialized
        // lateinit property.
        if (!::list.isInitialized) list = ArrayList()
        list.clear()
        // Each download request carries its YtDetailsModel as JSON; audio-only tracks are skipped
        list = ExoDownloadHelper.getAllDownloads(requireContext()).map {
            Gson().fromJson(it.request.data.decodeToString(), YtDetailsModel::class.java)
        }.filter {
            // Drops models with a null id and any whose id contains "_audio", e.g. "x1_audio" is
            // removed while "x1" stays.
            it.id!=null && !(it.id.contains("_audio"))
        } as ArrayList<YtDetailsModel>
    }

    @OnClick(R.id.onBack)
    fun onBack() {
        parentFragmentManager.popBackStack()
    }

    @OnClick(R.id.txt_videos)
    fun showVideos() {
        // The selected tab gets the selected chip drawable and white text, the other gets the
        // deselected drawable and tab_unselected color; showNotes does the mirror image.
        recylerview.adapter = downloadAdapter
        txt_videos.background = resources.getDrawable(R.drawable.bg_round_chip_selected)
        txt_videos.setTextColor(resources.getColor(R.color.white))
        txt_notes.background = resources.getDrawable(R.drawable.bg_round_chip_deselected)
        txt_notes.setTextColor(resources.getColor(R.color.tab_unselected))
    }

    @OnClick(R.id.txt_notes)
    fun showNotes() {
        recylerview.layoutManager = LinearLayoutManager(activity)
        recylerview.adapter = noteAdapter
        txt_videos.background = resources.getDrawable(R.drawable.bg_round_chip_deselected)
        txt_notes.background = resources.getDrawable(R.drawable.bg_round_chip_selected)
        txt_videos.setTextColor(resources.getColor(R.color.tab_unselected))
        txt_notes.setTextColor(resources.getColor(R.color.white))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getOfflineVideos()
        initView()
    }

    override fun onDestroy() {
        downloadAdapter?.removeCoroutine()
        val decor: View = requireActivity().window.decorView
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_TEXT = "text"
        /**
         * Stores text in the arguments bundle under the "text" key.
         */
        fun createFor(text: String): DownloadsFragment {
            val fragment = DownloadsFragment()
            val bundle = Bundle().apply {
                putString(EXTRA_TEXT, text)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
