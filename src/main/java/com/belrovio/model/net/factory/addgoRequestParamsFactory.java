package com.belrovio.model.net.factory;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.belrovio.addgoBaseApplication;
import com.belrovio.addgoCommonConstant;
import com.belrovio.config.addgoCommonConstants;
import com.belrovio.manager.addgoHostManager;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.model.net.addgoHttpRequestParams;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoUniAppUtil;
import com.google.gson.JsonObject;
import com.galderel.baselib.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class addgoRequestParamsFactory {

    public static final String TAG = "RequestParamsFactory";

    public static Map<String, String> buildRequestParams(String url, Map<String, String> heardre) {
        if (heardre == null) {
            heardre = new HashMap<>();
        }

        String os = Build.VERSION.RELEASE;
        String api_version = "1.0.0";
        String time = System.currentTimeMillis() / 1000 + "";
        String custom = addgoCommonUtils.getRandomString(11);
        String app_version = "v4.2.26.20260819";

        String cloudId;
        if (TextUtils.equals("RELEASE", addgoHostManager.getInstance().getHostConfig().getType())) {
            cloudId = "YOUR_RELEASE_CLOUD_ID";
        } else {
            cloudId = "YOUR_TEST_CLOUD_ID";
        }

        String device = "unknown";
        String phonetype = "unknown";
        if (addgoCommonConstant.privacyAgreed) {
            device = addgoCommonUtils.getDeviceId();
            phonetype = Build.BRAND;
        }

        String uri = getUrlPath(url).toLowerCase();
        String appSecret = TextUtils.equals("RELEASE", addgoHostManager.getInstance().getHostConfig().getType()) ? "YOUR_RELEASE_APP_SECRET" : "YOUR_TEST_APP_SECRET";

        String token;
        if (addgoUniAppUtil.isUniAppRequest(uri)) {
            token = addgoUniAppUtil.getUniAppToken(addgoBaseApplication.getInstance());
        } else {
            token = addgoUserManager.getInstance().getToken();
        }


        heardre.put("os", os + "_" + Build.VERSION.SDK_INT);
        heardre.put("custom", custom);
        heardre.put("cloudid", cloudId);
        heardre.put("time", time);
        heardre.put("device", device);
        heardre.put("version", app_version);
        heardre.put("channel", !TextUtils.isEmpty(addgoCommonConstant.channel) ? addgoCommonConstant.channel : "unknown");
        heardre.put("phonetype", phonetype);
        heardre.put("apiversion", api_version);
        heardre.put("appclient", "android");
        heardre.put("appversion", "1.0.65");

        JsonObject varJsonObject = new JsonObject();

        if (addgoUniAppUtil.isUniAppRequest(uri)) {
            heardre.put("User-Agent", String.format("%s;@%s@Acmeshop_Android@%s", System.getProperty("http.agent"), cloudId, app_version));
        } else {
            heardre.put("User-Agent", addgoCommonConstants.getUserAgent());
            if (addgoCommonConstant.privacyAgreed && addgoCommonConstant.deviceIdsAllowed) {
                if (!TextUtils.isEmpty(addgoCommonConstant.imei)) {
                    varJsonObject.addProperty("imei", addgoCommonConstant.imei);
                }
                if (!TextUtils.isEmpty(addgoCommonConstant.utdid)) {
                    varJsonObject.addProperty("utdid", addgoCommonConstant.utdid);
                }
            }
        }


        if (addgoCommonConstant.privacyAgreed && addgoCommonConstant.deviceIdsAllowed && !TextUtils.isEmpty(addgoCommonConstant.oaid)) {
            varJsonObject.addProperty("oaid", addgoCommonConstant.oaid);
        }
        // Device identifiers are sent encrypted, with all whitespace stripped
        heardre.put("uuid", addgoAEsUtils.encrypt(varJsonObject.toString(), "YOUR_AES_KEY_16B", "YOUR_AES_IV_16BY").replaceAll("[\\s*\t\n\r]", ""));
        heardre.put("native", "1");
        heardre.put("encrypt", "5");

        // The order of the concatenated parts is part of the signature scheme
        String source = String.valueOf(cloudId + appSecret + uri + time + device + app_version + token + custom);
        String sign = addgoAEsUtils.createSign(source);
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



    public static addgoHttpRequestParams buildHttpRequestParams(String url,
                                                                addgoHttpRequestParams.RequestType requestType,
                                                                Object bodyParams,
                                                                Map<String, String> heardre,
                                                                boolean isHttps) {
        addgoHttpRequestParams params = new addgoHttpRequestParams();
        switch (requestType) {
            case GET:
                if (bodyParams instanceof Map) {
                    params.setUrl(generateGetUrl2(url, (Map<String, Object>) bodyParams));
                } else {
                    params.setUrl(url);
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



    public static addgoHttpRequestParams createHttpRequestParams(String url, addgoHttpRequestParams.RequestType requestType,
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
