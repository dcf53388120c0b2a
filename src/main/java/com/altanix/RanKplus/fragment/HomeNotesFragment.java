/*
 * Shows the home screen's notes tab as a sideways-scrolling list, and a tap on a note opens
 * ViewNoteSheet with its title and PDF. The fragment stores itself in a static field in onCreate,
 * and HomeFragment pushes dashboard notes into it through getInstance and updateData. updateData
 * uses the adapter made in onCreateView, so it only works once the view has been created.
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
import com.altanix.RanKplus.adapters.HomeNotesAdapter;
import com.altanix.RanKplus.model.HomeNoesResponse;
import com.altanix.RanKplus.sheets.ViewNoteSheet;

import java.util.ArrayList;
import java.util.List;

public class HomeNotesFragment extends Fragment {

    /**
     * Holds the most recently created instance; it is null until the first onCreate.
     */
    private static HomeNotesFragment instance;

    private RecyclerView recyclerView2;

    ArrayList<HomeNoesResponse> noteList = new ArrayList<>();
    private HomeNotesAdapter adapter3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home_notes, container, false);

        recyclerView2 = view.findViewById(R.id.recylerview3);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView2.setNestedScrollingEnabled(false);
        // A tap shows ViewNoteSheet through the parent fragment manager, passing the tapped note's
        // title and PDF.
        adapter3 = new HomeNotesAdapter(getContext(), noteList, new HomeNotesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ArrayList<HomeNoesResponse> datalist, int postion) {
                HomeNoesResponse data = datalist.get(postion);
                new ViewNoteSheet(data.getTitle(), data.getNote_pdf(), false).show(getParentFragmentManager(), "ViewNoteSheet");
            }
        });
        recyclerView2.setAdapter(adapter3);

        return view;
    }

    public static HomeNotesFragment getInstance() {
        return instance;
    }

    /**
     * Appends the notes to the list the adapter shares and redraws it; HomeFragment's dashboard
     * callback calls it.
     */
    public void updateData(List<HomeNoesResponse> notes) {

        noteList.addAll(notes);
        adapter3.notifyDataSetChanged();

    }
}
