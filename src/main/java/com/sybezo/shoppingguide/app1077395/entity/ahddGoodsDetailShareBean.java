/*
 * Holds a goods share text, its picture URLs and where a tap on it goes. All parts are read-only
 * here, with getters only.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import java.util.List;

/**
 * The goods share text, its pictures and where a tap on it goes.
 */
public class ahddGoodsDetailShareBean {
    private String content;
    /**
     * Picture URLs in the order given; null or empty means no pictures, and nothing here filters
     * duplicates.
     */
    private List<String> images;
    private JumpBean jump;

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public JumpBean getJump() {
        return jump;
    }

    /**
     * The tap target as three raw strings: type, page and name. This class does not interpret or
     * validate them.
     */
    public static class JumpBean {
        private String type;
        private String page;
        private String name;

        public String getType() {
            return type;
        }

        public String getPage() {
            return page;
        }

        public String getName() {
            return name;
        }
    }
}
