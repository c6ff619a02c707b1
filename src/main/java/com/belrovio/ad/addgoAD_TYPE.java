package com.belrovio.ad;

public enum addgoAD_TYPE {
    NONE, TENCENT, KUAISHOU
}
