package com.altanix.RanKplus.api;

import android.os.Handler;
import android.os.Looper;

import com.altanix.RanKplus.custom.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for ServiceApi and NewServicesApi. The system property rankplus.api, when set,
 * replaces Constant.BASE_URL; the client is built again only when that address changes. Answers
 * are handed over on the main thread, where the callers touch their views.
 */
public class ApiClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        String baseUrl = System.getProperty("rankplus.api", Constant.BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
