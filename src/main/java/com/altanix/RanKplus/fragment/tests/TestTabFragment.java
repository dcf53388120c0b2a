/*
 * Shows two tabs, all test series and my test series, as a ViewPager of AllTestFragment and
 * MyTestFragment pages. The adapter keeps a field for each page fragment, whether newly made or
 * restored, and a page-change listener resets the selected page's page_no to 0 and calls
 * callTestApi(true). A posted runnable fires that listener once for the starting page. createFor
 * builds an instance carrying a text argument.
 */
package com.altanix.RanKplus.fragment.tests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.custom.Constant;

public class TestTabFragment extends Fragment {
    /**
     * Key under which createFor stores its text in the arguments bundle.
     */
    private static final String EXTRA_TEXT = "text";
    AllTestFragment allTestFragment;
    MyTestFragment myTestFragment;
    ViewPager.OnPageChangeListener pageChangeListener;

    public static TestTabFragment createFor(String text) {
        TestTabFragment fragment = new TestTabFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_test_series, container, false);
        TabLayout tabLayout = rootview.findViewById(R.id.tabLayout);
        ViewPager viewPager = rootview.findViewById(R.id.viewPager);

        tabLayout.addTab(tabLayout.newTab().setText("All Test Series"));
        tabLayout.addTab(tabLayout.newTab().setText("My Test Series"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // ViewPager's default offscreen limit of 1 keeps both pages alive, so both page fields
        // stay set.
        viewPager.setAdapter(new TestTabAdapter(getChildFragmentManager(), tabLayout.getTabCount()));
        // The flag is read once and cleared, so later creations open on the first tab.
        if (Constant.SELECT_MY_TEST) {
            viewPager.setCurrentItem(1);
            tabLayout.getTabAt(1).select();
        }
        Constant.SELECT_MY_TEST = false;

        // Together with the tab listener below, this keeps the tab strip and the pager in step in
        // both directions.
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
                // Position 0 and 1 follow the order of the tabs and the cases of getItem.
                switch (position) {
                    case 0:
                        allTestFragment.page_no = 0;
                        allTestFragment.callTestApi(true);
                        break;
                    case 1:
                        myTestFragment.page_no = 0;
                        myTestFragment.callTestApi(true);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        };
        // A re-created screen starts again on its first page: a restored page would be announced
        // to the listener before the pager has handed back the page fragments it uses.
        viewPager.setSaveEnabled(false);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // The listener was added after setCurrentItem, so the starting page was not announced to
        // it; the post runs it after the pager has made its pages.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });

        return rootview;
    }

    class TestTabAdapter extends FragmentPagerAdapter {
        int totalTabs;

        public TestTabAdapter(FragmentManager fm, int totalTabs) {
            super(fm);
            this.totalTabs = totalTabs;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    allTestFragment = new AllTestFragment();
                    return allTestFragment;
                case 1:
                    myTestFragment = new MyTestFragment();
                    return myTestFragment;
                default:
                    return null;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Pages are matched by class rather than position because the two pages have different
            // types; restored fragments reach this point without getItem.
            if (fragment instanceof AllTestFragment) {
                allTestFragment = (AllTestFragment) fragment;
            } else if (fragment instanceof MyTestFragment) {
                myTestFragment = (MyTestFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return totalTabs;
        }
    }
}
