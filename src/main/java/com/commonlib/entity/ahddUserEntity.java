/*
 * Holds the signed-in user as parsed from JSON: an outer entity wrapping one UserInfo with the
 * uid, login token, nickname, invite codes, avatar, credit, WeChat id and exchange status, all
 * kept as strings. ahddUserManager writes this entity to the settings as JSON and parses it back
 * on each read.
 */
package com.commonlib.entity;

public class ahddUserEntity extends ahddBaseEntity {
    private UserInfo userinfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Has getters but no setters, so its values are filled in when the stored JSON is parsed.
     */
    public static class UserInfo extends ahddBaseEntity {
        private String uid;
        /**
         * ahddUserManager.isLogin counts the user as signed in only when this is non-empty.
         */
        private String token;
        private String nickname;
        private String custom_invite_code;
        private String invite_code;

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        // mine
        private String avatar;
        private String credit;
        private String wechat_id;

        public String getAvatar() {
            return avatar;
        }

        public String getCredit() {
            return credit;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public String getCustom_invite_code() {
            return custom_invite_code;
        }

        public String getInvite_code() {
            return invite_code;
        }

        /** "0" while the user has not paid for exchanging with cash balance. */
        private String exch_status;

        public String getExch_status() {
            return exch_status;
        }
    }
}
