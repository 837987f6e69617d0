/*
 * Holds one page of ranking rows; each RankBean pairs an int place with a nickname and an amount
 * string, in the order the list gives them, as nothing here sorts by rank.
 */
package com.sybezo.shoppingguide.app1077395.entity.zongdai;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * A page of the agent ranking: place, member and amount.
 */
public class ahddAgentRankingEntity extends ahddBaseEntity {
    private List<RankBean> list;

    public List<RankBean> getList() {
        return list;
    }

    public static class RankBean {
        private int rank;
        private String nickname;
        private String money;

        public int getRank() {
            return rank;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMoney() {
            return money;
        }
    }
}
