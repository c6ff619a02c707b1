// Stand-in for the Kaola SDK's KaolaLaunchHelper (called by its obfuscated name d): there is no Kaola app here,
// so the url is opened as a web page in whatever handles ACTION_VIEW.
package com.kaola.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class KaolaLaunchHelper {
    public static void d(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
