package com.belrovio.util.duoduojinbao;

public class addgoDuoJinBaoUtil {
    public static String getRiskToken() {
        return "";
    }
}
