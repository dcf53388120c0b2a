/*
 * Binds course records into rows of the item_all_courses layout for a RecyclerView. Each bind
 * fills the row's image, text, price and rating views. Binding the final row also posts an
 * AllCourseApiEvent on the default EventBus. Tapping a row builds a CourseDetailFragment and asks
 * the hosting DashBoardActivity to show it. The purchase listener and the row's current position
 * travel with that fragment.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.AllCourseApiEvent;
import com.altanix.RanKplus.fragment.courses.CourseDetailFragment;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.model.CourseModel;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllCoursesAdapter extends RecyclerView.Adapter<AllCoursesAdapter.MyViewHolder> {

    /**
     * The constructor stores the list it is given as is, so addData and removeItem change the
     * caller's list as well. Every row index points into this list.
     */
    private List<CourseModel> moviesList;
    Context context;
    /**
     * The adapter never calls this listener. It only passes it unchanged to each
     * CourseDetailFragment opened from a row.
     */
    ItemPurchasedListener itemPurchasedListener;


    /**
     * Looks up every row view once, when the row is created, so binding only has to set content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView video_thumbnail;
        TextView title1, description, duration, starts_on, ends_on, realPrize, explore, txt_expire_on, price, txt_isPaid, discount, txt_view, txt_rating, txt_total_rating;
        LinearLayout lin_row, lin_discount;
        ScaleRatingBar myRatingBar;

        public MyViewHolder(View view) {
            super(view);
            video_thumbnail = (ImageView) view.findViewById(R.id.video_thumbnail);
            title1 = view.findViewById(R.id.title);


            description = view.findViewById(R.id.description);
            duration = view.findViewById(R.id.duration);
            starts_on = view.findViewById(R.id.starts_on);
            ends_on = view.findViewById(R.id.ends_on);
            realPrize = view.findViewById(R.id.realPrize);
            explore = view.findViewById(R.id.explore);
            txt_expire_on = view.findViewById(R.id.txt_expire_on);
            price = view.findViewById(R.id.price);
            txt_isPaid = view.findViewById(R.id.txt_isPaid);
            // txt_isPaid and txt_view are hidden here, and nothing in this adapter shows them
            // again.
            txt_isPaid.setVisibility(View.GONE);
            discount = view.findViewById(R.id.discount);
            txt_view = view.findViewById(R.id.txt_view);
            txt_view.setVisibility(View.GONE);
            txt_rating = view.findViewById(R.id.txt_rating);
            txt_total_rating = view.findViewById(R.id.txt_total_rating);
            lin_row = view.findViewById(R.id.lin_row);
            myRatingBar = view.findViewById(R.id.myRatingBar);
            lin_discount = view.findViewById(R.id.lin_discount);


            // Rating bar is display-only; swallow touches
            myRatingBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            myRatingBar.setFocusable(false);

        }
    }

    public AllCoursesAdapter(Context context, List<CourseModel> moviesList, ItemPurchasedListener itemPurchasedListener) {
        this.moviesList = moviesList;
        this.context = context;
        this.itemPurchasedListener = itemPurchasedListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_all_courses, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Reaching the last item triggers loading of the next page
        if (position == moviesList.size() - 1) {
            // This runs on every bind of the last position, including re-binds after scrolling
            // back. The event can therefore be posted more than once for the same list size.
            EventBus.getDefault().post(new AllCourseApiEvent());
        }

        CourseModel item = moviesList.get(position);
        // Loads the course icon with rounded corners. Their radius is the _17sdp dimension, which
        // getDimension converts to pixels.
        Glide.with(context).load(item.getCourseIcon()).apply(Constant.getRoundedCorner(context.getResources().getDimension(com.intuit.sdp.R.dimen._17sdp))).into(holder.video_thumbnail);
        holder.title1.setText(item.getName());
        // If Html.fromHtml fails, the error is logged and the row's description is cleared.
        try {
            holder.description.setText(Html.fromHtml(item.getDescription()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.description.setText("");
        }
        holder.duration.setText(item.getDuration());
        holder.starts_on.setText("Starts " + item.getStartsOn());
        holder.txt_expire_on.setText("End on " + item.getEndsOn());
        holder.ends_on.setText("Validity: " + item.getValidity());


        // Only the exact string "0" means there is no offer, and then the plain price is shown
        // alone. Any other value, even "0.00", takes the offer branch. For example, offer price
        // "499", price "999" and discount "50" show the rupees_symbol string with 499, a
        // struck-through 999, and "FLAT 50% off".
        if (item.getOfferPrice().equals("0")) {
            holder.lin_discount.setVisibility(View.GONE);

            holder.realPrize.setVisibility(View.GONE);
            holder.price.setText(context.getResources().getString(R.string.rupees_symbol) + item.getPrice());

        } else {
            holder.lin_discount.setVisibility(View.VISIBLE);
            holder.realPrize.setVisibility(View.VISIBLE);
            holder.price.setText(context.getResources().getString(R.string.rupees_symbol) + item.getOfferPrice());
            holder.realPrize.setText(context.getResources().getString(R.string.rupees_symbol) + item.getPrice());
            holder.discount.setText("FLAT " + item.getOfferDiscount() + "% off");
            // The strike-through flag is OR-ed onto the existing paint flags, so any other flags
            // on realPrize stay set.
            holder.realPrize.setPaintFlags(holder.realPrize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }


        holder.txt_rating.setText(item.getRating());
        holder.txt_total_rating.setText("(" + item.getTotalRating() + ")");
        // getRating must hold a numeric string. Float.valueOf parses it for the bar, while
        // txt_rating shows the raw text.
        holder.myRatingBar.setRating(Float.valueOf(item.getRating()));

        holder.lin_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getBindingAdapterPosition is read at click time rather than taken from the bound
                // position, so the fragment gets the row's index after any earlier removals. The
                // cast requires the adapter's Context to be a DashBoardActivity.
                CourseDetailFragment childFragment = new CourseDetailFragment(item.getId(), item.getTest_package_id(), itemPurchasedListener, holder.getBindingAdapterPosition());
                ((DashBoardActivity) context).showFragmentFull(childFragment, "CourseDetailFragment");

            }
        });

    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }


    /**
     * Appends a page and redraws the whole list with notifyDataSetChanged, not an item-range
     * notification.
     */
    public void addData(List<CourseModel> list) {
        moviesList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removes the row at pos from the shared list. pos must lie between 0 and size minus one, or
     * List.remove throws.
     */
    public void removeItem(int pos) {
        moviesList.remove(pos);
        notifyDataSetChanged();
    }
}
