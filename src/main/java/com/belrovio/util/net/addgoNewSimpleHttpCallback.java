package com.belrovio.util.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belrovio.debugView.addgoApiDataUtils;
import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.model.net.addgoOkBaseHttpImpl;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InterruptedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;

import okio.Buffer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback screens pass to enqueue: reads the envelope {code,msg,data,time,encrypt,sign,...}, decrypts data when
 * encrypt==1 (as addgoOkBaseHttpImpl does), maps it into T (object data merged with rsp_code/rsp_msg, a list as "data", a scalar as rsp_data) and
 * calls onSuccess(T) or onError(code,msg) on the main thread. Each result and error goes to the API debug overlay.
 */
public class addgoNewSimpleHttpCallback<T extends addgoBaseEntity> implements Callback<String> {
    protected Context mContext;

    public addgoNewSimpleHttpCallback(Context context) {
        mContext = context;
    }

    public void onSuccess(T entity) {
    }

    public void onError(int code, String msg) {
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        String url = call.request().url().toString(), params = bodyOf(call), body = response.body();
        if (body == null) {
            fail(url, params, "", -4, "网络请求异常");
            return;
        }
        try {
            JSONObject root = new JSONObject(body);
            int code = root.optInt("code");
            if (code != 1) {
                fail(url, params, body, code, root.optString("msg"));
                return;
            }
            final T entity = new Gson().fromJson(flatten(root), entityType());
            addgoApiDataUtils.sendApiResult(mContext, url, params, body);
            new Handler(Looper.getMainLooper()).post(() -> onSuccess(entity));
        } catch (Exception e) {
            fail(url, params, body, -2, "数据请求异常");
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        boolean timeout = t instanceof InterruptedIOException;
        fail(call.request().url().toString(), bodyOf(call), "", timeout ? -3 : -1, timeout ? "请求超时" : "网络异常，请检查网络");
    }

    private void fail(String url, String params, String body, final int code, final String msg) {
        addgoApiDataUtils.sendApiError(mContext, url, params, body, code + ":" + msg);
        new Handler(Looper.getMainLooper()).post(() -> onError(code, msg));
    }

    static String flatten(JSONObject root) throws Exception {
        Object data = root.opt("data");
        if (root.optInt("encrypt") == 1 && data instanceof String) {
            String plain = addgoOkBaseHttpImpl.getInstance().decryptData(root, (String) data).trim();
            data = plain.startsWith("{") ? new JSONObject(plain) : plain.startsWith("[") ? new JSONArray(plain) : plain;
        }
        JSONObject out = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
        if (data instanceof JSONArray) out.put("data", data);
        else if (data != null && data != JSONObject.NULL && !(data instanceof JSONObject)) out.put("rsp_data", data.toString());
        for (Iterator<String> it = root.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!k.equals("data") && !k.equals("msg") && !k.equals("code")) out.put(k, root.get(k));
        }
        return out.put("rsp_code", root.opt("code")).put("rsp_msg", root.optString("msg")).toString();
    }

    private Type entityType() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (!(arg instanceof java.lang.reflect.TypeVariable)) return arg;
        }
        return addgoBaseEntity.class;
    }

    private static String bodyOf(Call<String> call) {
        try {
            Buffer buffer = new Buffer();
            if (call.request().body() != null) call.request().body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (Exception e) {
            return "";
        }
    }
}
