/*
 * Carries the home page's config as one object: categories that pair an id with a display name,
 * notice strings, and two commonlib objects for the common config and the slide eye. Each getter
 * returns the stored reference as it is, so a caller that changes a returned list changes it here
 * too.
 */
package com.sybezo.shoppingguide.app1077395.entity.home;

import com.commonlib.entity.ahddBaseEntity;
import com.commonlib.entity.ahddCommonCfgEntity;
import com.commonlib.entity.ahddSlideEyeEntity;

import java.util.List;

/**
 * The home page's config: its goods categories (one tab each), the notices, the common switches
 * and the shortcut groups.
 */
public class ahddHomePageConfigEntity extends ahddBaseEntity {
    private List<CategoryBean> category;
    private List<String> notice;
    private ahddCommonCfgEntity common_cfg;
    private ahddSlideEyeEntity slide_eye;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<String> getNotice() {
        return notice;
    }

    public ahddCommonCfgEntity getCommon_cfg() {
        return common_cfg;
    }

    public ahddSlideEyeEntity getSlide_eye() {
        return slide_eye;
    }

    public static class CategoryBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
