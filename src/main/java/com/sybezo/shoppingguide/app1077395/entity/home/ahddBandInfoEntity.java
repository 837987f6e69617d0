/*
 * Holds one page of brands for a category. Each ListBean brand is Parcelable: it writes its five
 * strings in a fixed order and is rebuilt from a Parcel through CREATOR. ahddBandGoodsEntity
 * reuses this same type for its brands.
 */
package com.sybezo.shoppingguide.app1077395.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * A page of the brands of one category.
 */
public class ahddBandInfoEntity extends ahddBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** A brand; handed to the brand detail page. */
    public static class ListBean implements Parcelable {
        private String id;
        private String fq_brand_name;
        private String brand_logo;
        private String inside_logo;
        private String introduce;

        /**
         * The order must match writeToParcel: id, fq_brand_name, brand_logo, inside_logo,
         * introduce. Swapping two lines on one side would put, for example, the logo URL into the
         * brand name.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            fq_brand_name = in.readString();
            brand_logo = in.readString();
            inside_logo = in.readString();
            introduce = in.readString();
        }

        public String getId() {
            return id;
        }

        public String getFq_brand_name() {
            return fq_brand_name;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getInside_logo() {
            return inside_logo;
        }

        public String getIntroduce() {
            return introduce;
        }

        /**
         * flags are ignored; the five strings are written unconditionally.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(fq_brand_name);
            dest.writeString(brand_logo);
            dest.writeString(inside_logo);
            dest.writeString(introduce);
        }

        @Override
        public int describeContents() {
            // 0 because the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Must stay public, static and named CREATOR, since Android finds it by that name to
         * unparcel. newArray returns an array of nulls of the given size.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
