package com.belrovio.model.net;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrovio.config.addgoCommonConstants;
import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.addgoCertEntity;
import com.belrovio.entity.addgoResultJumpEntity;
import com.belrovio.entity.common.addgoRouteInfoBean;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.model.net.callback.addgoHttpRequestCallBack;
import com.belrovio.model.net.callback.addgoSimpleHttpCallback;
import com.belrovio.model.net.factory.addgoAEsUtils;
import com.belrovio.model.net.factory.addgoRequestParamsFactory;
import com.belrovio.util.addgoBase64;
import com.belrovio.util.addgoBase64Utils;
import com.belrovio.util.addgoJsonUtils;
import com.belrovio.util.addgoMD5Utils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.gson.addgoIntDefault0Adapter;
import com.belrovio.util.net.addgoAppErrorUploadManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galderel.baselib.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class addgoOkBaseHttpImpl implements addgoIBaseHttp {
    public static String TAG = "OkBaseHttpImpl";
    public OkHttpClient client;
    public static addgoOkBaseHttpImpl instance;
    public final String rspMsgKey = "rsp_msg";//对应实体msg
    public final String rspCodeKey = "rsp_code";//对应实体code
    public final String rspDataKey = "rsp_data";//对应实体data
    public final String dataKey = "data";
    public final String msgKey = "msg";
    public final String codeKey = "code";
    public final String timeKey = "time";
    public final String encryptKey = "encrypt";
    public final String signKey = "sign";
    public final String usedTimeKey = "used_time";
    public final String reqsKey = "reqs";
    public final String jsonContentType = "application/json;charset=UTF-8";
    public final String networkErrorMessage = "网络异常，请检查网络";
    public boolean errorFlag = false;

    public addgoOkBaseHttpImpl() {

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        httpClientBuilder.proxy(Proxy.NO_PROXY);
        httpClientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        client = httpClientBuilder.build();
    }
    public static class TrustAllHostnameVerifier implements HostnameVerifier{
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }
    public static class TrustAllCerts implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
    public static SSLSocketFactory createTrustAllSocketFactory() {
        SSLSocketFactory socketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManager[] trustManagers = {new TrustAllCerts()};
            sslContext.init(null, trustManagers, new SecureRandom());
            socketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return socketFactory;
    }
    public static addgoOkBaseHttpImpl getInstance() {
        if (instance == null) {
            synchronized (addgoOkBaseHttpImpl.class) {
                if (instance == null) {
                    instance = new addgoOkBaseHttpImpl();
                }
            }
        }
        return instance;
    }

    public interface StartJsListener {
        void onSuccess(String result);
        void onError(int code, String msg);
    }

    public static void requestFromJs(String jsonParams, final StartJsListener listener) {
        if (TextUtils.isEmpty(jsonParams)) {
            return;
        }
        addgoJsRequestBean jsRequestBean = addgoJsonUtils.fromJson(jsonParams, addgoJsRequestBean.class);
        if (jsRequestBean == null) {
            return;
        }
        String headerJson = jsRequestBean.getHeaders();
        Map<String, String> headersMap = new HashMap<>();
        boolean isDownLoadFile = false;
        String contentType = "";
        try {
            JSONObject headersObject = new JSONObject(headerJson);
            Iterator<String> headerKeys = headersObject.keys();
            while (headerKeys.hasNext()) {
                String key = headerKeys.next();
                String value = headersObject.getString(key);
                headersMap.put(key, value);
            }
            //如果headers中没有模拟浏览器的user-agent，就手动添加给他
            if (TextUtils.isEmpty(headersMap.get("User-Agent"))) {
                headersMap.put("User-Agent", addgoCommonConstants.getUserAgent());
            }

             contentType = headersMap.get("Content-Type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Headers headers = Headers.of(headersMap);

        Request request;
        if (TextUtils.equals(jsRequestBean.getType(), "1")) {
            RequestBody requestBody;
            if (!TextUtils.isEmpty(jsRequestBean.getParams())) {

                if (TextUtils.equals(contentType, "application/octet-stream")) {
                    isDownLoadFile = true;
                    try {
                        byte[] data = addgoBase64Utils.decode(jsRequestBean.getParams());
                        requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), "");
                    }
                } else if (jsRequestBean.isJsonBody()) {
                    requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsRequestBean.getParams());
                } else {
                    FormBody.Builder builder = new FormBody.Builder();
                    String params = jsRequestBean.getParams();
                    try {
                        JSONObject jsonObject = new JSONObject(params);
                        Iterator<String> jsonKeys = jsonObject.keys();
                        while (jsonKeys.hasNext()) {
                            String key = jsonKeys.next();
                            String value = jsonObject.get(key).toString();
                            builder.add(key, value);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    requestBody = builder.build();
                }
            } else {
                requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
            }

            request = new Request.Builder()
                    .url(jsRequestBean.getUrl())
                    .headers(headers)
                    .post(requestBody)
                    .build();
        } else {
            String params = jsRequestBean.getParams();
            Map<String, Object> parMap = new HashMap<>();
            try {
                JSONObject jsonObject = new JSONObject(params);
                Iterator<String> jsonKeys = jsonObject.keys();
                while (jsonKeys.hasNext()) {
                    String key = jsonKeys.next();
                    Object value = jsonObject.get(key);
                    parMap.put(key, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String finalUrl = addgoRequestParamsFactory.generateGetUrl2(jsRequestBean.getUrl(), parMap);

            request = new Request.Builder()
                    .url(finalUrl)
                    .headers(headers)
                    .get()
                    .build();
        }

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        httpClientBuilder.proxy(Proxy.NO_PROXY);
        httpClientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        OkHttpClient client = httpClientBuilder.build();

        final boolean finalIsDownLoadFile = isDownLoadFile;
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onError(-1, "onFailure::" + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    String jsonString = "";
                    if (response.body() == null) {
                        listener.onError(-1, "response.body() == null");
                    } else {
                        if (finalIsDownLoadFile) {
                            byte[] data = response.body().bytes();
                            jsonString = new String(addgoBase64.getInstance().encode(data));
                        } else {
                            jsonString = response.body().string();
                        }

                        listener.onSuccess(jsonString);
                    }
                } else {
                    listener.onError(-1, response.code() + "==" + response.message());
                }
            }
        });

    }

    @Override
    public void cancelByTag(String tag) {
        List<Call> calls = client.dispatcher().queuedCalls();
        for (Call call : calls) {
            Object object = call.request().tag();
            if (object == null) {
                continue;
            }
            if (object instanceof String) {
                if (String.valueOf(object).equals(tag)) {
                    call.cancel();
                }
            }
        }
        calls = client.dispatcher().runningCalls();
        for (Call call : calls) {
            Object object = call.request().tag();
            if (object == null) {
                continue;
            }
            if (object instanceof String) {
                if (String.valueOf(object).equals(tag)) {
                    call.cancel();
                }
            }
        }
    }

    @Override
    public <T extends addgoBaseEntity> void post2(final addgoHttpRequestParams params, final addgoSimpleHttpCallback<T> callback) {
        if (params == null) {
            throw new NullPointerException(TAG + ", post(), netRequestParams is null!");
        }

        FormBody.Builder builder = new FormBody.Builder();
        RequestBody requestBody;
        if (params.getParams() != null) {
            if (params.isJsonBody()) {
                String json = new Gson().toJson(params.getParams());
                requestBody = RequestBody.create(MediaType.parse(jsonContentType), json);
            } else {
                Map params2 = params.getParamsMap();
                Set keys = params2.keySet();

                for (Object key : keys) {
                    String key1 = (String) key;
                    builder.add((String) key, String.valueOf(params2.get(key1)));
                }
                requestBody = builder.build();
            }
        } else {
            requestBody = RequestBody.create(MediaType.parse(jsonContentType), "{}");

        }


        Headers headers = Headers.of(buildHeaders(params));
        final Request request = new Request.Builder()
                .url(params.getUrl())
                .headers(headers)
                .post(requestBody)
                .tag(params.getTag())
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (e.toString().toLowerCase().contains("timeout")) {
                    forwardError(addgoOkBaseHttpImpl.this, -3, "请求超时", callback);
                } else {
                    forwardError(addgoOkBaseHttpImpl.this, -1, networkErrorMessage, callback);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    forwardResponse(addgoOkBaseHttpImpl.this, params, response, callback);
                }
            }
        });
    }

    @Override
    public <T extends addgoBaseEntity> void get2(final addgoHttpRequestParams params, final addgoSimpleHttpCallback<T> callback) {
        if (params == null) {
            throw new NullPointerException(TAG + ", get(), netRequestParams is null!");
        }

        Headers headers = Headers.of(buildHeaders(params));
        final Request request = new Request.Builder()
                .url(params.getUrl())
                .headers(headers)
                .get()
                .tag(params.getTag())
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e.toString().toLowerCase().contains("timeout")) {
                    forwardError(addgoOkBaseHttpImpl.this, -3, "请求超时", callback);
                } else {
                    forwardError(addgoOkBaseHttpImpl.this, -1, networkErrorMessage, callback);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (callback != null) {
                    forwardResponse(addgoOkBaseHttpImpl.this, params, response, callback);
                }
            }
        });

    }

    /**
     * 通过URL下载一个文件，可监听下载进度
     *
     * @param url      下载文件的URL地址
     * @param fileName 要保存的文件名
     * @param dirPath  保存到的目录
     */
    @Override
    public <T extends addgoBaseEntity> void downloadWithProgress(String url, String fileName, String dirPath, final addgoReqProgressCallBack progressCallback) {
        File file = new File(dirPath);
        file.mkdirs();
        if (!file.exists()) {
            return;
        }
        final File f = new File(dirPath, fileName);

        Request request = new Request.Builder().addHeader("Accept-Encoding", "identity")
                .addHeader("User-Agent", addgoCommonConstants.getUserAgent())
                .url(url)
                .build();
        client.newCall(request).enqueue(new addgoReqProgressCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    call.cancel();
                }
                progressCallback.onFailure(call, e);
            }

            @Override
            public void onProgress(Call call, long total, long current) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                FileOutputStream outputStream = null;
                InputStream is = null;
                try {
                    if (body == null) {
                        onFailure(call, new IOException("下载异常"));
                        return;
                    }
                    if (response.code()!=200){
                        onFailure(call, new IOException(body.string()));
                        return;
                    }
                    // 5MB 缓冲区
                    byte[] buf = new byte[1024 * 1024 * 5];
                    int len = 0;
                    long current = 0L;
                    long total = body.contentLength();
                    if (total <= 0) {
                        onFailure(call, new IOException("下载异常"));
                        return;
                    }
                    is = body.byteStream();
                    // 写入的文件, 此处的f是一个File对象, 可以自定义写入的文件的路径
                    outputStream = new FileOutputStream(f);
                    while ((len = is.read(buf)) != -1) {
                        current += len;
                        outputStream.write(buf, 0, len);
                        // 调用回调的进度方法

                        progressCallback.onProgress(call, total, current);
                    }
                    // 写入到手机
                    outputStream.flush();
                    is.close();
                    outputStream.close();

                    if (progressCallback != null) {
                        progressCallback.onResponse(call, response);
                    }

                } catch (IOException e) {
                    LogUtils.logException(e);
                    onFailure(call, e);
                } finally {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                }

            }
        });

    }

    @Override
    public <T extends addgoBaseEntity> void upload(final addgoHttpRequestParams params, final addgoSimpleHttpCallback<T> callback) {
        if (params == null || params.getParams() == null) {
            callbackError(-1, networkErrorMessage, callback);
            return;
        }

        Map<String, Object> hashMap = params.getParamsMap();

        MultipartBody.Builder builder = new MultipartBody.Builder();

        for (String key : hashMap.keySet()) {
            Object object = hashMap.get(key);
            if (object instanceof File) {
                File file = (File) object;
                builder.setType(MultipartBody.FORM).addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            } else {
                builder.setType(MultipartBody.FORM).addFormDataPart(key, String.valueOf(object));
            }
        }

        RequestBody requestBody = builder.build();

        Headers headers = Headers.of(buildHeaders(params));
        final Request request = new Request.Builder()
                .url(params.getUrl())
                .headers(headers)
                .post(requestBody)
                .tag(params.getTag())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                forwardError(addgoOkBaseHttpImpl.this, -1, networkErrorMessage, callback);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (callback != null) {
                    forwardResponse(addgoOkBaseHttpImpl.this, params, response, callback);
                }
            }
        });
    }

    /**
     * 分发结果
     *
     * @param entity   实体
     * @param callback 结果回调
     */
    public final <T extends addgoBaseEntity> void dispatchResult(final T entity, final addgoSimpleHttpCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (addgoNetResponseInterceptor.intercept(entity)) {
                    //拦截业务
                } else if (entity.getRsp_code() == 1) {
                    callback.onSuccess(entity);
                } else {
                    forwardCallback(addgoOkBaseHttpImpl.this, entity.getRsp_code(), entity, entity.getRsp_msg(), callback);
                }
            }
        });
    }

    /**
     * 失败回调
     *
     * @param code     状态吗
     * @param data     结果实体
     * @param msg      错误信息
     * @param callback 回调
     */
    public final <T extends addgoBaseEntity> void callbackOnMain(final int code, final T data, final String msg,
                                                            final addgoHttpRequestCallBack callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(msg)) {
                    LogUtils.d(msg);
                }
                callback.onFailure(code, data, msg, null);
            }
        });
    }

    /**
     * 失败回调
     *
     * @param code     状态吗
     * @param msg      错误信息
     * @param callback 回调
     */
    public final void callbackWithRoute(final int code, final String msg, final addgoRouteInfoBean routeInfoBean,
                                   final addgoHttpRequestCallBack callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(msg)) {
                    LogUtils.d(msg);
                }
                callback.onFailure(code, null, msg, routeInfoBean);
            }
        });
    }

    /**
     * 失败回调
     *
     * @param code     状态吗
     * @param msg      错误信息
     * @param callback 回调
     */
    public final void callbackError(final int code, final String msg, final addgoHttpRequestCallBack callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(msg)) {
                    LogUtils.d(msg);
                }
                callback.onFailure(code, null, msg, null);
            }
        });
    }

    /**
     * 通过URL下载一个文件
     *
     * @param url      下载文件的URL地址
     * @param fileName 要保存的文件名
     * @param dirPath  保存到的目录
     */
    public <T extends addgoBaseEntity> void downloadFile(String url, String fileName, String dirPath, final addgoReqProgressCallBack progressCallback) {

        File file = new File(dirPath);
        file.mkdirs();
        if (!file.exists()) {
            return;
        }
        final File f = new File(dirPath, fileName);
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new addgoReqProgressCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                progressCallback.onFailure(call, e);
            }

            @Override
            public void onProgress(Call call, long total, long current) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("下载异常"));
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[1024];
                int len = 0;
                long total = response.body().contentLength();
                is = response.body().byteStream();
                long sum = 0;
                FileOutputStream fos = null;
                try {
                    // 写入的文件, 此处的f是一个File对象, 可以自定义写入的文件的路径
                    fos = new FileOutputStream(f);
                    while ((len = is.read(buf)) != -1) {
                        sum += len;
                        fos.write(buf, 0, len);
                        // 调用回调的进度方法
                        progressCallback.onProgress(call, total, sum);
                    }
                    // 写入到手机
                    fos.flush();

                    is.close();
                    fos.close();

                    if (progressCallback != null) {
                        progressCallback.onResponse(call, response);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    onFailure(call, e);
                }
            }
        });
    }

    public final Map<String, String> buildHeaders(addgoHttpRequestParams params) {
        Map<String, String> headerParams = new HashMap<>();

        Map<String, String> httpHeader = params.getHeaders();
        if (httpHeader != null && !httpHeader.isEmpty()) {
            headerParams.putAll(httpHeader);
        }

        return headerParams;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public final String decryptData(JSONObject rootJob, String data) {
        String dataResult = data;
        int encrytTag = 0;
        if (rootJob.has(encryptKey)) {
            encrytTag = (int) rootJob.opt(encryptKey);
        }

        if (encrytTag == 1) {
            //服务器返回了对称加密密文 进行解密形式
            String time = "";
            String sign = "";

            if (rootJob.has(timeKey)) {
                time = rootJob.opt(timeKey).toString();
            }
            if (rootJob.has(signKey)) {
                sign = rootJob.opt(signKey).toString();
            }
            String key16 = addgoMD5Utils.md5("key_" + time);
            String iv16 = addgoMD5Utils.md5(sign);
            dataResult = addgoAEsUtils.decrypt(data, iv16.substring(0, 16), key16.substring(0, 16));
        }
        return dataResult;
    }

    public final <T extends addgoBaseEntity> void handleResponse(addgoHttpRequestParams params, @NonNull Response response, final addgoSimpleHttpCallback<T> callback) {

        byte[] responseBytes;
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            callbackError(-4, "网络请求异常", callback);
            return;
        }
        String responseStr = "";
        try {
            responseBytes = responseBody.bytes();
            if (responseBytes == null || responseBytes.length == 0) {
                callbackError(-4, "网络请求异常", callback);
                return;
            }
            handle:
            {
                switch (response.code()) {
                    case 200:
                        responseStr = new String(responseBytes, Charset.forName("UTF-8"));
                        break;
                    case 404:
                    case 500:
                    case 503:
                        errorFlag = true;
                        callbackError(-4, "网络请求异常", callback);
                        break handle;
                    default:
                        errorFlag = true;
                        responseStr = "code 2===";
                        addgoBaseEntity netResult = parseEntity(new String(responseBytes, Charset.forName("UTF-8")), params, callback);
                        if (netResult != null) {
                            callbackError(netResult.getRsp_status(), netResult.getRsp_msg(), callback);
                        } else {
                            callbackError(-4, "网络请求异常", callback);
                        }
                        break handle;
                }

                boolean isJson = responseStr.trim().startsWith("{");
                JSONObject jsonObject = isJson ? new JSONObject(responseStr) : new JSONObject();
                if (jsonObject.optInt(codeKey) != 1) {
                    try {
                        String dataStr = decryptData(jsonObject, jsonObject.optString("data"));
                        JSONObject jsonObject2 = new JSONObject(dataStr);
                        if (jsonObject2.optJSONObject("jump_config") != null) {
                            addgoResultJumpEntity resultJumpEntity = addgoJsonUtils.fromJson(dataStr, addgoResultJumpEntity.class);
                            callbackWithRoute(-40000, jsonObject.optString("msg"), resultJumpEntity.getJump_config(), callback);
                            responseStr = "";
                            break handle;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                addgoBaseEntity resultEntity = isJson ? parseEntity(responseStr, params, callback) : null;
                if (resultEntity == null) {
                    //返回图片流
                    resultEntity = createRawEntity(responseBytes);
                }
                if (resultEntity != null) {
                    errorFlag = false;
                    dispatchResult(resultEntity, callback);
                } else {
                    responseStr = "code 1===" + responseStr;
                    errorFlag = true;
                    callbackError(-4, "网络请求异常", callback);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorFlag = true;
            String errorMsg = e.toString();
            errorMsg += (",,返回=" + responseStr);
            responseStr = "code 3===" + e.getMessage();
            callbackError(-2, "数据请求异常", callback);
        }
        if (errorFlag) {
            uploadErrorLog(params.getUrl(), params.getParamsMap().toString(), addgoStringUtils.nullToEmpty(responseStr), response.code() + "");
        }
    }

    public final <T extends addgoBaseEntity> T parseEntity(String response, addgoHttpRequestParams params, final addgoSimpleHttpCallback<T> callback) throws Exception {
        if (TextUtils.isEmpty(response)) {
            return null;
        }

        JSONObject jsonObject = new JSONObject(response);

        String data = "";
        if (jsonObject.has(dataKey)) {
            data = jsonObject.opt(dataKey).toString();
        }

        if (jsonObject.has(codeKey)) {
            int cCode = jsonObject.getInt(codeKey);
            if (cCode != 1) {
                jsonObject.put(dataKey, null);
                data = "";
            }
        }

        String realData = decryptData(jsonObject, data);
        LogUtils.d("realData==>" + realData);
        JSONObject dataObject = null;
        if (!TextUtils.isEmpty(realData)) {
            if (realData.startsWith("[")) {
                dataObject = new JSONObject();
                dataObject.put("data", new JSONArray(realData));
            } else if (realData.startsWith("{")) {
                dataObject = new JSONObject(realData);
            } else {
                jsonObject.put(rspDataKey, realData);
            }
        }

        String finalJsonString;
        if (dataObject == null) {
            if (jsonObject.has(msgKey)) {
                jsonObject.put(rspMsgKey, jsonObject.optString(msgKey));
            }

            if (jsonObject.has(codeKey)) {
                jsonObject.put(rspCodeKey, jsonObject.opt(codeKey));
            }

            finalJsonString = jsonObject.toString();
        } else {
            if (jsonObject.has(timeKey)) {
                dataObject.put(timeKey, jsonObject.opt(timeKey));
            }

            if (jsonObject.has(msgKey)) {
                dataObject.put(rspMsgKey, jsonObject.opt(msgKey));
            }
            if (jsonObject.has(codeKey)) {
                dataObject.put(rspCodeKey, jsonObject.opt(codeKey));
            }
            if (jsonObject.has(encryptKey)) {
                dataObject.put(encryptKey, jsonObject.opt(encryptKey));
            }

            if (jsonObject.has(signKey)) {
                dataObject.put(signKey, jsonObject.opt(signKey));
            }
            if (jsonObject.has(usedTimeKey)) {
                dataObject.put(usedTimeKey, jsonObject.opt(usedTimeKey));
            }
            if (jsonObject.has(reqsKey)) {
                dataObject.put(reqsKey, jsonObject.opt(reqsKey));
            }
            finalJsonString = dataObject.toString();
        }

        Gson gson = new GsonBuilder().registerTypeAdapter(Integer.class, new addgoIntDefault0Adapter()).create();

        Type type = addgoBaseEntity.class;
        Type[] types = callback.getClass().getGenericInterfaces();

        if (types != null && types.length > 0) {
            if (types[0] instanceof ParameterizedType) {
                type = ((ParameterizedType) types[0]).getActualTypeArguments()[0];
            }
        } else {
            type = callback.getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        String retrunResult = finalJsonString.replace("[]", "null");
        callback.onRawJson(retrunResult);
        return gson.fromJson(retrunResult, type);
    }

    public final <T extends addgoBaseEntity> T createRawEntity(byte[] responseBytes) {
        if (responseBytes == null) {
            return null;
        }
        addgoBaseEntity entity = new addgoBaseEntity();
        entity.setImgByteArray(responseBytes.clone());
        return (T) entity;
    }

    public boolean configureCertPinning() {
        try {
            addgoCertEntity certEntity = addgoAppConfigManager.getInstance().getCert();
            //少于7.0的使用系统默认证书校验
            if (certEntity.getSwitchX() != 1 || Build.VERSION.SDK_INT < 24) {
                disableCertVerification();
                return true;
            }
            List<addgoCertEntity.ListBean> domainBeanList = certEntity.getList();
            if (domainBeanList == null) {
                return true;
            }
            CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
            for (addgoCertEntity.ListBean jmodel : domainBeanList) {
                if (TextUtils.isEmpty(jmodel.getHash())) {
                    continue;
                }
                pinnerBuilder.add(jmodel.getDomain(), "sha256/" + jmodel.getHash());
            }
            client = client.newBuilder().certificatePinner(pinnerBuilder.build()).build();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        //配置失败的时候，降级使用系统默认证书校验
        disableCertVerification();
        return false;
    }

    public final void uploadErrorLog(String requestUrl, String requestparams, String responseStr, String errorCode) {
        if (requestUrl.contains("/api/error/addAppErrorLog")) {
            return;
        }
        addgoAppErrorUploadManager.reportError("", "",
                "", requestUrl, requestparams, responseStr, errorCode);
    }

    public void disableCertVerification() {
        client = client.newBuilder().build();
    }

    public static void forwardCallback(addgoOkBaseHttpImpl impl, int code, addgoBaseEntity entity, String msg,
                                       addgoHttpRequestCallBack callback) {
        impl.callbackOnMain(code, entity, msg, callback);
    }

    public static void forwardError(addgoOkBaseHttpImpl impl, int code, String msg, addgoHttpRequestCallBack callback) {
        impl.callbackError(code, msg, callback);
    }

    public static void forwardResponse(addgoOkBaseHttpImpl impl, addgoHttpRequestParams params, Response response,
                                       addgoSimpleHttpCallback callback) {
        impl.handleResponse(params, response, callback);
    }
}
