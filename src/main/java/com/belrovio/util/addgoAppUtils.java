package com.belrovio.util;

import android.content.Context;
import android.content.Intent;

public class addgoAppUtils {

    /** Whether some installed app handles the intent. */
    public static boolean canOpen(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
