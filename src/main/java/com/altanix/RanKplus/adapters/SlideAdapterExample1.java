/*
 * Supplies banner slides to an auto image slider, loading each FlashResponse item's banner image
 * with Glide. Tapping a slide opens a detail fragment chosen by the item's redirect category, and
 * a long press copies the item's code to the clipboard. The item list is one field: renewItems
 * replaces it, addItem and deleteItem change it in place, and each calls notifyDataSetChanged so
 * the slider redraws. The constructor's context must be a DashBoardActivity, because the tap
 * handler casts it to show the fragment.
 */
package com.altanix.RanKplus.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.fragment.books.BookDetailFragment;
import com.altanix.RanKplus.fragment.courses.CourseDetailFragment;
import com.altanix.RanKplus.fragment.tests.TestDetailFragment;
import com.altanix.RanKplus.model.FlashResponse;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SlideAdapterExample1 extends
        SliderViewAdapter<SlideAdapterExample1.SliderAdapterVH> {
    private Context context;
    private List<FlashResponse> mSliderItems = new ArrayList<>();

    public SlideAdapterExample1(Context context) {
        this.context = context;
    }

    public void renewItems(List<FlashResponse> sliderItems) {
        // Stores the caller's list reference itself, so later addItem and deleteItem calls change
        // that same list object.
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    /**
     * position must lie in 0..getCount()-1, or List.remove throws IndexOutOfBoundsException.
     */
    public void deleteItem(int position) {
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(FlashResponse sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        // position indexes the list current at bind time; the listeners below capture this item,
        // not the index.
        FlashResponse sliderItem = mSliderItems.get(position);

        Glide.with(viewHolder.itemView)
                .load(sliderItem.getBannerUrl()).fitCenter()
                .into(viewHolder.imageViewBackground);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Categories match ignoring case, so "BOOK" and "book" both open
                // BookDetailFragment; any category outside these three makes the tap do nothing.
                if(sliderItem.getRedirectCategory().equalsIgnoreCase("test_package")){
                    // Passes an empty title, no purchase listener and -1 as the position;
                    // TestAdapter passes the row's name, its listener and the row position
                    // instead.
                    TestDetailFragment fragment = new TestDetailFragment("", sliderItem.getRedirectId(), null, -1);
                    ((DashBoardActivity)context).showFragmentFull(fragment,"TestDetailFragment");
                }else if(sliderItem.getRedirectCategory().equalsIgnoreCase("book")){
                    BookDetailFragment fragment = new BookDetailFragment(sliderItem.getRedirectId(), null,-1);
                    ((DashBoardActivity)context).showFragmentFull(fragment,"BookDetailFragment");
                }else if(sliderItem.getRedirectCategory().equalsIgnoreCase("course")){
                    // Course slides pass the item's test package id as well as the redirect id.
                    CourseDetailFragment f = new CourseDetailFragment(sliderItem.getRedirectId(), sliderItem.getTest_package_id(), null, -1);
                    ((DashBoardActivity)context).showFragmentFull(f,"CourseDetailFragment");
                }
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A null or empty code skips the copy and the toast, but the long press is still
                // consumed below.
                if(sliderItem.getCode() != null && !sliderItem.getCode().isEmpty()){
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Code Copied", sliderItem.getCode());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, "Code Copied", Toast.LENGTH_SHORT).show();
                }

                // Returning true marks the long press as handled, so Android does not also deliver
                // the click and open a detail screen.
                return true;
            }
        });
    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return mSliderItems.size();
    }

    /**
     * Finds the slide's child views once per inflated layout, so each bind only has to load
     * content into them.
     */
    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;
        ImageView imageGifContainer;
        TextView textViewDescription;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
            this.itemView = itemView;
        }
    }

}
