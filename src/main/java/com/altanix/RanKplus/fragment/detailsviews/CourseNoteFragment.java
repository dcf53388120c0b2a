/*
 * Lists the notes of one subject in pages of 10 fetched from the lecture-notes API, and handles
 * opening, downloading and buying them. getLectureNotes is triggered by CourseLectureFrag's page
 * listener after it resets note_page_no to 0, and again by NotesAdapter whenever the last row is
 * bound, so the list grows as the user scrolls. note_page_no holds the next page to request and
 * requested_note_page the one in flight, which together stop duplicate and past-the-end requests.
 * The lock flag from the latest response decides whether a row tap opens the note or shows a
 * purchase prompt, whose buy button fetches the course and opens the cart.
 */
package com.altanix.RanKplus.fragment.detailsviews;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.api.ApiClient;
import com.altanix.RanKplus.api.ServiceApi;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.fragment.cart.MyCartFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.model.CourseDescriptionData;
import com.altanix.RanKplus.model.CourseDescriptionResponse;
import com.altanix.RanKplus.model.NoteModel;
import com.altanix.RanKplus.model.NotesResponse;
import com.altanix.RanKplus.sheets.ViewNoteSheet;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseNoteFragment extends BaseFragment {

    @BindView(R.id.recylerview)
    RecyclerView recylerview;

    NotesAdapter notesAdapter;

    /**
     * Next page to request. At 0 the next response replaces the list, a positive value appends,
     * and -1 means an empty page came back after the first one, so getLectureNotes does nothing
     * until it is reset to 0.
     */
    int note_page_no = 0;

    String subject_id="", course_id="";

    /**
     * Taken from the latest notes response and applied to every row, both for the icon and for
     * what a tap does.
     */
    private boolean is_locked_note;

    /**
     * Page of the request currently in flight, or -1 when none is pending.
     */
    private int requested_note_page = -1;

    /**
     * Not written to the saved state, so after re-creation the listener is null; it is only handed
     * on to MyCartFragment.
     */
    ItemPurchasedListener itemPurchasedListener;
    int adapter_position;


    public CourseNoteFragment() {
    }

    public CourseNoteFragment(String subject_id, String course_id, ItemPurchasedListener itemPurchasedListener, int adapter_position) {
        this.subject_id = subject_id;
        this.course_id = course_id;
        this.itemPurchasedListener = itemPurchasedListener;
        this.adapter_position = adapter_position;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no saved state and the constructor values stay.
        if (savedInstanceState != null) {
            subject_id = savedInstanceState.getString("subject_id");
            course_id = savedInstanceState.getString("course_id");
            adapter_position = savedInstanceState.getInt("adapter_position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("subject_id", subject_id);
        outState.putString("course_id", course_id);
        outState.putInt("adapter_position", adapter_position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.course_video_note_frag, container, false);
        ButterKnife.bind(this, rootView);

        initView();

        return rootView;
    }


    private void initView(){

        recylerview.setLayoutManager(new LinearLayoutManager(activity));

    }

    public void getLectureNotes(boolean is_loading) {
        // Skips the call when the list is exhausted or the same page is already requested.
        // Example: the last row binds twice while page 2 is pending; requested_note_page is 2,
        // equal to note_page_no, so the second call returns. Resetting note_page_no to 0 still
        // goes through because 0 differs from 2.
        if (note_page_no == -1 || note_page_no == requested_note_page) {
            return;
        }
        requested_note_page = note_page_no;
        // Only page selection passes true; loads triggered by scrolling run without the progress
        // dialog.
        if (is_loading) {
            showProgressDialog();
        }
        // The stored token, the subject id, a page size of 10 and the page number are sent, the
        // last two as strings.
        Call<NotesResponse> call = apiService.lectureNotes(SecurePreferences.getStringPreference(activity, "token"),
                subject_id,
                "" + 10,
                "" + note_page_no);

        call.enqueue(new Callback<NotesResponse>() {
            @Override
            public void onResponse(Call<NotesResponse> call, Response<NotesResponse> response) {
                // Cleared first so that, whatever follows, the next call is allowed.
                requested_note_page = -1;
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        NotesResponse.Data data = response.body().getData();

                        Constant.replaceToken(data.getToken(), activity);

                        is_locked_note = data.isIs_locked();

                        if (data.getNotes().size() > 0) {

                            // The counter moves past the page just received, so a value of 1 means
                            // page 0 arrived and a new adapter replaces whatever list was shown;
                            // later pages are appended to the existing adapter.
                            note_page_no++;

                            if(note_page_no == 1){
                                notesAdapter = new NotesAdapter(data.getNotes());
                                recylerview.setAdapter(notesAdapter);
                            }else
                                notesAdapter.addData(data.getNotes());

                        } else {
                            // An empty first page clears the list and tells the user; an empty
                            // later page marks the end with -1.
                            if(note_page_no == 0) {
                                recylerview.setAdapter(null);
                                Toast.makeText(activity, "No Records Found", Toast.LENGTH_SHORT).show();
                            }else
                                note_page_no = -1;
                        }

                    }
                }else if(response.code() == 401){
                    ((DashBoardActivity)activity).logout();
                }
            }

            @Override
            public void onFailure(Call<NotesResponse> call, Throwable t) {
                // note_page_no is unchanged after a failure, so the next call asks for the same
                // page again.
                requested_note_page = -1;
                hideProgressDialog();
                call.cancel();
            }
        });
    }

    /**
     * Offers to buy the course; the positive button dismisses the dialog and starts getCourseCart.
     */
    private void showPurchaseAlert(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(getResources().getString(R.string.you_need_to_purchase_course));
        builder.setPositiveButton(getResources().getString(R.string.buy_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                getCourseCart();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog alert = builder.create();
        // AlertDialog's button views are only available once the dialog is showing, so their text
        // color is set in the show callback.
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.special_text));
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.special_text));
            }
        });

        alert.show();

    }

    /**
     * Fetches the course description by course_id and passes its first detail entry, the type
     * "course", and this fragment's listener and position to a MyCartFragment shown through
     * DashBoardActivity.showFragmentFull. The local apiService shadows the inherited one used by
     * getLectureNotes.
     */
    public void getCourseCart() {


        ServiceApi apiService = ApiClient.getClient().create(ServiceApi.class);
        Call<CourseDescriptionResponse> call = apiService.CourseDescriptionApi(
                SecurePreferences.getStringPreference(activity,
                        "token"),
                "" + course_id
        );
        call.enqueue(new Callback<CourseDescriptionResponse>() {
            @Override
            public void onResponse(Call<CourseDescriptionResponse> call, Response<CourseDescriptionResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {

                        CourseDescriptionResponse.Data data = response.body().getData();

                        Constant.replaceToken(data.getToken(), activity);

                        try {

                            // An empty details list or an entry of another type throws here; the
                            // catch below only prints the stack trace, so no cart screen opens.
                            CourseDescriptionData courseDescriptionData = (CourseDescriptionData) data.getDetails().get(0);

                            MyCartFragment myCartFragment = new MyCartFragment(
                                    courseDescriptionData,
                                    "course",
                                    itemPurchasedListener,
                                    adapter_position
                            );

                            ((DashBoardActivity) activity).showFragmentFull(myCartFragment, "MyCartFragment");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }else if (response.code() == 401) {
                    ((DashBoardActivity) activity).logout();
                }
            }

            @Override
            public void onFailure(Call<CourseDescriptionResponse> call, Throwable t) {
                // A failed request ends silently, with no message to the user.
                call.cancel();
            }
        });

    }

    class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {

        /**
         * Holds the first page's list object; addData appends later pages into it.
         */
        List<NoteModel> list_notes;

        public NotesAdapter(List<NoteModel> list_notes) {
            this.list_notes = list_notes;
        }

        @Override
        public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_list, parent, false);
            return new NotesAdapter.NoteViewHolder(v);
        }

        @Override
        public void onBindViewHolder(NoteViewHolder holder, int position) {

            // reaching the last item loads the next page
            if (position == list_notes.size()-1) {
                getLectureNotes(false);
            }

            NoteModel item = list_notes.get(position);

            holder.title.setText(item.getTitle());

            // Loads the thumbnail with 16sdp rounded corners, cached on disk, and shows
            // Constant.PDF_ICON with the same corners if the thumbnail fails.
            Glide.with(activity)
                    .load(item.getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(Constant.getRoundedCorner(activity.getResources().getDimension(com.intuit.sdp.R.dimen._16sdp)))
                    .error(
                            Glide.with(activity)
                                    .load(Constant.PDF_ICON)
                                    .apply(Constant.getRoundedCorner(activity.getResources().getDimension(com.intuit.sdp.R.dimen._16sdp)))
                    )
                    .into(holder.video_thumbnail);

            // download icon only when a PDF exists
            if (!item.getNote_pdf().isEmpty()) {
                holder.img_download_note.setVisibility(View.VISIBLE);
            } else {
                holder.img_download_note.setVisibility(View.GONE);
            }

            // Visibility was set above from the PDF path alone; this only picks the image, so a
            // locked note without a PDF still shows no icon.
            if (is_locked_note) {
                holder.img_download_note.setImageResource(R.drawable.ic_lock);
            } else {
                holder.img_download_note.setImageResource(R.drawable.ic_download);
            }



            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A locked list always prompts for purchase; otherwise the note opens in
                    // ViewNoteSheet only when its path contains ".pdf", and any other tap does
                    // nothing.
                    if (is_locked_note) {
                        showPurchaseAlert();
                    } else if (!item.getNote_pdf().isEmpty() && item.getNote_pdf().contains(".pdf")) {
                        ViewNoteSheet viewNoteSheet = new ViewNoteSheet(item.getTitle(), item.getNote_pdf(), false);
                        viewNoteSheet.show(getParentFragmentManager(), "ViewNoteSheet");
                    }

                }
            });

            holder.img_download_note.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!is_locked_note) {
                        // The saved name is the title, an underscore and the id with its spaces
                        // replaced, and spaces in the URL become %20. Example: title "Unit 1" and
                        // id "a b" give "Unit 1_a_b", since spaces in the title are kept.
                        if (!item.getNote_pdf().isEmpty()) {
                            ((DashBoardActivity) activity).onDownload(item.getTitle() + "_" + item.getId().replace(" ", "_"), item.getNote_pdf().replace(" ", "%20"));
                        }
                    } else {
                        showPurchaseAlert();
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            return list_notes.size();
        }

        /**
         * Appends into the list first passed to the constructor and rebinds the visible rows,
         * which re-runs the last-row check that requests further pages.
         */
        public void addData(List<NoteModel> list_notes) {
            this.list_notes.addAll(list_notes);
            notifyDataSetChanged();
        }


        public class NoteViewHolder extends RecyclerView.ViewHolder {

            ImageView video_thumbnail, img_download_note;
            TextView title, description;

            /**
             * Looks up the row's views once so each bind only sets their contents.
             */
            public NoteViewHolder(View v) {
                super(v);
                video_thumbnail = v.findViewById(R.id.video_thumbnail);
                title = v.findViewById(R.id.title);
                description = v.findViewById(R.id.description);
                img_download_note = v.findViewById(R.id.img_download_note);

            }
        }
    }


}
