/*
 * Holds one page of the new-goods feed as a list of ListBean rows. The class offers getters only,
 * so every field keeps whatever was set from outside. An unset field reads as null, or as 0 for
 * the int type.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the new-goods feed of one home category.
 */
public class ahddNewGoodsListEntity extends ahddBaseEntity {
    /**
     * Null when nothing sets it, not an empty list, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serializable, so a single row can be written out or passed on by itself, apart from the
     * page.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String image;
        private String title;
        /**
         * The only int in the row, so an unset type reads as 0, while the other unset fields read
         * as null.
         */
        private int type;
        private String online_time;
        /**
         * click_num and like_num are text, not numbers; parse them before any arithmetic or
         * comparison.
         */
        private String click_num;
        private String like_num;
        private String final_price_desc;
        /**
         * May be null when a row has no tags.
         */
        private List<String> tags;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getOnline_time() {
            return online_time;
        }

        public String getClick_num() {
            return click_num;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getFinal_price_desc() {
            return final_price_desc;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
