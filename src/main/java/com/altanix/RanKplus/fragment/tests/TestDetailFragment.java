/*
 * Shows one test package as five tabs (description, live tests, DPP tests, solutions,
 * announcements) in a ViewPager of child fragments. The adapter stores each page fragment in a
 * field, both when it creates one and when a restored one comes back. This lets the page-change
 * listener tell the selected page to reload, with list pages getting page_no set to 0 and a fresh
 * first-page request. A posted runnable runs the listener once for the starting page. Static flags
 * in Constant can open the live-tests or announcements tab, and title updates arrive through
 * EventBus only between onStart and onStop.
 */
package com.altanix.RanKplus.fragment.tests;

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
import com.altanix.RanKplus.databinding.TestDetailFragmentBinding;
import com.altanix.RanKplus.events.TestNameEvent;
import com.altanix.RanKplus.fragment.detailsviews.AnnouncementFragment;
import com.altanix.RanKplus.fragment.detailsviews.SolutionFragment;
import com.altanix.RanKplus.fragment.detailsviews.TestSeriesFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.listener.ItemPurchasedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestDetailFragment extends BaseFragment {

    TestDetailFragmentBinding binding;
    String name, test_package_id;
    /**
     * Passed on to the description and test-series pages; unlike the other constructor values, it
     * is not written to the saved state.
     */
    ItemPurchasedListener itemPurchasedListener;
    int adapter_position;

    /**
     * The page fields are set by TestDetailAdapter and are null until the pager has made that
     * page, so the page listener relies on the pages already existing.
     */
    TestDescriptionFragment testDescriptionFragment;
    TestSeriesFragment liveTestFragment;
    TestSeriesFragment dppTestFragment;
    SolutionFragment solutionFragment;
    AnnouncementFragment announcementFragment;
    ViewPager.OnPageChangeListener pageChangeListener;

    public TestDetailFragment() {
    }

    public TestDetailFragment(String name, String test_package_id, ItemPurchasedListener itemPurchasedListener, int adapter_position) {
        this.name = name;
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
            name = savedInstanceState.getString("name");
            test_package_id = savedInstanceState.getString("test_package_id");
            adapter_position = savedInstanceState.getInt("adapter_position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("name", name);
        outState.putString("test_package_id", test_package_id);
        outState.putInt("adapter_position", adapter_position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TestDetailFragmentBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        TabLayout tabLayout = binding.tabLayout;
        ViewPager viewPager = binding.viewPager;

        binding.onBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back removes this screen by popping the parent fragment manager's back stack.
                getParentFragmentManager().popBackStack();
            }
        });
        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the app together with the user's referral code read from preferences.
                Constant.shareApp(activity, SecurePreferences.getStringPreference(activity, "user_referral_code"));
            }
        });
        binding.title.setText(name);

        tabLayout.addTab(tabLayout.newTab().setText("Description"));
        tabLayout.addTab(tabLayout.newTab().setText("Live Tests"));
        tabLayout.addTab(tabLayout.newTab().setText("DPP"));
        tabLayout.addTab(tabLayout.newTab().setText("Solutions"));
        tabLayout.addTab(tabLayout.newTab().setText("Announcements"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // With 5 tabs the limit is 4, so every page stays alive and every page field stays set for
        // the listener.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount() - 1);
        viewPager.setAdapter(new TestDetailAdapter(getChildFragmentManager(), tabLayout.getTabCount()));

        // Each flag is read once and cleared, so later openings start on the description tab; if
        // both flags are set, announcements wins because it is applied second.
        if (Constant.SELECT_TESTS) {
            viewPager.setCurrentItem(1);
            tabLayout.getTabAt(1).select();
        }
        Constant.SELECT_TESTS = false;

        if (Constant.SELECT_ANNOUNCEMENTS) {
            viewPager.setCurrentItem(4);
            tabLayout.getTabAt(4).select();
        }
        Constant.SELECT_ANNOUNCEMENTS = false;

        // Together with the tab listener below, this keeps the tabs and the pager in step: swipes
        // move the tab indicator, and taps move the pager.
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

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The positions follow the order of the tabs added above and the cases of getItem.
                switch (position) {
                    case 0:
                        // The description page has no paging, so it only reloads its detail.
                        testDescriptionFragment.getTestDetail();
                        break;
                    case 1:
                        // page_no is set to 0 before each list call, so the fetch starts again
                        // from the first page whenever the tab is shown.
                        liveTestFragment.page_no = 0;
                        liveTestFragment.getPracticeTest(true);
                        break;
                    case 2:
                        dppTestFragment.page_no = 0;
                        dppTestFragment.getPracticeTest(true);
                        break;
                    case 3:
                        solutionFragment.page_no = 0;
                        solutionFragment.getSolution(true);
                        break;
                    case 4:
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
        viewPager.addOnPageChangeListener(pageChangeListener);

        // The listener was added after setCurrentItem, so the starting page was never announced to
        // it; posting defers the call until after the pager's pending layout, when the page fields
        // are set.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });
    }

    /**
     * Moving to another page fires onPageSelected, which reloads the live tests; the view must
     * already be created.
     */
    public void selectLiveTest() {
        binding.viewPager.setCurrentItem(1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so onTestName writes to a binding that exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestName(TestNameEvent event) {
        // The event replaces the displayed title, but the saved name stays the one from the
        // constructor.
        binding.title.setText(event.test_name);
    }

    class TestDetailAdapter extends FragmentPagerAdapter {
        int totalTabs;

        public TestDetailAdapter(FragmentManager fm, int totalTabs) {
            super(fm);
            this.totalTabs = totalTabs;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is tied to test_package_id; the two test-series pages differ only in their
            // "LIVE" or "DPP" type.
            switch (position) {
                case 0:
                    testDescriptionFragment = new TestDescriptionFragment(test_package_id, itemPurchasedListener, adapter_position);
                    return testDescriptionFragment;
                case 1:
                    liveTestFragment = new TestSeriesFragment(test_package_id, "LIVE", itemPurchasedListener, adapter_position);
                    return liveTestFragment;
                case 2:
                    dppTestFragment = new TestSeriesFragment(test_package_id, "DPP", itemPurchasedListener, adapter_position);
                    return dppTestFragment;
                case 3:
                    solutionFragment = new SolutionFragment(test_package_id);
                    return solutionFragment;
                case 4:
                    // Announcements are filtered by the Constant.TEST_PACKAGE type and this
                    // package id.
                    announcementFragment = new AnnouncementFragment(Constant.TEST_PACKAGE, test_package_id);
                    return announcementFragment;
                // getCount limits positions to the five tabs, so this branch only covers
                // out-of-range calls.
                default:
                    return null;
            }
        }

        /**
         * A restored page is handed back without getItem, so its field is set here as well.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass returns the fragment the child manager already holds for this
            // position, or one built by getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    testDescriptionFragment = (TestDescriptionFragment) fragment;
                    break;
                case 1:
                    liveTestFragment = (TestSeriesFragment) fragment;
                    break;
                case 2:
                    dppTestFragment = (TestSeriesFragment) fragment;
                    break;
                case 3:
                    solutionFragment = (SolutionFragment) fragment;
                    break;
                case 4:
                    announcementFragment = (AnnouncementFragment) fragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Set from the tab count when the adapter is made, 5 here.
            return totalTabs;
        }
    }
}
