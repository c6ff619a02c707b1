package com.norveto.app.entity.customShop;

import com.belrovio.entity.addgoBaseEntity;
import com.norveto.app.entity.liveOrder.addgoAliOrderListEntity;

import java.util.List;

/** Custom-shop order detail (api/shop_order/getOrder): its state, goods rows and after-sale settings; the goods rows read its jump parameters. */
public class addgoCustomOrderDetailsEntity extends addgoBaseEntity {
    private int order_status;
    private String status_text;
    private List<addgoOrderGoodsInfoEntity> goods_list;
    private String service_phone;
    private String refund_type;
    private addgoAliOrderListEntity.ExtendBean extend;
    private String customer_service_id;

    public int getOrder_status() {
        return order_status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public List<addgoOrderGoodsInfoEntity> getGoods_list() {
        return goods_list;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public addgoAliOrderListEntity.ExtendBean getExtend() {
        return extend;
    }

    public String getCustomer_service_id() {
        return customer_service_id;
    }

    /** Where a goods row's jump button leads: a WeChat mini program (origin id, path, type) or a url. */
    public static class CustomGoodsJumpParamBean {
        private String xcx_origin_id;
        private String xcx_path;
        private String miniProgramType;
        private String url;
        private String button_text;

        public String getXcx_origin_id() {
            return xcx_origin_id;
        }

        public String getXcx_path() {
            return xcx_path;
        }

        public String getMiniProgramType() {
            return miniProgramType;
        }

        public String getUrl() {
            return url;
        }

        public String getButton_text() {
            return button_text;
        }
    }
}
