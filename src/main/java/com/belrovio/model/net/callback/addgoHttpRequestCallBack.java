package com.belrovio.model.net.callback;

import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.common.addgoRouteInfoBean;

public interface addgoHttpRequestCallBack {
    /** A failed request: code, the parsed answer if any, the message, and where to go if the server says so. */
    void onFailure(int code, addgoBaseEntity entity, String msg, addgoRouteInfoBean routeInfoBean);
}
