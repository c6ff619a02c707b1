package com.belrovio.widget.barrageview;

/** one bullet-screen message: the buyer's avatar URL and the text */
public class addgoBarrageBean {
    public final String avatar;
    public final String msg;

    public addgoBarrageBean(String avatar, String msg) {
        this.avatar = avatar;
        this.msg = msg;
    }
}
