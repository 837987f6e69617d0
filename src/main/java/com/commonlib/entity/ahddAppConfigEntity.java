/*
 * Carries the app-wide config the backend returns, grouped by the part of the app that uses it:
 * keys and texts, the mine page, the goods detail page, H5 tabs, colours, hot recommendations, and
 * share and detail settings. Nested parts are other entities or nested beans. Only getTemplate
 * replaces a missing part, so every other object getter returns null when the answer lacks that
 * part.
 */
package com.commonlib.entity;

public class ahddAppConfigEntity extends ahddBaseEntity {
    private String umeng_appkey;
    private String app_tencenturl;
    private String fan_price_text;

    public String getUmeng_appkey() {
        return umeng_appkey;
    }

    // mine: the texts the app may customise
    private TextCustomized text_customized;

    public TextCustomized getText_customized() {
        return text_customized;
    }

    public static class TextCustomized {
        /**
         * enable is false unless the answer sets it.
         */
        private boolean enable;
        private String balance_des;

        public boolean isEnable() {
            return enable;
        }

        public String getBalance_des() {
            return balance_des;
        }
    }

    public String getApp_tencenturl() {
        return app_tencenturl;
    }

    // goods detail
    private String hidden_mode;
    private String brokerage_text;
    private String commission_text;
    /**
     * These getters hand out the held objects themselves, so a change made through them changes
     * this config.
     */
    private ahddGoodsInfoCfgEntity goodsinfo_cfg;
    private ahddMinePageConfigEntityNew mine_cfg;

    public String getFan_price_text() {
        return fan_price_text;
    }

    // H5 pages
    private String native_top_content;
    private String h5_tab_url;
    private String h5_tab_title;
    private TemplateBean template;

    public String getNative_top_content() {
        return native_top_content;
    }

    public String getH5_tab_url() {
        return h5_tab_url;
    }

    public String getH5_tab_title() {
        return h5_tab_title;
    }

    public TemplateBean getTemplate() {
        // A missing template gives a fresh empty TemplateBean, so getColor_ci can be called
        // without a null check and then returns null. The empty bean is not stored, so each call
        // on a missing template makes a new one.
        return template == null ? new TemplateBean() : template;
    }

    /** The app's colours. */
    public static class TemplateBean {
        private String color_ci;

        public String getColor_ci() {
            return color_ci;
        }
    }


    public String getHidden_mode() {
        return hidden_mode;
    }

    public String getBrokerage_text() {
        return brokerage_text;
    }

    public String getCommission_text() {
        return commission_text;
    }

    public ahddGoodsInfoCfgEntity getGoodsinfo_cfg() {
        return goodsinfo_cfg;
    }

    public ahddMinePageConfigEntityNew getMine_cfg() {
        return mine_cfg;
    }

    // hot recommendations: the avatar of the material messages
    private String material_image;

    public String getMaterial_image() {
        return material_image;
    }

    // share texts and goods detail switches
    private ahddShareConfigEntity share_config;
    /**
     * Both of these extend ahddBaseEntity, so each also carries its own rsp_code and rsp_msg.
     */
    private ahddDetailConfigEntity detail_config;

    public ahddShareConfigEntity getShare_config() {
        return share_config;
    }

    public ahddDetailConfigEntity getDetail_config() {
        return detail_config;
    }
}
