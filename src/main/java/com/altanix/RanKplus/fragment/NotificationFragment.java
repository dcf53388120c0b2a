/*
 * Shows the user's notifications as a paged list of expandable rows and sends a tap on an opened
 * row to the screen that notification points to. onCreateView resets paging and requests the first
 * page with a progress dialog. The adapter then requests each later page, without a dialog,
 * whenever its last row is bound. page_no and is_loading are shared by the request callback and
 * the adapter, so only one request runs at a time and an empty page stops loading. selected_pos
 * tracks the one expanded row: a first tap on a row expands it, and a second tap on it follows its
 * redirect.
 */
package com.altanix.RanKplus.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.frag_more.FeedsFragment;
import com.altanix.RanKplus.frag_more.ReferralFragment;
import com.altanix.RanKplus.fragment.books.BookDetailFragment;
import com.altanix.RanKplus.fragment.courses.CourseDetailFragment;
import com.altanix.RanKplus.fragment.tests.MyResultFragment;
import com.altanix.RanKplus.fragment.tests.TestDetailFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.NotificationModel;
import com.altanix.RanKplus.model.NotificationResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses activity, apiService and the progress-dialog helpers it inherits. activity is cast to
 * DashBoardActivity for navigation and logout, so the casts fail if another activity hosts this
 * fragment.
 */
public class NotificationFragment extends BaseFragment {

    @BindView(R.id.rec_notification)
    RecyclerView rec_notification;

    /**
     * Stays null until the first non-empty page arrives. Later pages are appended to it instead of
     * replacing it.
     */
    NotificationAdapter notificationAdapter;

    // -1 means no more pages are left to load
    int page_no = 0;

    // true while a page request is waiting for its response
    boolean is_loading = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root_View = LayoutInflater.from(activity).inflate(R.layout.notification_fragment, container, false);

        ButterKnife.bind(this, root_View);

        initView();

        // Reset on every view creation, so coming back to this screen reloads from page 0, and the
        // first page then builds a fresh adapter.
        page_no = 0;
        is_loading = false;
        callApi(true);

        return root_View;
    }

    private void initView() {

        // A LinearLayoutManager lays the rows out as a single vertical list.
        rec_notification.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @OnClick(R.id.onBack)
    public void onBackClick() {
        // Leaves by popping this fragment from the parent manager's back stack.
        getParentFragmentManager().popBackStack();
    }

    private void callApi(boolean is_show) {
        // Skips the request once paging has ended or while another request is pending. This stops
        // repeated binds of the last row from sending duplicate requests.
        if (page_no != -1 && !is_loading) {
            is_loading = true;
            if (is_show) {
                showProgressDialog();
            }
            // Asks for ten notifications per page and sends page_no as text along with the stored
            // token. For example, after two non-empty pages page_no is 2, so the next request asks
            // for page 2.
            Call<NotificationResponse> call = apiService.allnotificationApi(SecurePreferences.getStringPreference(activity, "token"), "10", "" + page_no);
            call.enqueue(new Callback<NotificationResponse>() {
                @Override
                public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                    // Cleared first, on every response including errors, so a later bind of the
                    // last row can request again.
                    is_loading = false;
                    hideProgressDialog();
                    if (response.isSuccessful()) {
                        // A false status leaves page_no unchanged, so the next bind of the last
                        // row asks for the same page again.
                        if (response.body().isStatus()) {
                            NotificationResponse.Data data = response.body().getData();
                            // Each successful page carries a token, which replaces the stored one
                            // before the rows are handled.
                            Constant.replaceToken(data.getToken(), activity);
                            if (data.getNotifications().size() > 0) {
                                // page_no counts the pages received. When it becomes 1, this is
                                // the first batch, which gets a new adapter; any higher value
                                // appends to the existing one.
                                page_no++;
                                if (page_no == 1) {
                                    notificationAdapter = new NotificationAdapter(data.getNotifications());
                                    rec_notification.setAdapter(notificationAdapter);
                                } else {
                                    notificationAdapter.addData(data.getNotifications());
                                }
                            } else {
                                // An empty page ends paging, and only onCreateView resets it.
                                page_no = -1;
                            }

                        }

                    } else if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }

                @Override
                public void onFailure(Call<NotificationResponse> call, Throwable t) {
                    is_loading = false;
                    // page_no is left as it was, so the same page is requested the next time the
                    // last row is bound.
                    call.cancel();
                    hideProgressDialog();
                }
            });
        }
    }

    /**
     * Keeps the list passed in with the first page and grows that same list through addData.
     */
    class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificaitonViewHolder> {

        ArrayList<NotificationModel> list_notification;

        public NotificationAdapter(ArrayList<NotificationModel> list_notification) {
            this.list_notification = list_notification;
        }

        @NonNull
        @Override
        public NotificaitonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(getActivity()).inflate(R.layout.annoucement_item_design, parent, false);
            return new NotificaitonViewHolder(row);
        }

        /**
         * Position of the single expanded row, or -1 when no row is expanded.
         */
        int selected_pos = -1;

        @Override
        public void onBindViewHolder(@NonNull NotificaitonViewHolder holder, int position) {
            // reaching the last row loads the next page
            if (position == (list_notification.size() - 1)) {
                // Runs during binding with no dialog. The guard in callApi means repeated binds of
                // this row send no extra request while a page is loading or after paging has
                // ended.
                callApi(false);
            }
            NotificaitonViewHolder notificaitonViewHolder = holder;
            NotificationModel model = list_notification.get(position);
            notificaitonViewHolder.txt_title.setText(model.getTitle());
            // The creation time comes as UTC and is shown converted to local time through
            // Constant.
            notificaitonViewHolder.txt_date.setText(Constant.getUTCtoLocal(model.getCreatedAt()));

            // The message is treated as HTML markup. If an exception is thrown while building the
            // text, the message is left blank and the bind carries on.
            try {

                notificaitonViewHolder.txt_message.setText(Html.fromHtml(model.getMessage()));

            } catch (Exception e) {
                e.printStackTrace();
                notificaitonViewHolder.txt_message.setText("");
            }

            // Holders are recycled, so the image view is hidden whenever the attachment string is
            // empty. Otherwise a row without an attachment could show an image left from an
            // earlier row.
            if (!model.getAttachment().isEmpty()) {
                Glide.with(activity).load(model.getAttachment()).into(notificaitonViewHolder.img_attachment);
                notificaitonViewHolder.img_attachment.setVisibility(View.VISIBLE);
            } else {
                notificaitonViewHolder.img_attachment.setVisibility(View.GONE);
            }
            // The expanded state and arrow icon are worked out from selected_pos on every bind,
            // not stored in the holder. This way a recycled holder always shows the state of the
            // row it now holds.
            if (selected_pos == position) {
                notificaitonViewHolder.lin_detailView.setVisibility(View.VISIBLE);
                notificaitonViewHolder.img_up_down.setImageDrawable(getActivity().getDrawable(R.drawable.ic_arrow_up));
            } else {
                notificaitonViewHolder.lin_detailView.setVisibility(View.GONE);
                notificaitonViewHolder.img_up_down.setImageDrawable(getActivity().getDrawable(R.drawable.ic_arrow_down));
            }

            // Tapping the arrow only collapses. It resets selected_pos to -1 when this row is the
            // expanded one, and it does nothing on a collapsed row.
            notificaitonViewHolder.img_up_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, because the holder may have been rebound to another row since then.
                    if (selected_pos == notificaitonViewHolder.getBindingAdapterPosition()) {
                        selected_pos = -1;
                        notifyItemChanged(notificaitonViewHolder.getBindingAdapterPosition());
                    }
                }
            });

            // Tapping a collapsed row expands it, and tapping the row that is already expanded
            // follows its redirect.
            notificaitonViewHolder.lin_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (notificaitonViewHolder.getBindingAdapterPosition() == selected_pos) {
                        // Category and type are compared ignoring case. Course and test_package
                        // redirects of type detail, announcement, subject or test open a detail
                        // screen. For announcement, subject and test, a shared Constant flag is
                        // set first.
                        if (model.getRedirectCategory().equalsIgnoreCase("course") && model.getRedirect_type().equalsIgnoreCase("detail")) {
                            openCourseDetail(model);
                        } else {
                            if (model.getRedirectCategory().equalsIgnoreCase("course") && model.getRedirect_type().equalsIgnoreCase("announcement")
                            ) {
                                Constant.SELECT_ANNOUNCEMENTS = true;
                                openCourseDetail(model);
                            } else {
                                if (model.getRedirectCategory().equalsIgnoreCase("course")
                                        && model.getRedirect_type().equalsIgnoreCase("subject")
                                ) {
                                    Constant.SELECT_CLASSROOMS = true;
                                    openCourseDetail(model);

                                } else {
                                    if (model.getRedirectCategory().equalsIgnoreCase("course")
                                            && model.getRedirect_type().equalsIgnoreCase("test")
                                    ) {
                                        Constant.SELECT_TESTS = true;
                                        openCourseDetail(model);
                                    } else {
                                        if (model.getRedirectCategory().equalsIgnoreCase("test_package") && model.getRedirect_type().equalsIgnoreCase("detail")) {
                                            openTestDetail(model);
                                        } else if (model.getRedirectCategory().equalsIgnoreCase("test_package") && model.getRedirect_type().equalsIgnoreCase("announcement")) {
                                            Constant.SELECT_ANNOUNCEMENTS = true;
                                            openTestDetail(model);
                                        } else {
                                            if (model.getRedirectCategory().equalsIgnoreCase("test_package") && model.getRedirect_type().equalsIgnoreCase("test")) {
                                                Constant.SELECT_TESTS = true;
                                                openTestDetail(model);
                                            } else {
                                                // A book detail redirect opens the book screen with
                                                // the redirect id, null and -1.
                                                if (model.getRedirectCategory().equalsIgnoreCase("book") && model.getRedirect_type().equalsIgnoreCase("detail")) {
                                                    BookDetailFragment bookDetailFragment = new BookDetailFragment(model.getRedirectId(), null, -1);
                                                    ((DashBoardActivity) activity).showFragmentFull(bookDetailFragment, "BookDetailFragment");
                                                } else if (model.getRedirect_type().equalsIgnoreCase("cart")) {
                                                    // For cart redirects, the category picks which cart
                                                    // call receives the redirect id, parsed as an
                                                    // integer. A non-numeric id throws
                                                    // NumberFormatException.
                                                    if (model.getRedirectCategory().equalsIgnoreCase("course")) {
                                                        ((DashBoardActivity) activity).getCourseCart(Integer.parseInt(model.getRedirectId()));
                                                    } else if (model.getRedirectCategory().equalsIgnoreCase("test_package")) {
                                                        ((DashBoardActivity) activity).getTestCart(Integer.parseInt(model.getRedirectId()));
                                                    } else if (model.getRedirectCategory().equalsIgnoreCase("book")) {
                                                        ((DashBoardActivity) activity).getBookCart(Integer.parseInt(model.getRedirectId()));
                                                    }
                                                } else if (model.getRedirectCategory().equalsIgnoreCase("course")) {
                                                    // Course, test_package and book redirects not
                                                    // matched above end up here. They pop this screen
                                                    // and switch the dashboard to that section instead
                                                    // of opening a detail.
                                                    getParentFragmentManager().popBackStack();
                                                    ((DashBoardActivity) activity).onCourseSelect();
                                                } else if (model.getRedirectCategory().equalsIgnoreCase("test_package")) {
                                                    getParentFragmentManager().popBackStack();
                                                    ((DashBoardActivity) activity).onTestSelect();
                                                } else if (model.getRedirectCategory().equalsIgnoreCase("book")) {
                                                    getParentFragmentManager().popBackStack();
                                                    ((DashBoardActivity) activity).onBooksSelect();
                                                } else if (model.getRedirectCategory().equalsIgnoreCase("video") && model.getRedirect_type().equalsIgnoreCase("lecture")) {
                                                    ((DashBoardActivity) activity).getLectureDetail(Integer.parseInt(model.getRedirectId()), model.getSubject_id());
                                                } else if (model.getRedirect_type().equalsIgnoreCase("feeds")) {
                                                    // Feeds, offer, referral, wallet and result are
                                                    // matched on type alone, but only after every
                                                    // category branch above. A redirect that matches no
                                                    // branch does nothing.
                                                    FeedsFragment feedsFragment = new FeedsFragment();
                                                    ((DashBoardActivity) activity).showFragmentFull(feedsFragment, "FeedsFragment");
                                                } else if (model.getRedirect_type().equalsIgnoreCase("offer")) {
                                                    OffersFragment offersFragment = new OffersFragment();
                                                    ((DashBoardActivity) activity).showFragmentFull(offersFragment, "OffersFragment");
                                                } else if (model.getRedirect_type().equalsIgnoreCase("referral")) {
                                                    ReferralFragment referralFragment = new ReferralFragment();
                                                    ((DashBoardActivity) activity).showFragmentFull(referralFragment, "ReferralFragment");
                                                }
                                                else if (model.getRedirect_type().equalsIgnoreCase("wallet")) {
                                                    MyWalletFragment fragment = MyWalletFragment.createFor("");
                                                    ((DashBoardActivity) activity).showFragmentFull(fragment, "MyWalletFragment");
                                                }
                                                else if (model.getRedirect_type().equalsIgnoreCase("result")){
                                                    MyResultFragment myResultFragment = new MyResultFragment();
                                                    ((DashBoardActivity) activity).showFragmentFull(myResultFragment, "MyResultFragment");
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }

                    } else {
                        // The old position is kept before it is overwritten so both rows redraw.
                        // For example, with row 2 expanded, tapping row 5 sets selected_pos to 5
                        // and redraws row 5 expanded and row 2 collapsed. When no row was
                        // expanded, last_pos is -1.
                        int last_pos = selected_pos;
                        selected_pos = notificaitonViewHolder.getBindingAdapterPosition();
                        notifyItemChanged(selected_pos);
                        notifyItemChanged(last_pos);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count grows as pages are appended to the same list.
            return list_notification.size();
        }

        /**
         * Appends the next page to the list given at construction and redraws every row, not just
         * the new ones.
         */
        public void addData(ArrayList<NotificationModel> list) {
            list_notification.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Its view fields are filled by ButterKnife at construction and must not be used after
         * they are unbound.
         */
        public class NotificaitonViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_title)
            TextView txt_title;

            @BindView(R.id.txt_date)
            TextView txt_date;

            @BindView(R.id.img_attachment)
            ImageView img_attachment;

            @BindView(R.id.txt_message)
            TextView txt_message;

            @BindView(R.id.lin_row)
            LinearLayout lin_row;
            @BindView(R.id.lin_detailView)
            LinearLayout lin_detailView;
            @BindView(R.id.img_up_down)
            ImageView img_up_down;

            public NotificaitonViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the annotated fields from the row view, so onBindViewHolder can use them
                // right away.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    private void openTestDetail(NotificationModel model) {
        // The test detail is opened with the notification's test_package_id, not its redirect id,
        // and the other arguments are passed as an empty string, null and -1.
        TestDetailFragment testDetailFragment = new TestDetailFragment("", model.getTest_package_id(), null, -1);

        ((DashBoardActivity) activity).showFragmentFull(testDetailFragment, "TestDetailFragment");
    }

    private void openCourseDetail(NotificationModel model) {
        // The course detail receives both the redirect id and the test package id, with null and
        // -1 for the other two arguments.
        CourseDetailFragment courseDetailFragment = new CourseDetailFragment(model.getRedirectId(), model.getTest_package_id(), null, -1);
        ((DashBoardActivity) activity).showFragmentFull(courseDetailFragment, "CourseDetailFragment");

    }
}
