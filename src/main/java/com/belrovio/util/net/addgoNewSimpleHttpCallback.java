package com.belrovio.util.net;

import android.content.Context;

import com.belrovio.entity.addgoBaseEntity;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses the answer into T: rsp_code 1 is a success, anything else (or no answer) an error.
 */
public class addgoNewSimpleHttpCallback<T extends addgoBaseEntity> implements Callback<String> {
    public final Context context;

    public addgoNewSimpleHttpCallback(Context context) {
        this.context = context;
    }

    public void onSuccess(T entity) {
    }

    public void onError(int code, String msg) {
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        T entity = null;
        try {
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            entity = new Gson().fromJson(response.body(), type);
        } catch (RuntimeException ignored) {
        }
        if (entity == null) onError(response.code(), response.message());
        else if (entity.getRsp_code() == 1) onSuccess(entity);
        else onError(entity.getRsp_code(), entity.getRsp_msg());
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        onError(-1, String.valueOf(t.getMessage()));
    }
}
