package com.belrovio.debugView;

/** One API call shown in the debug overlay. */
public class addgoApiInfoBean {
    public final String url, params, json;
    public String error;

    public addgoApiInfoBean(String url, String params, String json) {
        this.url = url;
        this.params = params;
        this.json = json;
    }

    public void setError(String error) {
        this.error = error;
    }
}
