package com.norveto.app.entity.customShop;

import com.belrovio.entity.addgoBaseEntity;
import com.norveto.app.entity.liveOrder.addgoAliOrderListEntity;

import java.io.Serializable;
import java.util.List;

/** A refund (after-sale) application of one order-goods row: the goods, the refund, its log, the shop. */
public class addgoNewRefundOrderEntity extends addgoBaseEntity {
    private OrderGoodsBean order_goods;
    private RefundBean refund;
    private List<RefundLogBean> refund_log;
    private int order_status;
    private String shop_chat_url;
    private ShopBean shop;
    private addgoAliOrderListEntity.ExtendBean extend;
    private String refund_expired;

    public OrderGoodsBean getOrder_goods() {
        return order_goods;
    }

    public RefundBean getRefund() {
        return refund;
    }

    public List<RefundLogBean> getRefund_log() {
        return refund_log;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getShop_chat_url() {
        return shop_chat_url;
    }

    public ShopBean getShop() {
        return shop;
    }

    public addgoAliOrderListEntity.ExtendBean getExtend() {
        return extend;
    }

    public String getRefund_expired() {
        return refund_expired;
    }

    public static class OrderGoodsBean implements Serializable {
        private String id;
        private String goods_id;
        private String goods_picture;
        private String goods_name;
        private String sku_name;
        private String price;
        private int num;
        private int refund_status;
        private int refund_type;
        private String delivery_id;
        private long lastTime;

        public String getId() {
            return id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public String getDelivery_id() {
            return delivery_id;
        }

        public long getLastTime() {
            return lastTime;
        }
    }

    public static class RefundBean {
        private String refund_money;
        private String reason_desc;

        public String getRefund_money() {
            return refund_money;
        }

        public String getReason_desc() {
            return reason_desc;
        }
    }

    public static class RefundLogBean {
        private String status_desc;
        private long createtime;

        public String getStatus_desc() {
            return status_desc;
        }

        public long getCreatetime() {
            return createtime;
        }
    }

    public static class ShopBean {
        private String shop_tel;

        public String getShop_tel() {
            return shop_tel;
        }
    }
}
