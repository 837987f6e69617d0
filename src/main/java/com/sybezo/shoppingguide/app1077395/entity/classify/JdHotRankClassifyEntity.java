/*
 * Lists the categories of the JD hot-sale ranking, each one an id and name pair kept as text. The
 * list is null when unset.
 */
package com.sybezo.shoppingguide.app1077395.entity.classify;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * The categories of the JD hot-sale ranking.
 */
public class JdHotRankClassifyEntity extends ahddBaseEntity {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        /**
         * A string id, so compare it with equals rather than ==.
         */
        private String catId;
        private String catName;

        public String getCatId() {
            return catId;
        }

        public String getCatName() {
            return catName;
        }
    }
}
