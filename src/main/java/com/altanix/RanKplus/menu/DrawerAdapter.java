/*
 * Drives a navigation drawer list in which each DrawerItem builds and binds its own row. Each
 * holder is made by its row's item and gets a back-reference to this adapter. A tap on a holder
 * calls setSelected, which unchecks all checked rows, checks the tapped one, redraws the rows that
 * changed and reports the position to the listener. Code can also call setSelected directly to
 * pick a row.
 */
package com.altanix.RanKplus.menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Drawer rows. A tap, or setSelected, marks one row and tells the listener its position.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    private final List<DrawerItem> items;

    private OnItemSelectedListener listener;

    public DrawerAdapter(List<DrawerItem> items) {
        this.items = items;
    }

    /**
     * The view type is the row's position, so each row's own item makes its holder.
     */
    @Override
    public int getItemViewType(int position) {
        // With one view type per row, a holder is never reused for another row, so each holder is
        // always bound by the item that made it.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = items.get(viewType).createViewHolder(parent);
        // The holder's click handler needs the adapter, and the items build holders without it, so
        // it is set here.
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        items.get(position).bindViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSelected(int position) {
        // Every checked row is cleared, not just the first one found, so at most one row stays
        // checked afterwards.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                items.get(i).setChecked(false);
                notifyItemChanged(i);
            }
        }
        items.get(position).setChecked(true);
        notifyItemChanged(position);
        // The listener is optional; without one, the selection and redraw still happen.
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public static abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private DrawerAdapter adapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The adapter position is read at click time, so it matches the row's current place in
            // the list.
            adapter.setSelected(getAdapterPosition());
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
