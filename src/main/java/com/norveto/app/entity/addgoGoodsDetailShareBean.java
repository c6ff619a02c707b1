package com.norveto.app.entity;

import com.belrovio.entity.addgoBaseEntity;
import java.util.List;

/** share material of a goods (api/goods/getShareDetail) */
public class addgoGoodsDetailShareBean extends addgoBaseEntity {
    private String content;
    private List<String> images;

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }
}
