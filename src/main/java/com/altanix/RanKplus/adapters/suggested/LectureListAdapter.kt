/*
 * Binds pages of suggested lectures, loaded through the Paging library, to video rows and reports
 * taps to a callback. The PagingDataAdapter compares items with LectureDiffCallback and hands each
 * item, or null, to LectureListViewHolder.bind. That method fills in the title, the HTML
 * description, the local creation time, the rating, the duration and a rounded thumbnail. Taps on
 * the thumbnail, on the text view or anywhere on the row all call the constructor's clickListener
 * with the holder's current position and the bound lecture.
 */
package com.altanix.RanKplus.adapters.suggested

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.intuit.sdp.R
import com.altanix.RanKplus.custom.Constant
import com.altanix.RanKplus.databinding.ItemVideoListBinding
import com.altanix.RanKplus.model.ytmodel.ResSuggestedVideosModel

class LectureListAdapter(
    private val clickListener: (Int, ResSuggestedVideosModel.Data.Lecture?) -> Unit
) :
    PagingDataAdapter<ResSuggestedVideosModel.Data.Lecture, LectureListAdapter.LectureListViewHolder> (LectureDiffCallback()) {

    private var bundle: Bundle? = null
    companion object {
        const val LECTURE_ITEM = 1
        const val LOADING_ITEM = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LectureListViewHolder {
        val binding = ItemVideoListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The same layout is inflated for every viewType, and the click callback is handed down
        // into each holder.
        return LectureListViewHolder(binding, clickListener)
    }

    inner class LectureListViewHolder(
        val binding: ItemVideoListBinding,
        private val clickListener: (Int, ResSuggestedVideosModel.Data.Lecture?) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * With a null model the text fields get null and the rating fields are cleared.
         */
        fun bind(model: ResSuggestedVideosModel.Data.Lecture?) {

            binding.apply {

                title.text = model?.title
                // If parsing fails, the error is printed and the description is left empty.
                try {
                    description.text = Html.fromHtml(model?.description)
                } catch (e: Exception) {
                    e.printStackTrace()
                    description.text = ""
                }
                createdAt.text = Constant.getUTCtoLocal(model?.created_at)

                if (model?.rating?.isNotEmpty() == true) {
                    // The rating string is converted with toFloat, which throws on text that is
                    // not a number; unlike the description, this step sits outside the try.
                    rattingBar.rating = model.rating.toFloat()
                    txtRating.text = model.rating
                } else {
                    rattingBar.rating = 0f
                    txtRating.text = ""
                }

                if (model?.total_rating?.isNotEmpty() == true) {
                    // A total_rating of "42" is shown as "(42)".
                    txtTotalRating.text = "(" + model.total_rating + ")"
                } else {
                    txtTotalRating.text = ""
                }

                txtVideoDuration.text = model?.video_length

                // Glide loads the thumbnail into the row and caches both the original and the
                // transformed image on disk. The corners are rounded by the sdp library's _9sdp
                // dimension, which getDimension converts to pixels.
                Glide.with(root)
                    .load(model?.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(
                        Constant.getRoundedCorner(
                            root.resources.getDimension(R.dimen._9sdp)
                        )
                    )
                    .into(videoThumbnail)

                videoThumbnail.setOnClickListener { clickListen(model) }
                txtView.setOnClickListener { clickListen(model) }
                root.setOnClickListener {
                    clickListen(model)
                }

            }
        }

        private fun clickListen(model: ResSuggestedVideosModel.Data.Lecture?) {
            // bindingAdapterPosition is read at tap time and is NO_POSITION (-1) when the holder
            // is no longer bound to an adapter item.
            clickListener.invoke(bindingAdapterPosition, model)
        }
    }


    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount) {
            LECTURE_ITEM
        } else {
            LOADING_ITEM
        }
    }

    override fun onBindViewHolder(holder: LectureListViewHolder, position: Int) {
        // getItem returns a nullable item, and bind accepts the null.
        val item = getItem(position)
        holder.bind(item)
    }
}
