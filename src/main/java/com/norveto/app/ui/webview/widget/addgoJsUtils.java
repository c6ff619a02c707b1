package com.norveto.app.ui.webview.widget;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.norveto.app.entity.comm.addgoH5CommBean;
import com.norveto.app.entity.comm.addgoH5TittleStateBean;

/** Reads the JSON an H5 page hands over (h5_ext_data, JS-bridge arguments); null when it is not such JSON. */
public class addgoJsUtils {

    public static addgoH5TittleStateBean parseTitleState(String json) {
        return parse(json, addgoH5TittleStateBean.class);
    }

    public static addgoH5CommBean parseCommBean(Object data) {
        return data == null ? null : parse(data.toString(), addgoH5CommBean.class);
    }

    private static <T> T parse(String json, Class<T> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
