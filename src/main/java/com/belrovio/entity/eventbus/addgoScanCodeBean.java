package com.belrovio.entity.eventbus;

/** EventBus: a code was scanned. */
public class addgoScanCodeBean {
    private final String content;

    public addgoScanCodeBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
