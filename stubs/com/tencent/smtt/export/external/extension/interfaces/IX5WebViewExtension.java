// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt), which is not served: called members only, over android.webkit.
package com.tencent.smtt.export.external.extension.interfaces;

/** Extension of the X5 core; the stand-in has no X5 core, so WebView.getX5WebViewExtension() gives null. */
public interface IX5WebViewExtension {
    void setHorizontalScrollBarEnabled(boolean enabled);

    void setVerticalScrollBarEnabled(boolean enabled);
}
