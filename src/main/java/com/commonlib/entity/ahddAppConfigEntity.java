package com.commonlib.entity;

public class ahddAppConfigEntity extends ahddBaseEntity {
    private String umeng_appkey;

    public String getUmeng_appkey() {
        return umeng_appkey;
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
        return template == null ? new TemplateBean() : template;
    }

    /** The app's colours. */
    public static class TemplateBean {
        private String color_ci;

        public String getColor_ci() {
            return color_ci;
        }
    }
}
