// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; posts "no ad" to a listener on the main thread.
package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class NoAd {
    public static final AdError ERROR = new AdError(5004, "没有广告");

    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
