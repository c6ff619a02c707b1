package com.belrovio.model.net.factory;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.belrovio.DHCC_BaseApplication;
import com.belrovio.DHCC_CommonConstant;
import com.belrovio.config.DHCC_CommonConstants;
import com.belrovio.manager.DHCC_HostManager;
import com.belrovio.manager.DHCC_UserManager;
import com.belrovio.model.net.DHCC_HttpRequestParams;
import com.belrovio.util.DHCC_CommonUtils;
import com.belrovio.util.DHCC_UniAppUtil;
import com.google.gson.JsonObject;
import com.galderel.baselib.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DHCC_RequestParamsFactory {

    public static final String TAG = "RequestParamsFactory";

    public static Map<String, String> buildRequestParams(String url, Map<String, String> heardre) {
        if (heardre == null) {
            heardre = new HashMap<>();
        }

        String os = Build.VERSION.RELEASE;
        String api_version = "1.0.0";
        String time = System.currentTimeMillis() / 1000 + "";
        String custom = DHCC_CommonUtils.getRandomString(11);
        String app_version = "v4.2.26.20260819";

        String cloudId;
        if (TextUtils.equals("RELEASE", DHCC_HostManager.getInstance().getHostConfig().getType())) {
            cloudId = "YOUR_RELEASE_CLOUD_ID";
        } else {
            cloudId = "YOUR_TEST_CLOUD_ID";
        }

        String device = "unknown";
        String phonetype = "unknown";
        if (DHCC_CommonConstant.privacyAgreed) {
            device = DHCC_CommonUtils.getDeviceId();
            phonetype = Build.BRAND;
        }

        String uri = getUrlPath(url).toLowerCase();
        String appSecret = TextUtils.equals("RELEASE", DHCC_HostManager.getInstance().getHostConfig().getType()) ? "YOUR_RELEASE_APP_SECRET" : "YOUR_TEST_APP_SECRET";

        String token;
        if (DHCC_UniAppUtil.isUniAppRequest(uri)) {
            token = DHCC_UniAppUtil.getUniAppToken(DHCC_BaseApplication.getInstance());
        } else {
            token = DHCC_UserManager.getInstance().getToken();
        }


        heardre.put("os", os + "_" + Build.VERSION.SDK_INT);
        heardre.put("custom", custom);
        heardre.put("cloudid", cloudId);
        heardre.put("time", time);
        heardre.put("device", device);
        heardre.put("version", app_version);
        heardre.put("channel", !TextUtils.isEmpty(DHCC_CommonConstant.channel) ? DHCC_CommonConstant.channel : "unknown");
        heardre.put("phonetype", phonetype);
        heardre.put("apiversion", api_version);
        heardre.put("appclient", "android");
        heardre.put("appversion", "1.0.65");

        JsonObject varJsonObject = new JsonObject();

        if (DHCC_UniAppUtil.isUniAppRequest(uri)) {
            heardre.put("User-Agent", String.format("%s;@%s@Acmeshop_Android@%s", System.getProperty("http.agent"), cloudId, app_version));
        } else {
            heardre.put("User-Agent", DHCC_CommonConstants.getUserAgent());
            if (DHCC_CommonConstant.privacyAgreed && DHCC_CommonConstant.deviceIdsAllowed) {
                if (!TextUtils.isEmpty(DHCC_CommonConstant.imei)) {
                    varJsonObject.addProperty("imei", DHCC_CommonConstant.imei);
                }
                if (!TextUtils.isEmpty(DHCC_CommonConstant.utdid)) {
                    varJsonObject.addProperty("utdid", DHCC_CommonConstant.utdid);
                }
            }
        }


        if (DHCC_CommonConstant.privacyAgreed && DHCC_CommonConstant.deviceIdsAllowed && !TextUtils.isEmpty(DHCC_CommonConstant.oaid)) {
            varJsonObject.addProperty("oaid", DHCC_CommonConstant.oaid);
        }
        // Device identifiers are sent encrypted, with all whitespace stripped
        heardre.put("uuid", DHCC_AEsUtils.encrypt(varJsonObject.toString(), "YOUR_AES_KEY_16B", "YOUR_AES_IV_16BY").replaceAll("[\\s*\t\n\r]", ""));
        heardre.put("native", "1");
        heardre.put("encrypt", "5");

        // The order of the concatenated parts is part of the signature scheme
        String source = String.valueOf(cloudId + appSecret + uri + time + device + app_version + token + custom);
        String sign = DHCC_AEsUtils.createSign(source);
        heardre.put("sign", sign);

        if (!TextUtils.isEmpty(token)) {
            heardre.put("token", token);
        }
        return heardre;
    }

    public static String generateGetUrl2(String oldUrl, Map<String, Object> paramsMap) {
        if (TextUtils.isEmpty(oldUrl)) {
            LogUtils.e(TAG, "generateGetUrl(), oldUrl is null");
            return "";
        }
        String result = oldUrl;
        if (paramsMap != null) {
            Uri uri = Uri.parse(oldUrl);
            Set<String> keySet = paramsMap.keySet();
            Uri.Builder uriBuilder = uri.buildUpon();
            for (String key : paramsMap.keySet()) {
                String value = String.valueOf(paramsMap.get(key));
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    uriBuilder.appendQueryParameter(key, value);
                }
            }
            result = uriBuilder.build().toString();
        }
        return result;
    }



    public static DHCC_HttpRequestParams buildHttpRequestParams(String url,
                                                                DHCC_HttpRequestParams.RequestType requestType,
                                                                Object bodyParams,
                                                                Map<String, String> heardre,
                                                                boolean isHttps) {
        DHCC_HttpRequestParams params = new DHCC_HttpRequestParams();
        switch (requestType) {
            case GET:
                if (bodyParams instanceof Map) {
                    params.setUrl(generateGetUrl2(url, (Map<String, Object>) bodyParams));
                } else {
                    LogUtils.d("Get request body is not support Object type.");
                }
                break;

            case POST:
                params.setUrl(url);
                params.setHttps(isHttps);
                break;
            case UPLOAD_POST:
                params.setUrl(url);
                params.setHttps(isHttps);
                break;

            default:
                break;
        }

        params.setBody(bodyParams);
        params.setRequestType(requestType);

        heardre = buildRequestParams(url, heardre);

        params.setHeaders(heardre);
        return params;
    }



    public static DHCC_HttpRequestParams createHttpRequestParams(String url, DHCC_HttpRequestParams.RequestType requestType,
                                                                 Object bodyParams, boolean isHttps) {
        return buildHttpRequestParams(url, requestType, bodyParams, null, isHttps);
    }



    public static String getUrlPath(String url) {
        String url1 = url.split("//")[1];
        int index = url1.indexOf("/");
        url1 = url1.substring(index);
        if (url1.indexOf("?") != -1) {
            return url1.split("\\?")[0];
        }
        return url1;
    }

}
