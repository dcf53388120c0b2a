/*
 * Shows one course as four tabs over a ViewPager: Description, Classroom, Tests and Announcements.
 * The course id, test package id, purchase listener and list position come from the constructor
 * and are passed on to the page fragments that CourseDetailAdapter builds. The adapter also
 * records each page in a field. The page listener uses those fields to load the selected page, so
 * the first call is posted until the pager has set up its pages. The ids and position are saved
 * and restored across re-creation. While the fragment is started, CourseNameEvent sets the title.
 */
package com.altanix.RanKplus.fragment.courses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.databinding.ActivityCourseDetailBinding;
import com.altanix.RanKplus.events.CourseNameEvent;
import com.altanix.RanKplus.fragment.detailsviews.AnnouncementFragment;
import com.altanix.RanKplus.fragment.detailsviews.ClassroomFragment;
import com.altanix.RanKplus.fragment.detailsviews.CourseDescriptionFragment;
import com.altanix.RanKplus.fragment.detailsviews.TestSeriesFragment;
import com.altanix.RanKplus.listener.ItemPurchasedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailFragment extends BaseFragment {

    ActivityCourseDetailBinding binding;
    /**
     * Passed on to the page fragments; test_package_id goes only to the Tests page.
     */
    String course_id, test_package_id;
    /**
     * Handed on to the description, classroom and test pages together with adapter_position.
     */
    ItemPurchasedListener itemPurchasedListener;
    int adapter_position;

    /**
     * Filled by CourseDetailAdapter and used by pageChangeListener, which needs all four.
     */
    CourseDescriptionFragment courseDescriptionFragment;
    ClassroomFragment classroomFragment;
    TestSeriesFragment testSeriesFragment;
    AnnouncementFragment announcementFragment;
    ViewPager.OnPageChangeListener pageChangeListener;

    public CourseDetailFragment() {
    }

    /**
     * The usual way to open the screen; every value here feeds the page fragments built in
     * getItem.
     */
    public CourseDetailFragment(String course_id, String test_package_id, ItemPurchasedListener itemPurchasedListener, int adapter_position) {
        this.course_id = course_id;
        this.test_package_id = test_package_id;
        this.itemPurchasedListener = itemPurchasedListener;
        this.adapter_position = adapter_position;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            course_id = savedInstanceState.getString("course_id");
            test_package_id = savedInstanceState.getString("test_package_id");
            adapter_position = savedInstanceState.getInt("adapter_position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the two ids and the position are saved; onCreate reads them back under the same
        // keys.
        outState.putString("course_id", course_id);
        outState.putString("test_package_id", test_package_id);
        outState.putInt("adapter_position", adapter_position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityCourseDetailBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        TabLayout tabLayout = binding.tabLayout;
        ViewPager viewPager = binding.viewPager;

        // Back pops this fragment off its parent's back stack.
        binding.onBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });

        // Tab order must match the adapter's positions 0 to 3 and the cases in pageChangeListener.
        tabLayout.addTab(tabLayout.newTab().setText("Description"));
        tabLayout.addTab(tabLayout.newTab().setText("Classroom"));
        tabLayout.addTab(tabLayout.newTab().setText("Tests"));
        tabLayout.addTab(tabLayout.newTab().setText("Announcements"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // With 4 tabs the limit is 3, so every page stays created and each of the four fields
        // remains usable whichever tab is shown.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount() - 1);
        viewPager.setAdapter(new CourseDetailAdapter(getChildFragmentManager(), tabLayout.getTabCount()));

        // Each Constant flag is a one-shot request for a start tab, cleared right after it is
        // read. If several are set, the later check wins. For example, SELECT_CLASSROOMS and
        // SELECT_TESTS both true end on page 2.
        if (Constant.SELECT_CLASSROOMS) {
            viewPager.setCurrentItem(1);
            tabLayout.getTabAt(1).select();
        }
        Constant.SELECT_CLASSROOMS = false;

        if (Constant.SELECT_TESTS) {
            viewPager.setCurrentItem(2);
            tabLayout.getTabAt(2).select();
        }
        Constant.SELECT_TESTS = false;

        if (Constant.SELECT_ANNOUNCEMENTS) {
            viewPager.setCurrentItem(3);
            tabLayout.getTabAt(3).select();
        }
        Constant.SELECT_ANNOUNCEMENTS = false;

        // Keeps the tabs following swipes, while the tab listener moves the pager on taps.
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

        // Loads data for the shown page. Description re-fetches the course detail, and the three
        // list pages reset page_no to 0 and load with the loader shown.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        courseDescriptionFragment.getCourseDetail();
                        break;
                    case 1:
                        classroomFragment.page_no = 0;
                        classroomFragment.getClassRooms(true);
                        break;
                    case 2:
                        testSeriesFragment.page_no = 0;
                        testSeriesFragment.getPracticeTest(true);
                        break;
                    case 3:
                        announcementFragment.page_no = 0;
                        announcementFragment.getAnnouncements(true);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        // A re-created screen starts again on its first page: a restored page would be announced
        // to the listener before the pager has handed back the page fragments it uses.
        viewPager.setSaveEnabled(false);
        // Added after the start page is chosen, so the start page is announced once, by the posted
        // call below.
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Runs after the pager has created its pages, so the fields used by onPageSelected are
        // set.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });
    }

    /**
     * Moving to page 1 fires pageChangeListener, which reloads the classroom list from its first
     * page.
     */
    public void selectClassRooms() {
        binding.viewPager.setCurrentItem(1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so CourseNameEvent updates the title only then.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseName(CourseNameEvent event) {
        // The title comes from the event, not from the constructor values.
        binding.title.setText(event.course_name);
    }

    /**
     * Builds one page per tab; totalTabs is the tab count, 4.
     */
    class CourseDetailAdapter extends FragmentPagerAdapter {
        int totalTabs;

        public CourseDetailAdapter(FragmentManager fm, int totalTabs) {
            super(fm);
            this.totalTabs = totalTabs;
        }

        @Override
        public Fragment getItem(int position) {
            // Records each new page in its field as well, for the page listener.
            switch (position) {
                case 0:
                    courseDescriptionFragment = new CourseDescriptionFragment(course_id, itemPurchasedListener, adapter_position);
                    return courseDescriptionFragment;
                case 1:
                    classroomFragment = new ClassroomFragment(course_id, itemPurchasedListener, adapter_position);
                    return classroomFragment;
                case 2:
                    // The Tests page gets the test package id and the type "LIVE" rather than the
                    // course id.
                    testSeriesFragment = new TestSeriesFragment(test_package_id, "LIVE", itemPurchasedListener, adapter_position);
                    return testSeriesFragment;
                case 3:
                    // Announcements are requested for a course, selected by Constant.COURSE and
                    // course_id.
                    announcementFragment = new AnnouncementFragment(Constant.COURSE, course_id);
                    return announcementFragment;
                default:
                    // Positions beyond the tab count get no page; getCount limits the pager to 4.
                    return null;
            }
        }

        /**
         * A restored page is handed back without getItem, so its field is set here as well.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    courseDescriptionFragment = (CourseDescriptionFragment) fragment;
                    break;
                case 1:
                    classroomFragment = (ClassroomFragment) fragment;
                    break;
                case 2:
                    testSeriesFragment = (TestSeriesFragment) fragment;
                    break;
                case 3:
                    announcementFragment = (AnnouncementFragment) fragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return totalTabs;
        }
    }
}
