package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The page's empty/loading view, switched by the error code of a failed request. */
public class addgoEmptyView extends addgoBaseEmptyView {
    /** the server's "no data" code */
    public static final int CODE_NO_DATA = 5007;
    /** the net layer's code for a request that got no answer */
    public static final int CODE_NO_NET = -1;

    public addgoEmptyView(Context context) {
        super(context);
    }

    public addgoEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setErrorCode(int code, String msg) {
        if (code == CODE_NO_DATA) {
            onNoData(msg);
        } else if (code == CODE_NO_NET) {
            onNoNet();
        } else {
            onError(msg);
        }
    }
}
