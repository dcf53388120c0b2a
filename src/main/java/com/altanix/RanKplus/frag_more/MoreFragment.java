/*
 * Shows a menu screen whose rows each open another full-screen fragment through the hosting
 * DashBoardActivity, and whose back control removes this fragment. The row click methods are
 * connected when ButterKnife.bind runs in onCreateView, while the back control gets its listener
 * by hand there. Every row handler casts the host activity to DashBoardActivity, so the fragment
 * must be shown inside that activity.
 */
package com.altanix.RanKplus.frag_more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;

public class MoreFragment extends BaseFragment {

    private static final String EXTRA_TEXT = "text";

    public MoreFragment() {
    }

    /**
     * Stores the given text in the argument bundle under EXTRA_TEXT, so the value travels with the
     * fragment if the system recreates it.
     */
    public static MoreFragment createFor(String text) {
        MoreFragment fragment = new MoreFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_more, container, false);
        ButterKnife.bind(this, view);
        // The back handler removes this fragment with a plain transaction commit rather than
        // popping a back-stack entry.
        view.findViewById(R.id.onBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().beginTransaction().remove(MoreFragment.this).commit();
            }
        });
        return view;
    }

    @OnClick(R.id.lin_feeds)
    public void onFeedFragment() {
        FeedsFragment fragment = new FeedsFragment();
        ((DashBoardActivity) activity).showFragmentFull(fragment,"FeedsFragment");
    }

    @OnClick(R.id.lin_contact_us)
    public void onContactUs() {
        ContactUsFrag frag = new ContactUsFrag();
        ((DashBoardActivity) activity).showFragmentFull(frag, "ContactUsFrag");
    }

    @OnClick(R.id.lin_about_us)
    public void onLinAboutUsClick() {
        // Both the about and terms rows build a WebViewFragment from a key string and a string
        // resource, and both use the same tag "WebViewFragment".
        WebViewFragment fragment = new WebViewFragment("about_us", activity.getResources().getString(R.string.about_us));
        ((DashBoardActivity) activity).showFragmentFull(fragment, "WebViewFragment");
    }

    @OnClick(R.id.lin_terms_condition)
    public void ontermsConditionClick() {
        WebViewFragment fragment = new WebViewFragment("terms", activity.getResources().getString(R.string.terms_condition));
        ((DashBoardActivity) activity).showFragmentFull(fragment, "WebViewFragment");
    }

}
