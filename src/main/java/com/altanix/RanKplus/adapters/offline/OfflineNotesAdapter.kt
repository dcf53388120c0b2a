/*
 * Shows a list of saved video entries as rows and passes row taps back to the caller. Each row
 * shows the entry's title. Taps on the thumbnail or on the text view both go through onClickNav to
 * the IOfflineItemClick given to the constructor, along with the row's position and its entry.
 */
package com.altanix.RanKplus.adapters.offline

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.altanix.RanKplus.databinding.ItemNoteListBinding
import com.altanix.RanKplus.fragment.offline.list.IOfflineItemClick
import com.altanix.RanKplus.model.ytmodel.YtDetailsModel

import java.util.ArrayList

class OfflineNotesAdapter(
    list: ArrayList<YtDetailsModel>,
    private val iOfflineItemClick: IOfflineItemClick
) :
    RecyclerView.Adapter<OfflineNotesAdapter.MyViewHolder>() {

    /**
     * Holds the same list object that was passed in, not a copy, so the row count follows whatever
     * that list contains.
     */
    private var offlineList = list

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model: YtDetailsModel = offlineList[position]
        holder.binding.apply {
            title.text = model.title
            videoThumbnail.setOnClickListener {
                // adapterPosition is read when the tap happens, so it can differ from the position
                // used at binding if rows have moved since then.
                onClickNav(holder.adapterPosition, model)
            }
            txtView.setOnClickListener {
                onClickNav(holder.adapterPosition, model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemNoteListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return offlineList.size
    }

    class MyViewHolder(internal var binding: ItemNoteListBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    private fun onClickNav(position: Int, track: YtDetailsModel) {
        iOfflineItemClick.onItemClick(position, track)
    }

}
