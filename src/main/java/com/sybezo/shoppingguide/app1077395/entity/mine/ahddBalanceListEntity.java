/*
 * Holds one page of balance entries, each a title, an amount and a creation time, all strings; the
 * page sits under data, not under list as in the sibling pages.
 */
package com.sybezo.shoppingguide.app1077395.entity.mine;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * A page of the user's balance entries.
 */
public class ahddBalanceListEntity extends ahddBaseEntity {
    private List<BalanceItemEntity> data;

    public List<BalanceItemEntity> getData() {
        return data;
    }

    public static class BalanceItemEntity {
        private String title;
        private String money;
        private String createtime;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
