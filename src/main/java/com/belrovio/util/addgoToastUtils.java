package com.belrovio.util;

import android.content.Context;
import android.widget.Toast;

public class addgoToastUtils {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
