package com.belrovio.entity;

public class addgoUserEntity extends addgoBaseEntity {
    private UserInfo userinfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public static class UserInfo {
        private String user_id;
        private String token;
        private String mobile;
        private String avatar;
        private String wx_bind;
        private int agent_level;
        private String invite_code;
        private String custom_invite_code;
        private String exch_status;

        public String getInvite_code() {
            return invite_code;
        }

        public String getCustom_invite_code() {
            return custom_invite_code;
        }

        public String getExch_status() {
            return exch_status;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getToken() {
            return token;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getWx_bind() {
            return wx_bind;
        }

        public int getAgent_level() {
            return agent_level;
        }
    }
}
