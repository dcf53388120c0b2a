/*
 * Shows a payment page in a WebView and hands control back to the cart when the page navigates
 * back to the app's API server. A navigation counts as the return when its URL differs from the
 * starting url but begins with the API base URL. The check runs both when a navigation is about to
 * be overridden and when a page starts loading. onPaymentReturn, reached from either check or from
 * onBackClick, runs once: it pops this fragment and asks the tagged MyCartFragment to check the
 * payment.
 */
package com.altanix.RanKplus.fragment.cart;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.api.ApiClient;

public class WebViewPaymentFrag extends Fragment {

    String url;
    WebView webview;
    ProgressBar progressbar;
    /**
     * Set by the first onPaymentReturn, so later detections and back presses do nothing more.
     */
    boolean is_returned = false;

    public WebViewPaymentFrag(String url) {
        this.url = url;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview_payment_frag, container, false);
        webview = view.findViewById(R.id.webview);
        progressbar = view.findViewById(R.id.progressbar);

        // JavaScript and DOM storage are turned on for the payment page to run in the WebView.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true keeps the WebView from loading the return URL itself; the cart is
                // checked instead.
                if (isReturnUrl(request.getUrl().toString())) {
                    onPaymentReturn();
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String page_url, Bitmap favicon) {
                progressbar.setVisibility(View.VISIBLE);
                // This also covers loads that do not pass through shouldOverrideUrlLoading. The
                // page is stopped and the same single-run return is taken.
                if (isReturnUrl(page_url)) {
                    view.stopLoading();
                    onPaymentReturn();
                }
            }

            @Override
            public void onPageFinished(WebView view, String page_url) {
                progressbar.setVisibility(View.GONE);
            }
        });
        webview.loadUrl(url);
        return view;
    }

    private boolean isReturnUrl(String page_url) {
        // The starting url itself never counts. For example, if url and a later redirect both
        // start with the API base URL, only the redirect triggers the return.
        return !page_url.equals(url) && page_url.startsWith(ApiClient.getClient().baseUrl().toString());
    }

    /**
     * A back press takes the same path as a finished payment, so the cart still checks the
     * outcome.
     */
    public void onBackClick() {
        onPaymentReturn();
    }

    private void onPaymentReturn() {
        if (is_returned) return;
        is_returned = true;
        // Pops this page from the parent back stack, then looks up the cart fragment by the tag
        // "MyCartFragment". If it is present, its CheckPaymentSuccessFail() is called.
        FragmentManager fragmentManager = getParentFragmentManager();
        fragmentManager.popBackStack();
        Fragment fragment = fragmentManager.findFragmentByTag("MyCartFragment");
        if (fragment instanceof MyCartFragment) {
            ((MyCartFragment) fragment).CheckPaymentSuccessFail();
        }
    }
}
