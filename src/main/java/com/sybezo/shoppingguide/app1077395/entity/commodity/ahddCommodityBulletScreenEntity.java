package com.sybezo.shoppingguide.app1077395.entity.commodity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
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

    public static class BulletScreenInfo implements MultiItemEntity {
        private String nickname;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        // hot recommendation barrage: 0 a "bought" line, 1 a "liked" line
        private int type;

        @Override
        public int getItemType() {
            return type;
        }
    }
}
