/*
 * Shows a paging footer row that mirrors a LoadState: a spinner while loading, and an error
 * message with a retry button on failure. create inflates the footer layout and wraps it. The
 * retry lambda is wired to the button once at construction, and bind is called whenever the footer
 * state changes.
 */
package com.altanix.RanKplus.adapters.suggested.loader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.altanix.RanKplus.R
import com.altanix.RanKplus.databinding.ItemLecturesLoadStateFooterBinding

class PhotoLoadStateViewHolder(
    private val binding : ItemLecturesLoadStateFooterBinding,
    retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.btnPhotosRetry.setOnClickListener { retry.invoke() }
    }

    fun bind(loadState: LoadState) { // load footer state changed
        val isError = loadState is LoadState.Error
        if (loadState is LoadState.Error)
            binding.tvPhotosErrorDescription.text = loadState.error.localizedMessage
        // For NotLoading, all three views end up hidden, so the footer shows nothing.
        binding.progressPhotosLoadMore.isVisible = loadState is LoadState.Loading
        binding.btnPhotosRetry.isVisible = isError
        binding.tvPhotosErrorDescription.isVisible = isError
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): PhotoLoadStateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_lectures_load_state_footer, parent, false)
            return PhotoLoadStateViewHolder(
                ItemLecturesLoadStateFooterBinding.bind(view),
                retry
            )
        }
    }


}
