package com.norveto.app.entity.commodity;

import com.belrovio.entity.addgoBaseEntity;
import java.util.List;

/** buyer barrage (api/goods/goodsInfoBarrage) */
public class addgoCommodityBulletScreenEntity extends addgoBaseEntity {
    private List<BulletScreenInfo> data;

    public List<BulletScreenInfo> getData() {
        return data;
    }

    public static class BulletScreenInfo {
        private String avatar;
        private String msg;

        public String getAvatar() {
            return avatar;
        }

        public String getMsg() {
            return msg;
        }
    }
}
