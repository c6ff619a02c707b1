/*
 * Adds signing and device headers to each request that passes through this interceptor. intercept
 * first moves requests tagged with host_module MODULE_AGENT onto the agent host, then appends the
 * map that buildHeaders returns. buildHeaders cuts the URL down to its lower-cased path with
 * extractUrlPath. It combines that path with a timestamp in seconds, an 11-character string from
 * randomString, the environment's cloud id and key, the device id and the token, and passes the
 * result to addgoAEsUtils.createSign. The device id and brand are used only after privacy consent.
 * imei, utdid and oaid also need deviceIdsAllowed, and they travel encrypted in the uuid header.
 */
package com.belrovio.util.net;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrovio.addgoBaseApplication;
import com.belrovio.addgoCommonConstant;
import com.belrovio.config.addgoCommonConstants;
import com.belrovio.manager.addgoHostManager;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.model.net.factory.addgoAEsUtils;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoUniAppUtil;
import com.belrovio.util.duoduojinbao.addgoDuoJinBaoUtil;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class addgoHeadInterceptor implements Interceptor {

    /**
     * Each call draws a new timestamp and random string, so the sign normally differs between
     * calls even for the same URL.
     */
    public static Map<String, String> buildHeaders(String url) {
        Map<String, String> map = new HashMap<>();
        String cloudId;
        // Whole seconds as text: 1700000000123 ms becomes "1700000000".
        String timestampStr = "" + System.currentTimeMillis() / 1000L;
        String mString = randomString(11);
        // Only the exact type string RELEASE selects the release cloud id. Any other type,
        // including null, which TextUtils.equals accepts, selects the debug one.
        if (TextUtils.equals("RELEASE", addgoHostManager.getInstance().getHostConfig().getType())) {
            cloudId = "YOUR_RELEASE_CLOUD_ID";// 云ID，注意区分打包环境，勿写错
        } else {
            cloudId = "YOUR_DEBUG_CLOUD_ID";// 云ID，注意区分打包环境，勿写错
        }

        String product = "unknown";
        String model = "unknown";
        // Without privacy consent, the device and phonetype headers carry "unknown", and the sign
        // uses "unknown" as the device too.
        if (addgoCommonConstant.privacyAgreed) {
            model = addgoCommonUtils.getDeviceId();
            product = android.os.Build.BRAND;
        }

        {
            String key;
            // Uses the same RELEASE test as the cloud id, so the key and the cloud id always come
            // from the same environment.
            if (TextUtils.equals("RELEASE", addgoHostManager.getInstance().getHostConfig().getType())) {
                key = "YOUR_RELEASE_SIGN_KEY";// 打包请注意区分
            } else {
                key = "YOUR_DEBUG_SIGN_KEY";
            }
            url = extractUrlPath(url).toLowerCase();
            String authrozation;
            // Uni-app requests are signed with the uni-app token. All other requests use the
            // logged-in user's token.
            if (addgoUniAppUtil.isUniAppRequest(url)) {
                authrozation=addgoUniAppUtil.getUniAppToken(addgoBaseApplication.getInstance());
            } else {
                authrozation = addgoUserManager.getInstance().getToken();
            }
            // The parts are joined in this order: cloud id, key, path, timestamp, device, version,
            // token, random string. Changing the order or any part changes the sign, and a null
            // token would be joined as the text "null".
            String cipherText = cloudId + key + url + timestampStr + model + "v4.3.1.20260915" + authrozation + mString;

            map.put("os", android.os.Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT);
            map.put("custom", mString);
            map.put("cloudid", cloudId);
            map.put("time", timestampStr);
            map.put("device", model);
            map.put("version", "v4.3.1.20260915");
            // An empty or null channel is replaced by "unknown", so the header is never blank.
            map.put("channel", !TextUtils.isEmpty(addgoCommonConstant.channel) ? addgoCommonConstant.channel : "unknown");
            map.put("phonetype", product);
            map.put("apiversion", "1.0.0");
            map.put("appclient", "android");
            map.put("appversion", "1.0.67");
            map.put("risktoken", addgoDuoJinBaoUtil.getRiskToken());
            JsonObject jsonObject = new JsonObject();
            // Uni-app requests get a User-Agent built from the system http.agent property with the
            // cloud id and version inserted, and they never carry imei or utdid.
            if (addgoUniAppUtil.isUniAppRequest(url)) {
                String userAgent = System.getProperty("http.agent");
                map.put("User-Agent", String.format("%s;@%s@Examplecloud_Android@%s", userAgent, cloudId,"v4.3.1.20260915"));
            }else {
                map.put("User-Agent", addgoCommonConstants.getUserAgent());
                if (addgoCommonConstant.privacyAgreed && addgoCommonConstant.deviceIdsAllowed) {
                    if (!TextUtils.isEmpty(addgoCommonConstant.imei)) {
                        jsonObject.addProperty("imei", addgoCommonConstant.imei);
                    }
                    if (!TextUtils.isEmpty(addgoCommonConstant.utdid)) {
                        jsonObject.addProperty("utdid", addgoCommonConstant.utdid);
                    }
                }
            }
            // oaid is added for both kinds of request, so it can be the only entry in a uni-app
            // request's JSON.
            if (addgoCommonConstant.privacyAgreed && addgoCommonConstant.deviceIdsAllowed && !TextUtils.isEmpty(addgoCommonConstant.oaid)) {
                jsonObject.addProperty("oaid", addgoCommonConstant.oaid);
            }
            // The JSON is encrypted even when empty, so the uuid header is always set. With no
            // consent, the plaintext is "{}".
            String cipherText2 = addgoAEsUtils.encrypt(jsonObject.toString(), "1234567890abcdef", "1234567890abcdef");
            // Strips whitespace and '*' characters so the encrypted text fits in a single header
            // value.
            map.put("uuid", cipherText2.replaceAll("[\\s*\t\n\r]", ""));
            map.put("native", "1");
            map.put("encrypt", "5");

            cipherText = addgoAEsUtils.createSign(cipherText);
            map.put("sign", cipherText);

            // The token header is sent only when the token is non-empty, but the sign includes the
            // token either way.
            if (!TextUtils.isEmpty(authrozation)) {
                map.put("token", authrozation);
            }
        }
        return map;
    }

    /**
     * 随机字符串
     */
    public static String randomString(int length) {
        // The alphabet has 62 characters, so nextInt(62) can reach every index. A length of 0
        // returns an empty string, and each call creates a new Random.
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    public static String extractUrlPath(String url) {
        if (url.contains("//")) {//去掉域名，如果有的话
            url = url.split("//")[1];
        }
        // If no '/' remains, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        url = url.substring(url.indexOf("/"));

        if (url.contains("?")) {
            url = url.split("\\?")[0];
        }
        return url;
    }

    @Override
    @NonNull
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The path is read before any host rewrite. The rewrite keeps the path, so the path that
        // is signed matches the path that is sent.
        String newUrl = originalRequest.url().url().getPath();
        String host = originalRequest.url().host();
        String hostTag = originalRequest.header("host_module");
        // Only the MODULE_AGENT tag triggers a rewrite. If the configured host string does not
        // parse, HttpUrl.parse returns null and the request keeps its original host.
        if (TextUtils.equals(hostTag, "MODULE_AGENT")) {
            String hostStr = addgoHostManager.getInstance().getHost("MODULE_AGENT", false);
            HttpUrl httpUrl = HttpUrl.parse(hostStr);
            if (httpUrl != null) {
                HttpUrl oldUrl = originalRequest.url();

                // Only the scheme, host and port are replaced; the path, query and headers carry
                // over.
                HttpUrl httpUrlNew = oldUrl.newBuilder()
                        // http协议
                        .scheme(httpUrl.scheme())
                        // 主机地址和端口
                        .host(httpUrl.host())
                        .port(httpUrl.port())
                        .build();

                originalRequest = originalRequest.newBuilder()
                        .url(httpUrlNew)
                        .build();
            }
        }

        Map<String, String> headerMap = buildHeaders(newUrl);

        Request.Builder builder = originalRequest.newBuilder();

        // addHeader appends rather than replaces, so a header with the same name already on the
        // request stays alongside the new one.
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        

        Request request = builder.build();
        // The request goes on down the chain only after all headers have been added, so later
        // interceptors and the network see the signed request.
        return chain.proceed(request);
    }
}
