package com.belrovio.model.net;

import okhttp3.Call;
import okhttp3.Callback;

public interface addgoReqProgressCallBack extends Callback {
    void onProgress(Call call, long total, long current);
}
