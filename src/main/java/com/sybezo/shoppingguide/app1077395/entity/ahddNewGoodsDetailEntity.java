/*
 * Holds a goods item's detail as the backend returns it, and also the fields of a home-feed goods
 * item. Everything is read through getters only, and no field has a setter here. Prices, scores
 * and counts are strings, while type, exchange_type and detail_layout are ints that default to 0.
 * The like list holds more entities of this same type, so similar goods reuse this one shape.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddBaseEntity;
import com.commonlib.entity.ahddCommodityTbCommentBean;
import com.commonlib.entity.ahddGoodsHistoryEntity;
import com.commonlib.entity.ahddVideoInfoBean;
import com.sybezo.shoppingguide.app1077395.entity.commodity.ahddPresellInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.goodsList.ahddRankGoodsDetailEntity;
import java.util.List;

/**
 * A goods item's detail as the backend gives it.
 */
public class ahddNewGoodsDetailEntity extends ahddBaseEntity {
    private String goodsid;
    private String title;
    private String origin_price;
    private String final_price;
    private String coupon_price;
    private String coupon_start_time;
    private String coupon_end_time;
    private String fan_price;
    private String sales_num;
    private String introduce;
    private String shop_title;
    private String shop_id;
    private String shop_logo;
    private String dsr_score;
    private String serv_score;
    private String ship_score;
    private String coupon_url;
    /**
     * type, exchange_type and detail_layout read 0 when absent from the data; nothing here checks
     * their ranges.
     */
    private int type;
    private int exchange_type;
    private int detail_layout;
    /**
     * images and detail_images are separate lists; neither falls back to the other when null or
     * empty.
     */
    private List<String> images;
    private List<String> detail_images;
    private ahddVideoInfoBean video;
    private ahddCommodityTbCommentBean comment;
    private ahddGoodsHistoryEntity history;
    private ahddRankGoodsDetailEntity rank;
    private ahddPresellInfoEntity presell;
    private ahddGoodsDetailShareBean share;
    private ahddExchangeConfigEntity exchange_config;
    /**
     * Each similar item is itself an ahddNewGoodsDetailEntity, and its own like list may be null.
     */
    private List<ahddNewGoodsDetailEntity> like;

    public String getGoodsid() {
        return goodsid;
    }

    public String getTitle() {
        return title;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public String getFinal_price() {
        return final_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getFan_price() {
        return fan_price;
    }

    public String getSales_num() {
        return sales_num;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getDsr_score() {
        return dsr_score;
    }

    public String getServ_score() {
        return serv_score;
    }

    public String getShip_score() {
        return ship_score;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public int getType() {
        return type;
    }

    public int getExchange_type() {
        return exchange_type;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getDetail_images() {
        return detail_images;
    }

    public ahddVideoInfoBean getVideo() {
        return video;
    }

    public ahddCommodityTbCommentBean getComment() {
        return comment;
    }

    public ahddGoodsHistoryEntity getHistory() {
        return history;
    }

    public ahddRankGoodsDetailEntity getRank() {
        return rank;
    }

    public ahddPresellInfoEntity getPresell() {
        return presell;
    }

    public ahddGoodsDetailShareBean getShare() {
        return share;
    }

    public ahddExchangeConfigEntity getExchange_config() {
        return exchange_config;
    }

    public List<ahddNewGoodsDetailEntity> getLike() {
        return like;
    }

    public int getDetail_layout() {
        return detail_layout;
    }

    // new goods (home feed)
    private String goods_id;
    /**
     * image and final_price_desc have no getter in this class, so callers cannot read them through
     * it.
     */
    private String image;
    private String final_price_desc;
    private String content;
    private List<OverlayCouponBean> overlay_coupon;
    private List<String> tags;

    /**
     * Reads goods_id, not goodsid: the two are separate fields, and neither falls back to the
     * other when one is null.
     */
    public String getGoods_id() {
        return goods_id;
    }

    public String getContent() {
        return content;
    }

    public List<OverlayCouponBean> getOverlay_coupon() {
        return overlay_coupon;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * One stacked-coupon entry holding a description and a URL, both read-only strings.
     */
    public static class OverlayCouponBean {
        private String desc;
        private String url;

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }
    }
}
