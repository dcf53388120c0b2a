/*
 * Provides a contact form that sends a topic and a message to the server as a support query.
 * onCardExecutiveClick checks both fields, shows a progress dialog and calls apiService.raiseQuery
 * with the stored token; the callback hides the dialog, stores the refreshed token and, when the
 * server reports success, clears the form and shows the server's message. A 401 reply logs the
 * user out through DashBoardActivity. The other handlers pop the back stack or open MyTicketFrag
 * full screen.
 */
package com.altanix.RanKplus.frag_more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.RaiseQueryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsFrag extends BaseFragment {



    @BindView(R.id.edt_topic)
    EditText edt_topic;

    @BindView(R.id.edt_message)
    EditText edt_message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.contactus_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @OnClick(R.id.onBack)
    public void onBackClick() {
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.card_executive)
    public void onCardExecutiveClick() {

        // Whitespace-only input counts as empty; the topic is checked first, so only one field
        // gets the "?" error per click.
        if (edt_topic.getText().toString().trim().isEmpty()) {
            edt_topic.setError("?");
        } else if (edt_message.getText().toString().trim().isEmpty()) {
            edt_message.setError("?");
        } else {
            showProgressDialog();
            // Sends the trimmed texts, the token stored under "token" and the literal "submit" as
            // the last argument.
            apiService.raiseQuery(SecurePreferences.getStringPreference(activity, "token"), edt_topic.getText().toString().trim(),
                    edt_message.getText().toString().trim(), "submit").enqueue(new Callback<RaiseQueryResponse>() {
                @Override
                public void onResponse(Call<RaiseQueryResponse> call, Response<RaiseQueryResponse> response) {
                    hideProgressDialog();
                    if (response.isSuccessful()) {
                        RaiseQueryResponse.Data obj = response.body().getData();
                        // The token is replaced before the status is checked, so a reply with
                        // status false still refreshes it.
                        Constant.replaceToken(obj.getToken(), activity);

                        if (response.body().getStatus()) {
                            edt_topic.setText("");
                            edt_message.setText("");
                            Toast.makeText(activity, obj.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Only 401 is handled; other HTTP errors just close the dialog with no
                        // message to the user.
                        if (response.code() == 401) {
                            ((DashBoardActivity) activity).logout();
                        }
                    }
                }

                @Override
                public void onFailure(Call<RaiseQueryResponse> call, Throwable t) {
                    // Network failures close the dialog silently; the form keeps its text so the
                    // user can send again.
                    call.cancel();
                    hideProgressDialog();
                }
            });
        }
    }

    @OnClick(R.id.txt_my_ticket)
    public void onMyTicketClick() {
        // Opens the ticket list through the dashboard's full-screen container under the tag
        // "MyTicketFrag".
        MyTicketFrag myTicketFrag = new MyTicketFrag();
        ((DashBoardActivity) activity).showFragmentFull(myTicketFrag, "MyTicketFrag");
    }


}
