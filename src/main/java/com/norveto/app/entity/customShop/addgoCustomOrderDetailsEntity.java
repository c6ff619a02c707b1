package com.norveto.app.entity.customShop;

/** Custom-shop order detail; the goods rows read its jump parameters. */
public class addgoCustomOrderDetailsEntity {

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
