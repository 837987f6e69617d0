/*
 * Holds one page of the brand goods page in two lists. cate_list holds the brand categories, and
 * list holds ListBean pairs: a brand, typed ahddBandInfoEntity.ListBean, with its goods, typed
 * ahddBrandDetailEntity.ListBean.ItemsBean. Reusing those types lets a brand taken from here be
 * passed on as the same Parcelable object. CateListBean is Parcelable, so a category can move
 * between Android components.
 */
package com.sybezo.shoppingguide.app1077395.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * A page of the brand goods page: the brand categories and brands with their first goods.
 */
public class ahddBandGoodsEntity extends ahddBaseEntity {
    /**
     * Null when unset; each entry drives one tab.
     */
    private List<CateListBean> cate_list;
    private List<ListBean> list;

    public List<CateListBean> getCate_list() {
        return cate_list;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** A brand category; the brand list shows one tab per category. */
    public static class CateListBean implements Parcelable {
        private String cate_id;
        private String cate_name;

        /**
         * Reads cate_id, then cate_name, the same order writeToParcel writes them. A field added
         * on one side must be added at the same position on the other, or values shift.
         */
        protected CateListBean(Parcel in) {
            cate_id = in.readString();
            cate_name = in.readString();
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cate_id);
            dest.writeString(cate_name);
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Android looks up this public static CREATOR by name to rebuild the bean; newArray only
         * sizes the array.
         */
        public static final Creator<CateListBean> CREATOR = new Creator<CateListBean>() {
            @Override
            public CateListBean createFromParcel(Parcel in) {
                return new CateListBean(in);
            }

            @Override
            public CateListBean[] newArray(int size) {
                return new CateListBean[size];
            }
        };
    }

    /** A brand and its first goods. */
    public static class ListBean {
        private ahddBandInfoEntity.ListBean brand;
        /**
         * May be null or empty for a brand.
         */
        private List<ahddBrandDetailEntity.ListBean.ItemsBean> goods;

        public ahddBandInfoEntity.ListBean getBrand() {
            return brand;
        }

        public List<ahddBrandDetailEntity.ListBean.ItemsBean> getGoods() {
            return goods;
        }
    }
}
