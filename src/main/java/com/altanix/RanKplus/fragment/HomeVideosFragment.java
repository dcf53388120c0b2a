/*
 * Shows a horizontal list of videos, which other code fills by calling updateData on the fragment
 * it gets from getInstance. onCreate stores the fragment in the static instance. onCreateView
 * builds the adapter over videoList, so updateData works only after onCreateView has run.
 */
package com.altanix.RanKplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.adapters.HomeVideosAdapter;
import com.altanix.RanKplus.model.VideoModel;

import java.util.ArrayList;
import java.util.List;

public class HomeVideosFragment extends Fragment {
    /**
     * Holds the last fragment whose onCreate ran. getInstance returns it, or null if no fragment
     * has been created yet.
     */
    private static HomeVideosFragment instance;
    private RecyclerView recyclerView2;
    private HomeVideosAdapter adapter3;
    ArrayList<VideoModel> videoList = new ArrayList<>();

    public HomeVideosFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_videos, container, false);

        recyclerView2 = view.findViewById(R.id.recylerview3);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Leaves scrolling to any scrolling parent so this row does not take part in nested
        // scrolling.
        recyclerView2.setNestedScrollingEnabled(false);

        // The adapter holds videoList itself, so updateData must add to this same list rather
        // than assign a new one.
        adapter3 = new HomeVideosAdapter(getContext(), videoList, new HomeVideosAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ArrayList<VideoModel> datalist, int postion) {
                VideoModel contacts = datalist.get(postion);

            }
        });
        recyclerView2.setAdapter(adapter3);

        return view;
    }

    public static HomeVideosFragment getInstance() {
        return instance;
    }

    public void updateData(List<VideoModel> videos) {

        // Appends to the existing rows. Passing the same videos twice shows them twice.
        videoList.addAll(videos);
        // Redraws every row, because the adapter is not told which positions were added.
        adapter3.notifyDataSetChanged();
    }

}
