/*
 * Holds a feature page in two levels: modules, each with a name and its goods, and for each goods
 * an id, title, image and price. Callers walk getModules, then each module's getGoods. Prices stay
 * strings, so any sums or formatting are up to the caller.
 */
package com.sybezo.shoppingguide.app1077395.entity.home;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * A feature page: its title and its modules, each a heading over its goods.
 */
public class ahddCustomPageEntity extends ahddBaseEntity {
    private String title;
    /**
     * Stays null unless something sets it, so callers check it before iterating.
     */
    private List<ModuleBean> modules;

    public List<ModuleBean> getModules() {
        return modules;
    }

    public static class ModuleBean {
        private String name;
        private List<GoodsBean> goods;

        public String getName() {
            return name;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }
    }

    public static class GoodsBean {
        private String id;
        private String title;
        private String image;
        private String price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }
    }
}
