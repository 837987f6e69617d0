package com.commonlib.entity;

public class ahddUserEntity extends ahddBaseEntity {
    private UserInfo userinfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public static class UserInfo extends ahddBaseEntity {
        private String uid;
        private String token;
        private String nickname;

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }
    
        /** "0" while the user has not paid for exchanging with cash balance. */
        private String exch_status;

        public String getExch_status() {
            return exch_status;
        }
    }
}
