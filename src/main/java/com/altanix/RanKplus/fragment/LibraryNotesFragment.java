/*
 * Lists library notes fetched from the API ten at a time. page_no is the next page to ask for: 0
 * starts over, and -1 means an empty page came back and loading stops. LibraryFragment sets
 * page_no to 0 and calls getNotesAPi(true). After that the adapter asks for the next page whenever
 * the last row is bound. loadingPage records the page in flight, so a repeated call for that page
 * is dropped and responses for a page no longer wanted are ignored. Tapping a row opens a PDF note
 * in ViewNoteSheet, and the download icon passes a file name and URL to DashBoardActivity.
 */
package com.altanix.RanKplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.NoteModel;
import com.altanix.RanKplus.model.NotesResponse;
import com.altanix.RanKplus.sheets.ViewNoteSheet;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryNotesFragment extends BaseFragment {
    private static final String EXTRA_TEXT = "text";
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    public int page_no = 0;
    /**
     * -1 means no request is in flight.
     */
    private int loadingPage = -1;
    private LibraryNotesAdapter adapter;
    private File file = null;

    public static LibraryNotesFragment createFor(String text) {
        LibraryNotesFragment fragment = new LibraryNotesFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TEXT, text);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_lib_notes, container, false);
        ButterKnife.bind(this, rootview);

        recylerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        return rootview;

    }




    public void getNotesAPi(boolean showLoader) {
        // Drops the call once the list is used up, or while the same page is already loading. For
        // example, binding the last row twice while page 2 loads sends only one request.
        if (page_no == -1 || page_no == loadingPage) {
            return;
        }
        // Kept so the callback can check whether this request is still the one wanted.
        final int requestedPage = page_no;
        loadingPage = requestedPage;
        if (showLoader)
            showProgressDialog();

        String auth_token = SecurePreferences.getStringPreference(activity, "token");
        // Sends the token, a page size of "10" and page_no as a string.
        Call<NotesResponse> call = apiService.LibarryNotesApi(auth_token, "10", "" + page_no);
        call.enqueue(new Callback<NotesResponse>() {
            @Override
            public void onResponse(@NonNull Call<NotesResponse> call, @NonNull Response<NotesResponse> response) {
                // The dialog is hidden even when the response is dropped below.
                hideProgressDialog();
                // A newer request has replaced this one. For example: page 2 is in flight, the tab
                // is selected again, and page_no and loadingPage both become 0. The page 2 reply
                // then fails this check and is ignored.
                if (requestedPage != loadingPage) {
                    return;
                }
                // Cleared before the page_no check, so a later call can go out even if this reply
                // is dropped.
                loadingPage = -1;
                if (requestedPage != page_no) {
                    return;
                }

                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {

                        NotesResponse.Data data = response.body().getData();
                        // The response carries a token that replaces the stored one.
                        Constant.replaceToken(data.getToken(), activity);
                        if (data.getNotes().size() > 0) {
                            page_no = page_no + 1;
                            // A reply for page 0 builds a new adapter over the reply's list. This
                            // is how a reset drops the rows shown before.
                            if (page_no == 1) {
                                adapter = new LibraryNotesAdapter(data.getNotes());
                                recylerview.setAdapter(adapter);
                            } else {
                                adapter.addData(data.getNotes());
                            }
                        } else {
                            // An empty page stops further loading until LibraryFragment sets
                            // page_no back to 0.
                            page_no = -1;
                        }
                    }
                } else {
                    // A 401 status logs the user out through DashBoardActivity.
                    if (response.code() == 401) {
                           ((DashBoardActivity)activity).logout();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<NotesResponse> call, @NonNull Throwable t) {
                // page_no is left unchanged, so binding the last row again retries the same page.
                call.cancel();
                hideProgressDialog();
                // Clears loadingPage only if no newer request has taken its place.
                if (requestedPage == loadingPage) {
                    loadingPage = -1;
                }
            }
        });
    }

    /**
     * Keeps the list it was given and appends later pages to that same list.
     */
    class LibraryNotesAdapter extends RecyclerView.Adapter<LibraryNotesAdapter.MyViewHolder> {

        List<NoteModel> note_list;

        public LibraryNotesAdapter(List<NoteModel> note_list) {
            this.note_list = note_list;
        }

        @NonNull
        @Override
        public LibraryNotesAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_list, parent, false);
            return new LibraryNotesAdapter.MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull LibraryNotesAdapter.MyViewHolder holder, int position) {
            // Binding the last row fetches the next page without the progress dialog.
            if (position == note_list.size() - 1) {
                getNotesAPi(false);
            }
            NoteModel item = note_list.get(position);
            holder.title.setText(item.getTitle());

            // Loads the thumbnail with rounded corners and shows the PDF icon instead if loading
            // fails.
            Glide.with(activity)
                    .load(item.getThumbnail())
                    .apply(Constant.getRoundedCorner(activity.getResources().getDimension(com.intuit.sdp.R.dimen._16sdp)))
                    .error(Glide.with(activity).load(Constant.PDF_ICON).apply(Constant.getRoundedCorner(activity.getResources().getDimension(com.intuit.sdp.R.dimen._16sdp))))
                    .into(holder.video_thumbnail);

            // The download icon shows only when the note has a non-empty note_pdf.
            if (!item.getNote_pdf().isEmpty()) {
                holder.img_download_note.setVisibility(View.VISIBLE);
            } else {
                holder.img_download_note.setVisibility(View.GONE);

            }

            holder.lin_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer opens only for a note_pdf that contains ".pdf"; any other tap
                    // does nothing.
                    if (!item.getNote_pdf().isEmpty() && item.getNote_pdf().contains(".pdf")) {
                        ViewNoteSheet sheet = new ViewNoteSheet(item.getTitle(), item.getNote_pdf(), false);
                        sheet.show(getParentFragmentManager(), "ViewNoteSheet");

                    }
                }
            });
            holder.img_download_note.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name is title, underscore, id with spaces turned into underscores. Title
                    // "Maths" with id "4 a" gives "Maths_4_a". Spaces in the URL become %20.
                    if (!item.getNote_pdf().isEmpty()) {
                        ((DashBoardActivity)activity).onDownload(item.getTitle() + "_" + item.getId().replace(" ", "_"), item.getNote_pdf().replace(" ", "%20"));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return note_list.size();
        }

        public void addData(List<NoteModel> notes) {
            // Appends the rows and redraws the whole list.
            note_list.addAll(notes);
            notifyDataSetChanged();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView video_thumbnail, img_download_note;
            TextView title, description;
            LinearLayout lin_row;

            /**
             * Looks up each row view by id; the description view is found but never filled.
             */
            public MyViewHolder(@NonNull View view) {
                super(view);
                video_thumbnail = view.findViewById(R.id.video_thumbnail);
                title = view.findViewById(R.id.title);
                description = view.findViewById(R.id.description);
                img_download_note = view.findViewById(R.id.img_download_note);
                lin_row = view.findViewById(R.id.lin_row);
            }
        }

    }

}
