/*
 * Shows a finished test's attempted, skipped and total counts and a result date, and returns to
 * the previous screen from back or done. The values come through the four-argument constructor,
 * are saved in onSaveInstanceState and read back in onCreate. initView copies them into the bound
 * TextViews each time the view is created.
 */
package com.altanix.RanKplus.fragment.tests;

import android.os.Bundle;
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
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;

public class TestCompleteFrag extends BaseFragment {

    /**
     * total holds the constructor's size argument; all three stay 0 when the empty constructor is
     * used and nothing was saved.
     */
    int attempt, skipped, total;
    @BindView(R.id.txt_attempt)
    TextView txt_attempt;
    @BindView(R.id.txt_skipped)
    TextView txt_skipped;
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.txt_result_date)
    TextView txt_result_date;
    String result_date;

    public TestCompleteFrag() {
    }

    public TestCompleteFrag(int attempt, int skipped, int size, String result_date) {
        this.attempt = attempt;
        this.skipped = skipped;
        total = size;
        this.result_date = result_date;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            attempt = savedInstanceState.getInt("attempt");
            skipped = savedInstanceState.getInt("skipped");
            total = savedInstanceState.getInt("total");
            result_date = savedInstanceState.getString("result_date");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putInt("attempt", attempt);
        outState.putInt("skipped", skipped);
        outState.putInt("total", total);
        outState.putString("result_date", result_date);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(activity).inflate(R.layout.test_complete_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        txt_attempt.setText(attempt + "");
        txt_skipped.setText(skipped + "");
        txt_total.setText(total + "");

        // The date goes through Constant.getResultDate and is appended after the localized prefix
        // with one space.
        txt_result_date.setText(activity.getResources().getString(R.string.your_result_will_be)+" "+Constant.getResultDate(result_date));

    }

    /**
     * Both the back control and the done text pop the parent fragment manager's back stack, so
     * either leaves the summary the same way.
     */
    @OnClick({R.id.onBack, R.id.txt_done})
    public void onBackClick() {
        getParentFragmentManager().popBackStack();
    }
}
