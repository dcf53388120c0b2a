/*
 * Supplies the Home pager's page fragments by position, making a new fragment each time the pager
 * asks for one; the caller sets the tab count.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.altanix.RanKplus.fragment.HomeNotesFragment;
import com.altanix.RanKplus.fragment.HomeTestFragment;
import com.altanix.RanKplus.fragment.HomeVideosFragment;

/**
 * The Home tabs in HomeFragment's order: videos, notes, practice sets.
 */
public class HomeTabAdapter extends FragmentPagerAdapter {
    private final int totalTabs;

    public HomeTabAdapter(Context context, FragmentManager fm, int totalTabs) {
        // Only the page on screen is resumed; the other pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.totalTabs = totalTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HomeVideosFragment();
            case 1:
                return new HomeNotesFragment();
            // Every position from 2 up gives a practice-set page, so a count above 3 repeats that
            // page.
            default:
                return new HomeTestFragment();
        }
    }

    @Override
    public int getCount() {
        return totalTabs;
    }
}
