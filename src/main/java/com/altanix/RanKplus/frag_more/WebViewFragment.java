/*
 * Shows a titled content page that the server looks up by slug. slug and title come from the
 * two-argument constructor and survive re-creation through the saved state. onCreateView shows the
 * title at once, then getContent requests the page with the stored token. On a true status it
 * stores the returned token and renders the page description, which is HTML, into a TextView.
 * Network failures only close the progress dialog, and a 401 logs out through the dashboard
 * activity.
 */
package com.altanix.RanKplus.frag_more;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.CMSResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewFragment extends BaseFragment {

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_content)
    TextView txt_content;
    /**
     * slug is sent to the server to pick the page. title is only displayed and never requested.
     */
    String slug, title;

    /**
     * Re-creation goes through this constructor, which leaves slug and title null until onCreate
     * restores them.
     */
    public WebViewFragment() {
    }

    /**
     * This constructor takes both values; they are kept in fields and the saved state, not in an
     * arguments Bundle.
     */
    public WebViewFragment(String slug, String title) {
        this.slug = slug;
        this.title = title;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            slug = savedInstanceState.getString("slug");
            title = savedInstanceState.getString("title");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("slug", slug);
        outState.putString("title", title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(activity).inflate(R.layout.webview_fragment, container, false);
        ButterKnife.bind(this, view);
        // The title is set before the request, so the header shows while the content loads.
        txt_title.setText(title);
        getContent();
        return view;
    }

    private void getContent() {
        showProgressDialog();
        Call<CMSResponse> responseCall = apiService.getCMSContent(SecurePreferences.getStringPreference(activity, "token"), slug);

        responseCall.enqueue(new Callback<CMSResponse>() {
            @Override
            public void onResponse(Call<CMSResponse> call, Response<CMSResponse> response) {
                // The dialog is closed before any check, so it goes away on every response.
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        CMSResponse.Data data = response.body().getData();
                        // The token is stored before rendering, so a failure in the try block
                        // below still keeps the new token.
                        Constant.replaceToken(data.getToken(), activity);
                        // Any exception, such as missing details or description, is printed and
                        // leaves the content text unchanged.
                        try {
                            // Html.fromHtml turns the markup into styled text for a plain TextView
                            // instead of loading it in a browser view.
                            txt_content.setText(Html.fromHtml(data.getDetails().getDescription()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Only 401 is handled. Other error codes and a false status show nothing.
                    if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }
            }

            @Override
            public void onFailure(Call<CMSResponse> call, Throwable t) {
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    @OnClick(R.id.onBack)
    public void onBackClick() {
        getParentFragmentManager().popBackStack();
    }

}
