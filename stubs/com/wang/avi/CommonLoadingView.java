/* Stand-in for the AVLoadingIndicatorView-based loading spinner (com.wang.avi): only the members the widgets call; it keeps the running state and draws nothing. */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CommonLoadingView extends View {
    private boolean running;

    public CommonLoadingView(Context context) {
        super(context);
    }

    public CommonLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public void show() {
        setVisibility(VISIBLE);
        start();
    }

    public void hide() {
        stop();
        setVisibility(GONE);
    }

    public boolean isRunning() {
        return running;
    }
}
