/*
 * Shows the home screen's practice-set tab as a horizontal list of tests. A tap opens
 * PracticeSetListFragment full-size through the dashboard activity. Like the notes tab, the
 * fragment records itself in a static field in onCreate so that HomeFragment can call
 * getInstance().updateData with the dashboard's tests. That call needs the adapter built in
 * onCreateView.
 */
package com.altanix.RanKplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.adapters.HomeTestAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.model.HomeTestResponse;

import java.util.ArrayList;

public class HomeTestFragment extends BaseFragment {

    /**
     * Holds the most recently created instance; it is null before any onCreate.
     */
    private static HomeTestFragment instance;

    private RecyclerView recyclerView2;

    ArrayList<HomeTestResponse> testList = new ArrayList<>();
    private HomeTestAdapter adapter3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home_test, container, false);

        recyclerView2 = view.findViewById(R.id.recylerview3);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView2.setNestedScrollingEnabled(false);
        adapter3 = new HomeTestAdapter(getContext(), testList, new HomeTestAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ArrayList<HomeTestResponse> datalist, int postion) {
                // The tapped row's test id and name go into the new fragment, along with the fixed
                // type string "DPP".
                final PracticeSetListFragment practiceSetListFragment = new PracticeSetListFragment(datalist.get(postion).getId(),datalist.get(postion).getName(),"DPP");
                ((DashBoardActivity) activity).showFragmentFull(practiceSetListFragment, "PracticeSetListFragment");
            }
        });
        recyclerView2.setAdapter(adapter3);
        return view;
    }

    public static HomeTestFragment getInstance() {
        return instance;
    }

    /**
     * Appends the tests to the list the adapter shares and redraws the list; HomeFragment's
     * dashboard callback calls it.
     */
    public void updateData(ArrayList<HomeTestResponse> tests) {
        testList.addAll(tests);
        adapter3.notifyDataSetChanged();
    }
}
