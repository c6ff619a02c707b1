package com.flyco.tablayout.listener;

import androidx.annotation.DrawableRes;

public interface addgoCustomTabEntity {
    int b();

    @DrawableRes
    int c();

    String d();

    String e();

    @DrawableRes
    int f();

    String g();

    String getIconUrl();
}
