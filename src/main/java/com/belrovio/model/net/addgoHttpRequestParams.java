package com.belrovio.model.net;

import java.util.HashMap;
import java.util.Map;

/** One request of the OkHttp stack: url, type, body (a form Map or an object sent as JSON) and headers. */
public class addgoHttpRequestParams {
    public enum RequestType {GET, POST, UPLOAD_POST}

    private String url;
    private boolean https;
    private Object body;
    private boolean jsonBody;
    private RequestType requestType;
    private Map<String, String> headers;
    private Object tag;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHttps(boolean https) {
        this.https = https;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    /** The body as set by setBody. */
    public Object getParams() {
        return body;
    }

    /** The body when it is a form map, else an empty map. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getParamsMap() {
        return body instanceof Map ? (Map<String, Object>) body : new HashMap<>();
    }

    public boolean isJsonBody() {
        return jsonBody;
    }

    public void setJsonBody(boolean jsonBody) {
        this.jsonBody = jsonBody;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Object getTag() {
        return tag;
    }
}
