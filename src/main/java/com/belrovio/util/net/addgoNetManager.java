package com.belrovio.util.net;

import android.os.Handler;
import android.os.Looper;

import com.norveto.app.manager.addgoNetApi;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's Retrofit API.
 */
public class addgoNetManager {
    private static final addgoNetManager INSTANCE = new addgoNetManager();
    public static String baseUrl = "http://localhost/";
    private addgoNetApi api;
    private String apiBaseUrl;

    public static addgoNetManager getInstance() {
        return INSTANCE;
    }

    public synchronized addgoNetApi getApi() {
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            apiBaseUrl = baseUrl;
            api = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(ScalarsConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(addgoNetApi.class);
        }
        return api;
    }
}
