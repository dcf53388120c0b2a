/*
 * Feeds testimonial entries to a RecyclerView: callers append TestimonialResponse objects with
 * addData or empty the list with clearData, and each bound row shows the entry's thumbnail as a
 * circle, its title, HTML description, student name and creation time. The adapter's context is
 * taken from the parent in onCreateViewHolder and later used by Glide while binding, so binding
 * relies on a holder having been created first. The list holds plain Object, and a row is filled
 * only when its entry is a TestimonialResponse.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.model.TestimonialResponse;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Backing rows in insertion order; getItemCount reads its size, and getList hands out this
     * same instance, so changes made through that reference reach the adapter without any notify
     * call.
     */
    List<Object> list = new ArrayList<>();
    /**
     * Overwritten on every bind with that row's entry, so it only ever holds the most recently
     * bound testimonial.
     */
    private TestimonialResponse datum;
    OnCardClickLinstear onCardClickLinstear;

    public OnCardClickLinstear getOnCardClickLinstear() {
        return onCardClickLinstear;
    }

    public void setOnCardClickLinstear(OnCardClickLinstear onCardClickLinstear) {
        this.onCardClickLinstear = onCardClickLinstear;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testimonial, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CardViewHolder) holder).setdata(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Appends in order and sends one insertion notice per item, each at the then-last index; three
     * items added to an empty list notify positions 0, 1 and 2. An empty input adds and notifies
     * nothing.
     */
    public void addData(List<TestimonialResponse> data) {
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i));
            notifyItemInserted(list.size() - 1);
        }
    }

    public List<Object> getList() {
        return list;
    }

    /**
     * Besides emptying, this puts a fresh list in place, so a list obtained earlier from getList
     * no longer follows the adapter.
     */
    public void clearData() {
        list.clear();
        list = new ArrayList<>();
        notifyDataSetChanged();
    }

    public interface OnCardClickLinstear {
        void onCardClick(int pos);
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        TextView title, description, title2, datetime;
        ImageView imageView;

        public CardViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            title = (TextView) itemView.findViewById(R.id.title);
            description = (TextView) itemView.findViewById(R.id.description);
            title2 = (TextView) itemView.findViewById(R.id.title2);
            datetime = (TextView) itemView.findViewById(R.id.datetime);

        }

        public void setdata(int position) {
            // Entries that are not TestimonialResponse are skipped, leaving the holder's views
            // with whatever they showed before.
            if (list.get(position) instanceof TestimonialResponse) {
                datum = (TestimonialResponse) list.get(position);

                // Uses the context stored by onCreateViewHolder; ic_profile is shown while the
                // thumbnail loads.
                Glide.with(context)
                        .load(datum.getThumbnail())
                        .placeholder(R.drawable.ic_profile)
                        .circleCrop().into(imageView);
                title.setText(datum.getTitle());
                // If HTML parsing fails, the error is logged and the description is cleared.
                try {
                    description.setText(Html.fromHtml(datum.getDescription()));
                } catch (Exception e) {
                    e.printStackTrace();
                    description.setText("");
                }
                title2.setText(datum.getStudentName());
                datetime.setText(datum.getCreatedAt());
                // Lets the description scroll inside its own TextView; it is set again on each
                // bind of a testimonial.
                description.setMovementMethod(new ScrollingMovementMethod());


            }
        }
    }
}
