/*
 * Feeds offer banners to an auto image slider, one page per OffersResponse, and loads each banner
 * image with Glide. Tapping a banner opens a test, book or course detail screen in
 * DashBoardActivity. The item list starts empty; renewItems replaces it with the caller's list,
 * while addItem and deleteItem change the current list in place. Each of these three methods
 * refreshes the slider.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.fragment.books.BookDetailFragment;
import com.altanix.RanKplus.fragment.courses.CourseDetailFragment;
import com.altanix.RanKplus.fragment.tests.TestDetailFragment;
import com.altanix.RanKplus.model.OffersResponse;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SlideAdapterExample extends
        SliderViewAdapter<SlideAdapterExample.SliderAdapterVH> {

    /**
     * Starts as an empty list, so getCount returns 0 until items arrive.
     */
    private List<OffersResponse> mSliderItems = new ArrayList<>();
    private Context context;

    public SlideAdapterExample(Context context) {
        this.context = context;
    }

    public void renewItems(List<OffersResponse> sliderItems) {
        // Stores the caller's list itself, so later addItem and deleteItem calls change that same
        // list.
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // Removes by index, and an index outside the list throws.
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(OffersResponse sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated without a parent, so the root's layout attributes have no parent to build
        // layout params from.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        final OffersResponse sliderItem = mSliderItems.get(position);



        // fitCenter scales the banner to fit inside the image view without cropping.
        Glide.with(viewHolder.itemView)
                .load(sliderItem.getBanner_url())
                .fitCenter()
                .into(viewHolder.imageViewBackground);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The redirect category, compared ignoring case, picks the screen. A test package
                // opens with an empty name, a course also passes its test package id, and any
                // other category does nothing. The cast requires the context to be a
                // DashBoardActivity.
                if (((OffersResponse) sliderItem).getRedirectCategory().equalsIgnoreCase("test_package")) {
                    TestDetailFragment fragment = new TestDetailFragment("",((OffersResponse) sliderItem).getRedirectId(), null, -1);
                     ((DashBoardActivity)context).showFragmentFull(fragment, "TestDetailFragment");
                }else if (((OffersResponse) sliderItem).getRedirectCategory().equalsIgnoreCase("book")) {
                    BookDetailFragment fragment = new BookDetailFragment(((OffersResponse) sliderItem).getRedirectId(),null, -1);
                     ((DashBoardActivity)context).showFragmentFull(fragment, "BookDetailFragment");
                }else if (((OffersResponse) sliderItem).getRedirectCategory().equalsIgnoreCase("course")) {
                    CourseDetailFragment fragment = new CourseDetailFragment(((OffersResponse) sliderItem).getRedirectId(),((OffersResponse) sliderItem).getTest_package_id(), null, -1);
                    ((DashBoardActivity)context).showFragmentFull(fragment, "CourseDetailFragment");
                }

            }
        });

    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return mSliderItems.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageGifContainer;
        TextView textViewDescription;
        ImageView imageViewBackground;

        /**
         * Looks up the three views once per page, but binding fills only the background image.
         */
        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
            this.itemView = itemView;
        }
    }
}
