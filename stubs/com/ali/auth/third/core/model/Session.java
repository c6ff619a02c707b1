// Stand-in for AliAuth's com.ali.auth.third.core.model.Session: the Taobao session, empty when not signed in.
package com.ali.auth.third.core.model;

public class Session {
    public String avatarUrl;
    public String nick;
}
