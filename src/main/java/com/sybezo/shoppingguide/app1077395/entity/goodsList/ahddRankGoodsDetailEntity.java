/*
 * Gives a goods item's place in a sub-category ranking: a flag, the sub-category's name and id,
 * and the rank as text.
 */
package com.sybezo.shoppingguide.app1077395.entity.goodsList;

/**
 * A goods item's rank in its category.
 */
public class ahddRankGoodsDetailEntity {
    /**
     * An int flag, so an unset value reads as 0.
     */
    private int is_subdivision;
    private String subdivision_name;
    private String subdivision_rank;
    private String subdivision_id;

    public int getIs_subdivision() {
        return is_subdivision;
    }

    public String getSubdivision_name() {
        return subdivision_name;
    }

    public String getSubdivision_rank() {
        return subdivision_rank;
    }

    public String getSubdivision_id() {
        return subdivision_id;
    }
}
