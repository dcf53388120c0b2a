/*
 * Shows one subject's content as two swipeable pages, videos first and notes second, under a tab
 * strip. newInstance puts the subject id, name and course id in the arguments and hands the
 * purchase listener and adapter position to a constructor; onCreateView binds the views and
 * initView reads the arguments back and builds the tabs and pager. The inner CourseTabAdapter
 * creates or recovers the two child fragments and stores them in the outer fields, which the
 * page-change listener then uses to reset the selected page's list and fetch it again. The tab
 * strip and pager are linked both ways, and the first page's load is posted so it runs after the
 * pager has filled in its pages.
 */
package com.altanix.RanKplus.fragment.detailsviews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.listener.ItemPurchasedListener;

public class CourseLectureFrag extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.txt_subject_name)
    TextView txt_subject_name;


    /**
     * Filled from the arguments in initView; subject_id goes to the tab adapter, and the adapter
     * reads course_id when it creates the child fragments.
     */
    String subject_id, subject_name, course_id;

    /**
     * Set by the tab adapter when a page is created or recovered; both stay null until then, which
     * is why the first load is posted.
     */
    CourseVideoFragment courseVideoFragment;
    CourseNoteFragment courseNoteFragment;

    ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Only the two-argument constructor sets these, and they are not in the arguments bundle, so a
     * copy the system re-creates through the empty constructor has a null listener and position 0.
     */
    ItemPurchasedListener itemPurchasedListener;

    int adapter_position;

    public CourseLectureFrag() {
    }

    public CourseLectureFrag(ItemPurchasedListener itemPurchasedListener, int adapter_position) {
        this.itemPurchasedListener = itemPurchasedListener;
        this.adapter_position = adapter_position;
    }

    public static CourseLectureFrag newInstance(String subject_id, String subject_name, String course_id, ItemPurchasedListener itemPurchasedListener, int adapter_position) {
        Bundle args = new Bundle();
        args.putString("subject_id", subject_id);
        // Stored under the key "name", the same key initView reads it back with.
        args.putString("name", subject_name);
        args.putString("course_id", course_id);

        CourseLectureFrag fragment = new CourseLectureFrag(itemPurchasedListener, adapter_position);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.course_lecture_frag, container, false);
        ButterKnife.bind(this, rootView);

        initView();

        return rootView;
    }

    private void initView(){


        // getArguments() must hold the bundle set by newInstance; these keys match the ones
        // written there.
        subject_id = getArguments().getString("subject_id");
        subject_name = getArguments().getString("name");
        course_id = getArguments().getString("course_id");

        txt_subject_name.setText(subject_name);

        // content tabs
        tabLayout.addTab(tabLayout.newTab().setText("Videos"));
        tabLayout.addTab(tabLayout.newTab().setText("Notes"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The pager gets one page per tab added above, so two pages; getItem handles positions 0
        // and 1 only.
        CourseTabAdapter courseTabAdapter = new CourseTabAdapter(getActivity(), getChildFragmentManager(), tabLayout.getTabCount(), subject_id);
        viewPager.setAdapter(courseTabAdapter);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The TabLayout's first child is the strip holding one view per tab; each tab gets a
            // 15 pixel right margin, and requestLayout applies the changed params.
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 15, 0);
            tab.requestLayout();
        }

        // Swiping the pager moves the tab selection; the tab listener below does the reverse,
        // turning a tab tap into a page change.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

        // Kept in a field so the posted runnable below can call it directly for the initial page.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resetting the page counter to 0 makes the fetch replace the list rather than
                // append. Both fragment fields are assigned in instantiateItem(), so they must already
                // exist when this runs.
                switch (position) {
                    case 0:
                        courseVideoFragment.video_page_no = 0;
                        courseVideoFragment.getCourseLecture(true);
                        break;
                    case 1:
                        courseNoteFragment.note_page_no = 0;
                        courseNoteFragment.getLectureNotes(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        // A re-created screen starts again on its first page: a restored page would be announced
        // to the listener before the pager has handed back the page fragments it uses.
        viewPager.setSaveEnabled(false);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // A listener added after setAdapter gets no callback for the initial page, so that page's
        // load is triggered by hand. Posting defers it until the pager has populated and
        // instantiateItem() has set the fragment fields.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });


    }

    @OnClick(R.id.onBack)
    public void onBackClick(){
        // Leaves this screen by popping the top entry of the parent manager's back stack.
        getParentFragmentManager().popBackStack();
    }

    /**
     * Supplies the two child pages; as an inner class it writes courseVideoFragment and
     * courseNoteFragment and reads course_id, itemPurchasedListener and adapter_position of the
     * outer fragment.
     */
    class CourseTabAdapter extends FragmentPagerAdapter {

        Context context;
        int totalTabs;

        String subject_id = "";

        public CourseTabAdapter(Context c, FragmentManager fm, int totalTabs, String subject_id) {
            super(fm);
            context = c;
            this.totalTabs = totalTabs;
            this.subject_id = subject_id;
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    // A fresh child gets the subject and course ids plus the purchase listener and
                    // position passed into this screen.
                    courseVideoFragment =  new CourseVideoFragment(subject_id, course_id, itemPurchasedListener, adapter_position);
                    return courseVideoFragment;

                case 1:
                    courseNoteFragment =  new CourseNoteFragment(subject_id, course_id, itemPurchasedListener, adapter_position);
                    return courseNoteFragment;

                default:
                    return null;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter calls getItem only when the child fragment manager has no
            // fragment for this position, and otherwise returns the existing one, so recording the
            // result here covers both cases; the casts rely on page 0 being the video fragment and
            // page 1 the note fragment.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                courseVideoFragment = (CourseVideoFragment) item;
            } else if (position == 1) {
                courseNoteFragment = (CourseNoteFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return totalTabs;
        }
    }


}
