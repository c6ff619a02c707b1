package com.belrovio.model.net;

/** A request an H5 page asks the app to make: {url, type ("1" = POST), headers (JSON), params, isJsonBody}. */
public class addgoJsRequestBean {
    private String url;
    private String type;
    private String headers;
    private String params;
    private boolean isJsonBody;

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getHeaders() {
        return headers;
    }

    public String getParams() {
        return params;
    }

    public boolean isJsonBody() {
        return isJsonBody;
    }
}
