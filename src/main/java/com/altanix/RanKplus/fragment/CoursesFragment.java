/*
 * Screen with an All Courses tab and a My Courses tab over a pager of two child fragments. The tab
 * bar and the pager follow each other, and every page selection resets that page's fragment to
 * page 0 and calls its course API again with true. The adapter records the live page fragments in
 * fields the listener uses, and a posted call replays the selection for the first page shown.
 */
package com.altanix.RanKplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altanix.RanKplus.databinding.FragmentCoursesBinding;

public class CoursesFragment extends Fragment {
    private static final String EXTRA_TEXT = "text";
    FragmentCoursesBinding binding;
    AllCoursesFragment allCoursesFragment;
    MyCoursesFragment myCoursesFragment;
    ViewPager.OnPageChangeListener pageChangeListener;

    public static CoursesFragment createFor(String text) {
        CoursesFragment fragment = new CoursesFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the fragment returns the root for the framework to add.
        binding = FragmentCoursesBinding.inflate(inflater, container, false);
        TabLayout tabLayout = binding.tabLayout;
        ViewPager viewPager = binding.viewPager;

        tabLayout.addTab(tabLayout.newTab().setText("All Courses"));
        tabLayout.addTab(tabLayout.newTab().setText("My Courses"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The child fragment manager makes the page fragments belong to this fragment; the count
        // is the two tabs just added.
        viewPager.setAdapter(new CoursesAdapter(getChildFragmentManager(), tabLayout.getTabCount()));
        // Together with the tab listener below, this keeps both sides in step: a page change
        // selects its tab, and a tab tap moves the pager.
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
                switch (position) {
                    case 0:
                        // Needs the adapter to have set allCoursesFragment before this runs.
                        allCoursesFragment.page_no = 0;
                        allCoursesFragment.callAllCourseAPI(true);
                        break;
                    case 1:
                        myCoursesFragment.page_no = 0;
                        myCoursesFragment.callMyCourseAPI(true);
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

        // ViewPager does not report the first page to onPageSelected, so the shown page is
        // announced by hand. The call is posted so it runs after the pager has had a chance to
        // create its pages.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });

        return binding.getRoot();
    }

    /**
     * getItem runs only when the manager holds no fragment for a position, but instantiateItem
     * runs in both cases, so the fields are also set there.
     */
    class CoursesAdapter extends FragmentPagerAdapter {
        int totalTabs;

        public CoursesAdapter(FragmentManager fm, int totalTabs) {
            super(fm);
            this.totalTabs = totalTabs;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Each new fragment replaces the reference the listener uses.
                    allCoursesFragment = AllCoursesFragment.createFor("");
                    return allCoursesFragment;
                case 1:
                    myCoursesFragment = MyCoursesFragment.createFor("");
                    return myCoursesFragment;
                default:
                    // Not reached with the two tabs this screen adds.
                    return null;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // A fragment restored by the manager skips getItem; catching it here keeps the fields
            // pointing at the live instances.
            if (fragment instanceof AllCoursesFragment) {
                allCoursesFragment = (AllCoursesFragment) fragment;
            } else if (fragment instanceof MyCoursesFragment) {
                myCoursesFragment = (MyCoursesFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return totalTabs;
        }
    }
}
