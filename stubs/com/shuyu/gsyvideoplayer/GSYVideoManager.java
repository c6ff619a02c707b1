// Stand-in for GSYVideoPlayer's GSYVideoManager: no video player runs here, so there is no full-screen window to
// leave and nothing to pause or release.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {
    /** True when a full-screen video was closed (the back press is then used up); never here. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static void onPause() {
    }

    public static void releaseAllVideos() {
    }
}
