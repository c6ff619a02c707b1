// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt), which is not served: called members only, over android.webkit.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();

    CharSequence getDescription();
}
