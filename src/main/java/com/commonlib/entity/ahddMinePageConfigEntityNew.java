package com.commonlib.entity;

import com.commonlib.entity.common.ahddRouteInfoBean;

import java.util.List;

/**
 * The mine page's config from the backend: its modules (index) and its settings (cfg).
 */
public class ahddMinePageConfigEntityNew extends ahddBaseEntity {
    private List<IndexBean> index;
    private CfgBean cfg;

    public List<IndexBean> getIndex() {
        return index;
    }

    public CfgBean getCfg() {
        return cfg;
    }

    /** One module of the page: its kind ("header" is the top icon row) and its entries. */
    public static class IndexBean {
        private String module_type;
        private List<ahddRouteInfoBean> extend_data;

        public String getModule_type() {
            return module_type;
        }

        public List<ahddRouteInfoBean> getExtend_data() {
            return extend_data;
        }
    }

    public static class CfgBean {
        private String partner_switch_icon;
        private String order_bijia_page;

        public String getPartner_switch_icon() {
            return partner_switch_icon;
        }

        public String getOrder_bijia_page() {
            return order_bijia_page;
        }
    }
}
