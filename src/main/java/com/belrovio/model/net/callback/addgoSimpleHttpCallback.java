package com.belrovio.model.net.callback;

import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.common.addgoRouteInfoBean;

/** The OkHttp stack's callback: the answer parsed into T, or a failure; onRawJson sees the flattened JSON first. */
public class addgoSimpleHttpCallback<T extends addgoBaseEntity> implements addgoHttpRequestCallBack {
    public void onSuccess(T entity) {
    }

    public void onRawJson(String json) {
    }

    @Override
    public void onFailure(int code, addgoBaseEntity entity, String msg, addgoRouteInfoBean routeInfoBean) {
    }
}
