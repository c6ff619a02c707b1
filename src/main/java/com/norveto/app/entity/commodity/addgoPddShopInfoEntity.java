package com.norveto.app.entity.commodity;

import com.belrovio.entity.addgoBaseEntity;
import java.util.List;

/** PDD shops (api/topic_activity/getPddShopList) */
public class addgoPddShopInfoEntity extends addgoBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String desc_txt;
        private String lgst_txt;
        private String sales_num;
        private String serv_txt;
        private String shop_logo;
        private String shop_name;

        public String getDesc_txt() {
            return desc_txt;
        }

        public String getLgst_txt() {
            return lgst_txt;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getServ_txt() {
            return serv_txt;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }
    }
}
