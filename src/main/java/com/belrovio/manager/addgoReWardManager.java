package com.belrovio.manager;

import android.text.TextUtils;

/** The password-reward word (口令红包) the app hands out; a clip holding it is the app's own, not a goods link. */
public class addgoReWardManager {
    public static String rewardText = "";

    public static boolean isRewardText(String text) {
        return !TextUtils.isEmpty(rewardText) && text != null && text.contains(rewardText);
    }

    /** The page a searched reward word opens. */
    public static String rewardLink = "";

    public static boolean isRewardKeyword(String keyword) {
        return !TextUtils.isEmpty(rewardText) && rewardText.equals(keyword);
    }
}
