package com.sybezo.shoppingguide.app1077395.entity.commodity;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * Barrage lines: who did what with a goods ("已购买", "正在去买", ...).
 */
public class ahddCommodityBulletScreenEntity extends ahddBaseEntity {
    private List<BulletScreenInfo> data;

    public List<BulletScreenInfo> getData() {
        return data;
    }

    public static class BulletScreenInfo {
        private String nickname;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
