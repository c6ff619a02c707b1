package com.belrovio.debugView;

import android.content.Context;
import android.content.Intent;

/**
 * 网络请求数据显示
 */
public class addgoApiDataUtils {
    public final static String ACTION = "com.norveto.app.ApiDataService";
    public static String KEY_URL = "api_url";
    public static String KEY_PARAMS = "api_params";
    public static String KEY_RESULT = "api_result_json";
    public static String KEY_ERROR = "api_error";

    public static void sendApiResult(Context context, String apiUrl, String apiParams, String apiResultJson) {
        Intent intent = new Intent();
        intent.putExtra(KEY_URL, apiUrl);
        intent.putExtra(KEY_PARAMS, apiParams);
        intent.putExtra(KEY_RESULT, apiResultJson);
        // 设置广播action
        intent.setAction(ACTION);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void sendApiError(Context context, String apiUrl, String apiParams, String apiResultJson, String error) {
        Intent intent = new Intent();
        intent.putExtra(KEY_URL, apiUrl);
        intent.putExtra(KEY_PARAMS, apiParams);
        intent.putExtra(KEY_RESULT, apiResultJson);
        intent.putExtra(KEY_ERROR, error);
        // 设置广播action
        intent.setAction(ACTION);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void startApiService(Context context) {
        stopApiService(context);
        Intent intent = new Intent(context, addgoApiDataService.class);
        context.startService(intent);
    }

    public static void stopApiService(Context context) {
        Intent intent = new Intent(context, addgoApiDataService.class);
        context.stopService(intent);
    }
}
