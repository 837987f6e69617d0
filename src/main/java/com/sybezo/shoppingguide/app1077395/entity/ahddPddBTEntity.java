/*
 * Carries two parts of one PDD promotion: activity_info describes the activity, and convert_info
 * holds the link data (short URL, title, main image and a nested mini-program icon). The outer
 * class and every nested bean are Serializable, so the whole object can be written out together.
 * Either part stays null when nothing sets it.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddBaseEntity;

import java.io.Serializable;

/**
 * A PDD promotion activity (activity_info) and, once converted, its promotion link (convert_info).
 */
public class ahddPddBTEntity extends ahddBaseEntity implements Serializable {
    private ActivityInfoBean activity_info;
    private ConvertInfoBean convert_info;

    public ActivityInfoBean getActivity_info() {
        return activity_info;
    }

    public ConvertInfoBean getConvert_info() {
        return convert_info;
    }

    public static class ActivityInfoBean implements Serializable {
        /** "bottom bar colour@earnings page tag". */
        private String description;
        /**
         * The raw activity payload kept as one string; nothing in this class parses it.
         */
        private String activity_data;
        /**
         * An int, so an unset type reads as 0; no values are defined here.
         */
        private int type;

        public String getDescription() {
            return description;
        }

        public String getActivity_data() {
            return activity_data;
        }

        public int getType() {
            return type;
        }
    }

    public static class ConvertInfoBean implements Serializable {
        private String title;
        private String description;
        /**
         * The link as text; nothing here checks its form.
         */
        private String short_url;
        private String main_img;
        /**
         * May be null, so check it before calling getWe_app_icon_url.
         */
        private XcxUrlBean xcx_url;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getShort_url() {
            return short_url;
        }

        public String getMain_img() {
            return main_img;
        }

        public XcxUrlBean getXcx_url() {
            return xcx_url;
        }

        /** The mini-program form of the link. */
        public static class XcxUrlBean implements Serializable {
            private String we_app_icon_url;

            public String getWe_app_icon_url() {
                return we_app_icon_url;
            }
        }
    }
}
