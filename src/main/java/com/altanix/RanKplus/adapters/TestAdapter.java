/*
 * Shows a RecyclerView list of test packages, binding each TestModel's thumbnail, title, HTML
 * description, rating, counts, dates and price block into a row. When the last row is bound, an
 * EventBus event is posted, AllTestApiEvent when type is "all" and MyTestApiEvent otherwise, so a
 * subscriber can fetch more items and append them through addData. The same type string sets, once
 * per view holder, which controls are visible. Tapping a row opens TestDetailFragment on the host
 * DashBoardActivity, passing the purchase listener and the row's current adapter position.
 */
package com.altanix.RanKplus.adapters;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.AllTestApiEvent;
import com.altanix.RanKplus.events.MyTestApiEvent;
import com.altanix.RanKplus.fragment.tests.TestDetailFragment;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.model.TestModel;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.AllTestViewHolder> {
    Context context;
    List<TestModel> test_list;
    /**
     * "all" selects the all-tests row setup and event; any other value is treated as the user's
     * own tests.
     */
    String type = "";
    ItemPurchasedListener itemPurchasedListener;

    public TestAdapter(String type, Context context, ArrayList<TestModel> results, ItemPurchasedListener itemPurchasedListener) {
        this.type = type;
        this.context = context;
        // Keeps the caller's list; addData and removeItem change this same list.
        this.test_list = results;
        this.itemPurchasedListener = itemPurchasedListener;
    }

    @NonNull
    @Override
    public AllTestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches rows itself.
        View v = LayoutInflater.from(context).inflate(R.layout.test_item_design,parent,false);
        return new AllTestViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AllTestViewHolder holder, int position) {

        // Fires only when the last position is bound. With 10 items, binding position 9 posts an
        // event, and scrolling back to it posts again. An empty list binds no rows and so never
        // posts.
        if (position == test_list.size()-1){
            if(type.equals("all"))
                EventBus.getDefault().post(new AllTestApiEvent());
            else
                EventBus.getDefault().post(new MyTestApiEvent());
        }

        TestModel testModel = test_list.get(position);
        Glide.with(context).load(testModel.getThumbnail()).apply(Constant.getRoundedCorner(context.getResources().getDimension( com.intuit.sdp.R.dimen._17sdp))).into(holder.img_test);
        holder.txt_test_title.setText(testModel.getName());

        // A failure while parsing the description HTML is printed and clears the description,
        // and the rest of the row still binds.
        try {
            holder.txt_description.setText(Html.fromHtml(testModel.getDescription()));
        }catch (Exception e){
            e.printStackTrace();
            holder.txt_description.setText("");
        }

        // The rating string must parse as a float, e.g. "4.5" fills four and a half stars, while
        // the text view shows the raw string.
        holder.ratting_bar.setRating(Float.parseFloat(testModel.getRating()));
        holder.txt_rating.setText(testModel.getRating());
        holder.txt_total_rating.setText("("+testModel.getTotalRating()+")");
        holder.txt_test_count.setText(testModel.getTestCount()+" Tests");
        holder.txt_start_on.setText("Start on "+testModel.getStartsOn());
        holder.txt_end_on.setText("Ends on "+testModel.getEndsOn());
        holder.txt_validity.setText("Validity: "+testModel.getValidity());


        // Only the exact string "0" means no offer. For offer "299", price "499" and discount
        // "40", the row shows the rupee symbol with 299, a struck-through 499, and "FLAT 40% off".
        if(!testModel.getOfferPrice().equals("0")){
            holder.txt_price.setVisibility(View.VISIBLE);
            holder.txt_discount.setVisibility(View.VISIBLE);
            holder.txt_offer_price.setText(context.getResources().getString(R.string.rupees_symbol)+testModel.getOfferPrice());
            holder.txt_price.setText(context.getResources().getString(R.string.rupees_symbol)+testModel.getPrice());
            // OR-ing keeps the view's other paint flags and adds only the strike-through.
            holder.txt_price.setPaintFlags( holder.txt_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.txt_discount.setText("FLAT "+testModel.getOfferDiscount()+"% off");
        }else {
            holder.txt_offer_price.setText(context.getResources().getString(R.string.rupees_symbol)+testModel.getPrice());
            // Rows are recycled, so a holder last used for an offer row must have its price and
            // discount hidden again here.
            holder.txt_price.setVisibility(View.GONE);
            holder.txt_discount.setVisibility(View.GONE);
        }


        holder.lin_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not captured at bind time, so it
                // reflects rows added or removed since binding.
                TestDetailFragment testDetailFragment = new TestDetailFragment(testModel.getName(),testModel.getId(),TestAdapter.this.itemPurchasedListener,holder.getBindingAdapterPosition());
                ((DashBoardActivity)context).showFragmentFull(testDetailFragment,"TestDetailFragment");
            }
        });

    }

    @Override
    public int getItemCount() {
        return test_list.size();
    }

    /**
     * Appends to the end of the list, then notifyDataSetChanged rebinds every row, which can post
     * the load event again for the new last row.
     */
    public void addData(ArrayList<TestModel> results) {
        test_list.addAll(results);
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        test_list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they are usable only after
     * super and bind have run.
     */
    public class AllTestViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_test)                ImageView img_test;
        @BindView(R.id.txt_test_title)          TextView txt_test_title;
        @BindView(R.id.txt_description)         TextView txt_description;
        @BindView(R.id.ratting_bar)             ScaleRatingBar ratting_bar;
        @BindView(R.id.txt_rating)              TextView txt_rating;
        @BindView(R.id.txt_total_rating)        TextView txt_total_rating;
        @BindView(R.id.txt_test_count)          TextView txt_test_count;
        @BindView(R.id.txt_start_on)            TextView txt_start_on;
        @BindView(R.id.txt_end_on)              TextView txt_end_on;
        @BindView(R.id.txt_validity)            TextView txt_validity;
        @BindView(R.id.txt_offer_price)         TextView txt_offer_price;
        @BindView(R.id.txt_price)               TextView txt_price;
        @BindView(R.id.txt_discount)            TextView txt_discount;
        @BindView(R.id.txt_view)                TextView txt_view;
        @BindView(R.id.txt_isPaid)              TextView txt_isPaid;
        @BindView(R.id.txt_explore)             TextView txt_explore;
        @BindView(R.id.txt_buyNow)              TextView txt_buyNow;
        @BindView(R.id.lin_price_section)       LinearLayout lin_price_section;
        @BindView(R.id.lin_row)                 LinearLayout lin_row;

        public AllTestViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Consuming every touch turns the rating bar into a display, so the user cannot change
            // the stars.
            ratting_bar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            ratting_bar.setFocusable(false);
            // Visibility by type is set once when the holder is created, not on each bind; "all"
            // hides the view and paid labels, and other types hide explore, buy and the price
            // section.
            if(type.equals("all")){
                txt_view.setVisibility(View.GONE);
                txt_isPaid.setVisibility(View.GONE);
            }else {
                txt_explore.setVisibility(View.GONE);
                txt_buyNow.setVisibility(View.GONE);
                lin_price_section.setVisibility(View.GONE);
            }
        }
    }
}
