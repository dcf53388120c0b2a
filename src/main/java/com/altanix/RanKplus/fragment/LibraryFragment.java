/*
 * Shows the library as three tabs (Videos, Notes, Practice Set) over a ViewPager whose pages are
 * child fragments made by LibraryAdapter. Two listeners keep tab and pager in step in both
 * directions. The starting tab comes from the static flags Constant.SELECT_NOTE and
 * Constant.SELECT_PRACTICE, which are cleared once read so they apply to one opening only. Each
 * page selection, plus one posted call for the page shown first, resets that page fragment's
 * page_no and reloads it. The adapter records the page fragments in this class's fields so the
 * listener can reach them.
 */
package com.altanix.RanKplus.fragment;

import android.content.Context;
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

public class LibraryFragment extends Fragment {
    private static final String EXTRA_TEXT = "text";
    TabLayout tabLayout;
    ViewPager viewPager;
    LibraryPractiseFragment libraryPractiseFragment;
    LibraryVideosFragment libraryVideosFragment;
    LibraryNotesFragment libraryNotesFragment;
    ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Builds the fragment with the given text stored in its arguments under the "text" key.
     */
    public static LibraryFragment createFor(String text) {
        LibraryFragment fragment = new LibraryFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TEXT, text);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_library, container, false);

        tabLayout = rootview.findViewById(R.id.tabLayout);
        viewPager = rootview.findViewById(R.id.viewPager);

        tabLayout.addTab(tabLayout.newTab().setText("Videos"));
        tabLayout.addTab(tabLayout.newTab().setText("Notes"));
        tabLayout.addTab(tabLayout.newTab().setText("Practice Set"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The three tabs added above give the pager three pages. A new tab needs matching cases in
        // getItem, instantiateItem and onPageSelected.
        final LibraryAdapter adapter = new LibraryAdapter(getContext(), getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        if (Constant.SELECT_NOTE) {
            viewPager.setCurrentItem(1);
            tabLayout.getTabAt(1).select();
        }
        Constant.SELECT_NOTE = false;

        // If both flags are set, this block runs second, so the Practice Set page (index 2) wins
        // over Notes (index 1).
        if (Constant.SELECT_PRACTICE) {
            viewPager.setCurrentItem(2);
            tabLayout.getTabAt(2).select();
        }
        Constant.SELECT_PRACTICE = false;


        //To add space between tabs
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The first child of the TabLayout holds one view per tab in tab order. Each of those
            // views gets a 15 px right margin.
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 15, 0);
            tab.requestLayout();
        }

        // Moves the tab indicator when the pager is swiped. The tab listener below does the
        // reverse and changes the page when a tab is tapped.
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

        // Each page selection sets that page's page_no to 0 and reloads from the first page with a
        // loader. It uses the fragment fields filled in by instantiateItem.
        pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Positions follow the order of getItem: 0 is videos, 1 is notes and 2 is
                // practice.
                switch (position) {
                    case 0:
                        libraryVideosFragment.page_no = 0;
                        libraryVideosFragment.callAPIVideoList(true);
                        break;
                    case 1:
                        libraryNotesFragment.page_no = 0;
                        libraryNotesFragment.getNotesAPi(true);
                        break;
                    case 2:
                        libraryPractiseFragment.page_no = 0;
                        libraryPractiseFragment.getLibPractice(true);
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

        // The setCurrentItem calls above happen before this listener is added, so they are never
        // reported to it. Posting runs the first load after the pager has laid out and
        // instantiateItem has filled the fragment fields.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });

        return rootview;
    }

    /**
     * Supplies one child fragment per tab and stores each fragment in the outer fields as the
     * pager attaches it.
     */
    class LibraryAdapter extends FragmentPagerAdapter {

        Context context;
        int totalTabs;

        public LibraryAdapter(Context context, FragmentManager fm, int totalTabs) {
            super(fm);
            this.context = context;
            this.totalTabs = totalTabs;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    libraryVideosFragment = new LibraryVideosFragment();
                    return libraryVideosFragment;
                case 1:
                    libraryNotesFragment = new LibraryNotesFragment();
                    return libraryNotesFragment;
                case 2:
                    libraryPractiseFragment = new LibraryPractiseFragment();
                    return libraryPractiseFragment;
                default:
                    return null;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the page fragment that the fragment manager already has, or the one getItem
            // made. Storing it here keeps the outer fields pointing at the fragments actually on
            // screen.
            Object item = super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    libraryVideosFragment = (LibraryVideosFragment) item;
                    break;
                case 1:
                    libraryNotesFragment = (LibraryNotesFragment) item;
                    break;
                case 2:
                    libraryPractiseFragment = (LibraryPractiseFragment) item;
                    break;
            }
            return item;
        }

        @Override
        public int getCount() {
            // Equals the tab count passed in, which is 3 here.
            return totalTabs;
        }
    }
}
