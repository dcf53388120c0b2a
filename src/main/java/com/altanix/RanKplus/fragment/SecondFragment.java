package com.altanix.RanKplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.altanix.RanKplus.R;

/**
 * An intro page of InfoActivity. Its picture and texts are those of layout fragment_two.
 */
public class SecondFragment extends Fragment {

    /**
     * The pager's page number and title are not shown on the page.
     */
    public static SecondFragment newInstance(int page, String title) {
        return new SecondFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_two, container, false);
    }
}
