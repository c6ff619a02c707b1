package com.norveto.app.entity;

import com.belrovio.entity.addgoBaseEntity;
import java.util.List;

/** Taobao shop link (api/goods/GetTaobaoUrlShop) */
public class addgoTbShopConvertEntity extends addgoBaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String click_url;

        public String getClick_url() {
            return click_url;
        }
    }
}
