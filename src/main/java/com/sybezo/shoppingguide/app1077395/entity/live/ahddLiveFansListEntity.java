/*
 * Holds one page of fans entries, each with a nickname, an avatar and a creation time as strings.
 */
package com.sybezo.shoppingguide.app1077395.entity.live;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * A page of the user's fans or follows, with the counts (extend) of both lists.
 */
public class ahddLiveFansListEntity extends ahddBaseEntity {
    private List<FansInfoBean> list;
    /**
     * Typed as Object, so the counts arrive in whatever shape the parser produces; callers cast or
     * convert before reading them.
     */
    private Object extend;

    public List<FansInfoBean> getList() {
        return list;
    }

    public Object getExtend() {
        return extend;
    }

    public static class FansInfoBean {
        private String nickname;
        private String avatar;
        private String createtime;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
