// Stand-in for UMeng social (com.umeng.socialize), not served: called members only; WeChat sign-in is not available, so it reports an error.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
