// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt), which is not served: called members only, over android.webkit.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
