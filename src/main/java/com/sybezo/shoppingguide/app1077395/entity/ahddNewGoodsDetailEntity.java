package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * A new goods in full: the goods it is (goods_id), its coupons that stack and its tags.
 */
public class ahddNewGoodsDetailEntity extends ahddBaseEntity {
    private String goods_id;
    private String title;
    private String image;
    private String final_price_desc;
    private String content;
    private List<OverlayCouponBean> overlay_coupon;
    private List<String> tags;

    public String getGoods_id() {
        return goods_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getFinal_price_desc() {
        return final_price_desc;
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
