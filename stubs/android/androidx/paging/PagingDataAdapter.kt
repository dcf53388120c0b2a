// Stands in for paging-runtime 3's PagingDataAdapter (androidx.paging:paging-runtime): a RecyclerView adapter over paging-common's PagingDataPresenter.
package androidx.paging

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            when (event) {
                is PagingDataEvent.Refresh -> dispatchRefresh(event.previousList, event.newList)
                is PagingDataEvent.Prepend ->
                    headChanged(event.oldPlaceholdersBefore, event.inserted.size + event.newPlaceholdersBefore)
                is PagingDataEvent.Append -> tailChanged(
                    event.startIndex, event.oldPlaceholdersAfter, event.inserted.size + event.newPlaceholdersAfter
                )
                is PagingDataEvent.DropPrepend ->
                    headChanged(event.dropCount + event.oldPlaceholdersBefore, event.newPlaceholdersBefore)
                is PagingDataEvent.DropAppend -> tailChanged(
                    event.startIndex, event.dropCount + event.oldPlaceholdersAfter, event.newPlaceholdersAfter
                )
            }
        }
    }

    /** Shows the pages of pagingData, replacing what was shown; it suspends while they are collected. */
    suspend fun submitData(pagingData: PagingData<T>) {
        presenter.collectFrom(pagingData)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** True while an item is read, which is often inside a layout pass. */
    private var readingItem = false

    /** The item at position, or null for a placeholder; reading it tells the pager where the list is. */
    protected fun getItem(position: Int): T? {
        readingItem = true
        try {
            return presenter.get(position)
        } finally {
            readingItem = false
        }
    }

    override fun getItemCount(): Int = presenter.size

    fun retry() {
        presenter.retry()
    }

    /** Load states that change while an item is read reach the listener after that read, with the latest one. */
    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        var posted: CombinedLoadStates? = null
        presenter.addLoadStateListener { loadStates ->
            if (!readingItem) {
                posted = null
                listener(loadStates)
            } else {
                if (posted == null) mainHandler.post { posted?.let { posted = null; listener(it) } }
                posted = loadStates
            }
        }
    }

    /** This adapter between header (showing the prepend state) and footer (showing the append state). */
    fun withLoadStateHeaderAndFooter(header: LoadStateAdapter<*>, footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { loadStates ->
            header.loadState = loadStates.prepend
            footer.loadState = loadStates.append
        }
        return ConcatAdapter(header, this, footer)
    }

    private fun dispatchRefresh(previous: PlaceholderPaddedList<T>, current: PlaceholderPaddedList<T>) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = previous.size
            override fun getNewListSize() = current.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = previous.itemAt(oldItemPosition)
                val new = current.itemAt(newItemPosition)
                return if (old == null || new == null) old === new else diffCallback.areItemsTheSame(old, new)
            }
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = previous.itemAt(oldItemPosition)
                val new = current.itemAt(newItemPosition)
                return if (old == null || new == null) old === new else diffCallback.areContentsTheSame(old, new)
            }
        }).dispatchUpdatesTo(this)
    }

    private fun PlaceholderPaddedList<T>.itemAt(position: Int): T? {
        val index = position - placeholdersBefore
        return if (index in 0 until dataCount) getItem(index) else null
    }

    /** The first oldCount rows became newCount rows, aligned at their end. */
    private fun headChanged(oldCount: Int, newCount: Int) {
        val kept = minOf(oldCount, newCount)
        if (newCount > oldCount) {
            notifyItemRangeInserted(0, newCount - oldCount)
        } else if (oldCount > newCount) {
            notifyItemRangeRemoved(0, oldCount - newCount)
        }
        if (kept > 0) notifyItemRangeChanged(maxOf(newCount - oldCount, 0), kept)
    }

    /** The oldCount rows from start became newCount rows, aligned at start. */
    private fun tailChanged(start: Int, oldCount: Int, newCount: Int) {
        val kept = minOf(oldCount, newCount)
        if (kept > 0) notifyItemRangeChanged(start, kept)
        if (newCount > oldCount) {
            notifyItemRangeInserted(start + oldCount, newCount - oldCount)
        } else if (oldCount > newCount) {
            notifyItemRangeRemoved(start + newCount, oldCount - newCount)
        }
    }
}
