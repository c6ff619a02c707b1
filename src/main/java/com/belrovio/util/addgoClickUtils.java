/*
 * Counts and times taps with static fields that every caller shares. All three checks read and
 * overwrite the single lastClickTime, so a call to one method moves the baseline that the others
 * compare against. The fields are public, so other code can change the limits or the state
 * directly.
 */
package com.belrovio.util;

/**
 * 点击事件工具类
 */
public class addgoClickUtils {
    public static long lastClickTime;//上次点击时间
    public static long clickTimeout = 2000;//连续点击超时时间重置(毫秒值)
    public static long clickInterval = 500;//连续点击最大间隔(毫秒值)
    public static int clickCount;//连续点击次数计数

    /**
     * 连续点击checkCount次数
     *
     * @param checkCount
     * @return
     */
    public static boolean checkClickCount(int checkCount) {
        long currentTimeMillis = System.currentTimeMillis();
        //两次点击间隔小于设定值时累计点击次数
        if (currentTimeMillis - lastClickTime < clickInterval) {
            lastClickTime = currentTimeMillis;
            clickCount++;
            if (clickCount == checkCount) {
                clickCount = 0;
                return true;
            }
        } else {
            lastClickTime = currentTimeMillis;
            clickCount = 0;
        }
        return false;
    }

    /**
     * 两次点击间隔是否超时
     *
     * @return true：没超时 false：超时
     */
    public static boolean isClickTimeout() {
        boolean flag = true;
        long currentTimeMillis = System.currentTimeMillis();
        // The timestamp only moves when the limit is exceeded and the method returns false, so
        // true answers keep measuring from the same earlier moment.
        if (currentTimeMillis - lastClickTime > clickTimeout) {
            flag = false;
            lastClickTime = currentTimeMillis;
        }
        return flag;
    }

    /**
     * 连续点击间隔小
     *
     * @return true：间隔小 false：间隔大
     */
    public static boolean isRapidClick() {
        boolean flag = true;
        long currentTimeMillis = System.currentTimeMillis();
        // As in isClickTimeout, only a slow tap (more than clickInterval) resets the timestamp.
        if (currentTimeMillis - lastClickTime > clickInterval) {
            flag = false;
            lastClickTime = currentTimeMillis;
        }
        return flag;
    }
}
