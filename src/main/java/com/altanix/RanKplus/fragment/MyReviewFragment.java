/*
 * Lists the user's reviews and lets them edit or delete each one. onCreateView binds the list and
 * fetches every review in one request. A non-empty result is kept in list_review, which
 * MyReviewAdapter reads for each row. Deleting asks for confirmation and removes the entry only
 * after the server reports success. Editing opens UpdateReviewSheet with the row's model and
 * position, and updateReview changes a row's text in place. A 401 reply from either request logs
 * the user out.
 */
package com.altanix.RanKplus.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.DoubtResponse;
import com.altanix.RanKplus.model.MyReviewModel;
import com.altanix.RanKplus.model.MyReviewResponse;
import com.altanix.RanKplus.sheets.UpdateReviewSheet;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyReviewFragment extends BaseFragment {
    @BindView(R.id.recylerview)
    RecyclerView recylerview;

    /**
     * Shared by the fragment and MyReviewAdapter; it stays null until a non-empty reply arrives,
     * and the adapter is attached only after it is set.
     */
    ArrayList<MyReviewModel> list_review;
    MyReviewAdapter myReviewAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_review_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        getMyReview();
        return view;
    }

    private void initView() {
        recylerview.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void getMyReview() {
        showProgressDialog();
        // Sends only the stored token, with no paging, so the whole list comes back in one reply.
        apiService.getMyReviews(SecurePreferences.getStringPreference(activity,"token")).enqueue(new Callback<MyReviewResponse>() {
            @Override
            public void onResponse(Call<MyReviewResponse> call, Response<MyReviewResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        MyReviewResponse.Data data = response.body().getData();
                        // Uses the stored activity, so a reply arriving after the fragment is
                        // detached does not throw.
                        Constant.replaceToken(data.getToken(),activity);
                        // An empty list shows a toast and attaches no adapter, so the list stays
                        // blank.
                        if(data.getMyReviewList().size()>0){
                            list_review=data.getMyReviewList();
                            myReviewAdapter=new MyReviewAdapter();
                            recylerview.setAdapter(myReviewAdapter);
                        }else{
                            Toast.makeText(activity, "No Review Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (response.code()==401) {
                    ((DashBoardActivity)activity).logout();
                }
            }

            @Override
            public void onFailure(Call<MyReviewResponse> call, Throwable t) {
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    @OnClick(R.id.onBack)
    void onBack(){
        getParentFragmentManager().popBackStack();
    }

    /**
     * A non-static inner class, so it can read list_review and activity and call deleteReview on
     * the enclosing fragment.
     */
    class MyReviewAdapter extends RecyclerView.Adapter<MyReviewAdapter.MyReviewViewHolder> {

        @NonNull
        @Override
        public MyReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.my_review_item_design, parent, false);
            return new MyReviewViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyReviewViewHolder holder, int position) {
            // model is captured at bind time, but both actions read getBindingAdapterPosition when
            // clicked, so they use the row's current position even if rows above it were removed.
            MyReviewModel model = list_review.get(position);
            holder.txt_review.setText(model.getQuery());
            holder.img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(activity.getResources().getString(R.string.areyousuretodelete)).setCancelable(false)
                            .setPositiveButton("Delete", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int id) {
                                    deleteReview(holder.getBindingAdapterPosition());
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alert = builder.create();
                    // The button colours are set in the show listener because the dialog's buttons
                    // are available only once it has been shown; both use special_text.
                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            Button buttonbackground = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                            buttonbackground.setTextColor(activity.getResources().getColor(R.color.special_text));
                            buttonbackground = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                            buttonbackground.setTextColor(activity.getResources().getColor(R.color.special_text));
                        }
                    });
                    alert.show();
                }
            });
            holder.img_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new UpdateReviewSheet(model,holder.getBindingAdapterPosition()).show(getParentFragmentManager(),"UpdateReviewSheet");
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_review.size();
        }

        public class MyReviewViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_review)
            TextView txt_review;
            @BindView(R.id.img_edit)
            ImageView img_edit;
            @BindView(R.id.img_delete)
            ImageView img_delete;
            public MyReviewViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Changes the text of the entry at position and redraws only that row; position must be a
     * valid index into list_review, and the adapter must already be attached.
     */
    public void updateReview(String query,int position){
        list_review.get(position).setQuery(query);
        myReviewAdapter.notifyItemChanged(position);
    }

    private void deleteReview(int bindingAdapterPosition) {
        // Captured before the request, so success removes this same object rather than whatever
        // sits at the index when the reply arrives.
        final MyReviewModel review = list_review.get(bindingAdapterPosition);
        showProgressDialog();
        // Sends the action "delete" with the review's id and the stored token.
        apiService.deleteReview(SecurePreferences.getStringPreference(activity,"token"),"delete",list_review.get(bindingAdapterPosition).getId()).enqueue(new Callback<DoubtResponse>() {
            @Override
            public void onResponse(Call<DoubtResponse> call, Response<DoubtResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // The token from the reply is passed on before the status is checked, so it is
                    // replaced whether or not the delete succeeded.
                    Constant.replaceToken(response.body().getData().getToken(),activity);
                    if (response.body().getStatus()) {
                        list_review.remove(review);
                        myReviewAdapter.notifyDataSetChanged();
                    }
                } else if (response.code()==401) {
                    ((DashBoardActivity)activity).logout();
                }
            }

            @Override
            public void onFailure(Call<DoubtResponse> call, Throwable t) {
                call.cancel();
                hideProgressDialog();
            }
        });
    }
}
