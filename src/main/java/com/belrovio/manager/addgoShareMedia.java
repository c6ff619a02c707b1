package com.belrovio.manager;

/** Where something is shared to. */
public enum addgoShareMedia {
    WEIXIN_FRIENDS, WEIXIN_MOMENTS, QQ, QQZONE, SAVE_LOCAL
}
