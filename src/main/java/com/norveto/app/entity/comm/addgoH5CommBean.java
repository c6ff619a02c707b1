package com.norveto.app.entity.comm;

import com.belrovio.entity.addgoPayInfoBean;

import java.util.List;

/** What an H5 page sends through the JS bridge for pay, share and save-pictures. */
public class addgoH5CommBean {
    private List<String> picUrls;
    private addgoPayInfoBean orderStr;
    private String aliOrderStr;
    private int payType;
    private int isShow;
    private int scene;
    private String title;
    private String desc;
    private String contentUrl;
    private List<String> images;
    private String thumb;
    private String miniProgramType;
    private String miniId;
    private String miniPath;

    public List<String> getPicUrls() { return picUrls; }
    public addgoPayInfoBean getOrderStr() { return orderStr; }
    public String getAliOrderStr() { return aliOrderStr; }
    public int getPayType() { return payType; }
    public int getIsShow() { return isShow; }
    public int getScene() { return scene; }
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getContentUrl() { return contentUrl; }
    public List<String> getImages() { return images; }
    public String getThumb() { return thumb; }
    public String getMiniProgramType() { return miniProgramType; }
    public String getMiniId() { return miniId; }
    public String getMiniPath() { return miniPath; }
}
