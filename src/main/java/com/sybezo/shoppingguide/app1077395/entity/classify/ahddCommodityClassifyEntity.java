/*
 * Holds goods categories as BigCommodityInfo pairs of id and name. Unlike most beans here, a pair
 * can also be built directly in code through its constructor.
 */
package com.sybezo.shoppingguide.app1077395.entity.classify;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * The goods categories (id and name).
 */
public class ahddCommodityClassifyEntity extends ahddBaseEntity {
    private List<BigCommodityInfo> list;

    public List<BigCommodityInfo> getList() {
        return list;
    }

    public static class BigCommodityInfo {
        private String id;
        private String name;

        /**
         * Stores both values as given, with no null or empty check, so a category can be made by
         * hand.
         */
        public BigCommodityInfo(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
