package com.norveto.app.entity.commodity;

import com.belrovio.entity.addgoBaseEntity;
import java.util.List;

/** Taobao pictures and shop scores (api/goods/getTaobaoGoodsImages) */
public class addgoTaobaoCommodityImagesEntity extends addgoBaseEntity {
    private String dsrScore;
    private List<String> images;
    private String serviceScore;
    private String shipScore;
    private String shopLogo;
    private String shop_id;
    private String shop_title;
    private int tmall;

    public String getDsrScore() {
        return dsrScore;
    }

    public List<String> getImages() {
        return images;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public String getShipScore() {
        return shipScore;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public int getTmall() {
        return tmall;
    }
}
