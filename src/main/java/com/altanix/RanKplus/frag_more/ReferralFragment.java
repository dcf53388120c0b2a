/*
 * Shows the user's referral code from SecurePreferences under "user_referral_code", and lets the
 * user copy or share it. The copy and share actions read the stored value again instead of taking
 * it from the text view, so both use the saved preference rather than the displayed text. The back
 * control pops the parent fragment manager's back stack.
 */
package com.altanix.RanKplus.frag_more;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;

public class ReferralFragment extends BaseFragment {


    @BindView(R.id.txt_referral_code)
    TextView txt_referral_code;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = LayoutInflater.from(activity).inflate(R.layout.referral_fragment, container, false);
        ButterKnife.bind(this,view);
        initView();

        return view;
    }

    private void initView() {
        txt_referral_code.setText(SecurePreferences.getStringPreference(activity, "user_referral_code"));
    }


    @OnClick(R.id.lin_copy_referral)
    public void onCopyCodeClick() {

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // The first argument is the clip's label and the second is the copied text, which is the
        // stored referral code.
        ClipData clip = ClipData
                .newPlainText("Code Copied", SecurePreferences.getStringPreference(activity, "user_referral_code"));

        clipboard.setPrimaryClip(clip);

        Toast.makeText(activity, "Code Copied", Toast.LENGTH_SHORT).show();
    }


    /**
     * The share card and the invite button both run this one handler.
     */
    @OnClick({R.id.card_share_referral, R.id.btn_invite})
    public void onShareClick() {
        Constant.shareApp(activity, SecurePreferences.getStringPreference(activity, "user_referral_code"));
    }

    @OnClick(R.id.onBack)
    public void onBackClick() {
        getParentFragmentManager().popBackStack();
    }
}
