package com.altanix.RanKplus.adapters.suggested

import androidx.recyclerview.widget.DiffUtil
import com.altanix.RanKplus.model.ytmodel.ResSuggestedVideosModel

/**
 * Lectures are the same item when their ids match, and unchanged when all their values match.
 */
class LectureDiffCallback : DiffUtil.ItemCallback<ResSuggestedVideosModel.Data.Lecture>() {
    override fun areItemsTheSame(
        oldItem: ResSuggestedVideosModel.Data.Lecture,
        newItem: ResSuggestedVideosModel.Data.Lecture
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ResSuggestedVideosModel.Data.Lecture,
        newItem: ResSuggestedVideosModel.Data.Lecture
    ): Boolean = oldItem == newItem
}
