package com.belrovio.model.net;

import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.model.net.callback.addgoSimpleHttpCallback;

/** The OkHttp stack's requests. */
public interface addgoIBaseHttp {
    void cancelByTag(String tag);

    <T extends addgoBaseEntity> void post2(addgoHttpRequestParams params, addgoSimpleHttpCallback<T> callback);

    <T extends addgoBaseEntity> void get2(addgoHttpRequestParams params, addgoSimpleHttpCallback<T> callback);

    <T extends addgoBaseEntity> void upload(addgoHttpRequestParams params, addgoSimpleHttpCallback<T> callback);

    <T extends addgoBaseEntity> void downloadWithProgress(String url, String fileName, String dirPath, addgoReqProgressCallBack callBack);
}
