package com.belrovio.util.net;

import com.belrovio.manager.addgoHostManager;
import com.norveto.app.manager.addgoNetApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** The app's HTTP client: Retrofit over OkHttp with the signed headers, base URL from addgoHostManager. */
public class addgoNetManager {
    private static final addgoNetManager instance = new addgoNetManager();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(new addgoHeadInterceptor()).build();
    private String baseUrl;
    private addgoNetApi api;

    public interface NewReqProgressCallBack extends Callback {
        void onProgress(Call call, long total, long current);
    }

    public static addgoNetManager getInstance() {
        return instance;
    }

    public synchronized addgoNetApi getApi() {
        String host = addgoHostManager.getInstance().getHost("", false);
        if (api == null || !host.equals(baseUrl)) {
            baseUrl = host;
            api = new Retrofit.Builder().baseUrl(host).client(client)
                    .addConverterFactory(ScalarsConverterFactory.create()).build().create(addgoNetApi.class);
        }
        return api;
    }

    /** Uploads a file as the form part `field` to api/common/uploadnew. */
    public void upload(String field, File file, retrofit2.Callback<String> callback) {
        getApi().uploadFile(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(field, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file)).build()).enqueue(callback);
    }

    /** Downloads url into dir/name, reporting progress; onResponse comes after the file is written. */
    public void downloadFile(String url, String name, String dir, final NewReqProgressCallBack callBack) {
        final File file = new File(dir, name);
        file.getParentFile().mkdirs();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                byte[] buf = new byte[8192];
                long total = response.body().contentLength(), sum = 0;
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    for (int len; (len = in.read(buf)) != -1; ) {
                        out.write(buf, 0, len);
                        sum += len;
                        callBack.onProgress(call, total, sum);
                    }
                } catch (IOException e) {
                    callBack.onFailure(call, e);
                    return;
                }
                try {
                    callBack.onResponse(call, response);
                } catch (IOException e) {
                    callBack.onFailure(call, e);
                }
            }
        });
    }
}
