package com.belrovio.manager.reyun;

import com.belrovio.entity.addgoReYunH5Entity;
import com.galderel.baselib.LogUtils;

/** Analytics events (ReYun); this build has no analytics SDK, so events are logged. */
public class addgoReYunManager {
    private static final addgoReYunManager instance = new addgoReYunManager();
    private final addgoReYunH5Entity h5Pages = new addgoReYunH5Entity();

    public static addgoReYunManager getInstance() {
        return instance;
    }

    public void reportClipText(String text) {
        LogUtils.d("ReYun", "clip text: " + text);
    }

    public void setBeiAnEvent() {
        LogUtils.d("ReYun", "BeiAn opened");
    }

    public void trackSearchKeyword(String keyword) {
        LogUtils.d("ReYun", "search: " + keyword);
    }

    /** The tracked H5 page a url belongs to, or null. */
    public addgoReYunH5Entity.ListBean parseListBean(String url) {
        for (addgoReYunH5Entity.ListBean bean : h5Pages.getList()) {
            if (url != null && bean.getUrl() != null && url.contains(bean.getUrl())) return bean;
        }
        return null;
    }

    public long startH5Page() {
        return System.currentTimeMillis();
    }

    public void endH5Page(String pageName, long startTime) {
        LogUtils.d("ReYun", "h5 page " + pageName + " " + (System.currentTimeMillis() - startTime) + " ms");
    }

    public void setChangeUrlEvent() {
        LogUtils.d("ReYun", "link converted");
    }

    public void onSdkEvent(int platform, String goodsId, String source) {
        LogUtils.d("ReYun", "sdk event: " + platform + " " + goodsId + " " + source);
    }

    public void trackDetailView() {
        LogUtils.d("ReYun", "details viewed");
    }

    public void trackGoods(int platform, String goodsId, String source) {
        LogUtils.d("ReYun", "goods: " + platform + " " + goodsId + " " + source);
    }

    public void onResume() {
        LogUtils.d("ReYun", "resume");
    }

    public void onPause() {
        LogUtils.d("ReYun", "pause");
    }

    public void onLinkObtained() {
        LogUtils.d("ReYun", "link obtained");
    }

    public void onCommodityLink(int platform, String goodsId, String url) {
        LogUtils.d("ReYun", "goods link: " + platform + " " + goodsId + " " + url);
    }
}
