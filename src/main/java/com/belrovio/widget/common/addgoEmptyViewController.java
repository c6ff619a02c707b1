package com.belrovio.widget.common;

/** The states an empty view shows. */
public interface addgoEmptyViewController {
    void onLoading();

    void onNoData();

    void onNoNet();

    void onTimeout();

    void onError(String errorDesc);
}
