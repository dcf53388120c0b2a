/*
 * Hosts two book lists, "All Books" and "My Books", as tabs over a ViewPager. A tab listener and a
 * page listener keep the tabs and the pager in step. A separate page listener resets the shown
 * page's page_no to 0 and calls its callBookApi(true). BooksAdapter creates the two page fragments
 * and records them in allBooksFragment and myBooksFragment, and the page listener depends on those
 * two fields. The first announcement is posted until after the pager has set up its pages, so the
 * fields are filled before they are used.
 */
package com.altanix.RanKplus.fragment.books;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.databinding.FragmentBooksBinding;

public class BooksFragment extends Fragment {
    /**
     * Argument key under which createFor stores its text.
     */
    private static final String EXTRA_TEXT = "text";
    FragmentBooksBinding binding;
    /**
     * Set by BooksAdapter when it creates or restores a page, and read by pageChangeListener.
     */
    AllBooksFragment allBooksFragment;
    MyBooksFragment myBooksFragment;
    ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Builds the fragment with its text in the arguments bundle, which survives re-creation.
     */
    public static BooksFragment createFor(String text) {
        BooksFragment fragment = new BooksFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBooksBinding.inflate(inflater, container, false);
        TabLayout tabLayout = binding.tabLayout;
        ViewPager viewPager = binding.viewPager;

        // Tab order must match BooksAdapter's positions: 0 is All Books and 1 is My Books.
        tabLayout.addTab(tabLayout.newTab().setText("All Books"));
        tabLayout.addTab(tabLayout.newTab().setText("My Books"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Child fragment manager, so the page fragments belong to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new BooksAdapter(getChildFragmentManager(), tabLayout.getTabCount()));
        // Constant.SELECT_BOOK is a one-shot request to open on My Books: it is read here and then
        // cleared, so later views of this screen open on the first tab.
        if (Constant.SELECT_BOOK) {
            viewPager.setCurrentItem(1);
            tabLayout.getTabAt(1).select();
        }
        Constant.SELECT_BOOK = false;

        // Keeps the tabs following swipes, while the listener below moves the pager when a tab is
        // tapped.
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

        // Page switches load data: the shown page's page_no is set back to 0 and callBookApi(true)
        // is called.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        allBooksFragment.page_no = 0;
                        allBooksFragment.callBookApi(true);
                        break;
                    case 1:
                        myBooksFragment.page_no = 0;
                        myBooksFragment.callBookApi(true);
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
        // Added after the start page is chosen, so a start on My Books is announced by the posted
        // call below and not by the pager.
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Posting waits until the pager has laid out and set up its pages, which fills
        // allBooksFragment and myBooksFragment before onPageSelected uses them.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });

        return binding.getRoot();
    }

    /**
     * Supplies one page per tab; totalTabs comes from the tab count, which is 2.
     */
    class BooksAdapter extends FragmentPagerAdapter {
        int totalTabs;

        public BooksAdapter(FragmentManager fm, int totalTabs) {
            super(fm);
            this.totalTabs = totalTabs;
        }

        @Override
        public Fragment getItem(int position) {
            // Stores each new page in its field as well, so the page listener can reach it.
            switch (position) {
                case 0:
                    allBooksFragment = new AllBooksFragment();
                    return allBooksFragment;
                case 1:
                    myBooksFragment = new MyBooksFragment();
                    return myBooksFragment;
                default:
                    // Positions other than 0 and 1 get no page; getCount keeps the pager within
                    // the tab count.
                    return null;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The pager may hand back a fragment it already holds without calling getItem, so the
            // fields are refreshed here too.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    allBooksFragment = (AllBooksFragment) fragment;
                    break;
                case 1:
                    myBooksFragment = (MyBooksFragment) fragment;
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
