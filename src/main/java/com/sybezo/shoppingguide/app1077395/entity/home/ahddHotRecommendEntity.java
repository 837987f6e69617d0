/*
 * Wraps a list of hot-recommendation items so it can travel between Android components as a
 * Parcelable. writeToParcel hands the list to writeTypedList, which calls each ListBean's own
 * writeToParcel. Reading back goes through CREATOR, the protected constructor and
 * createTypedArrayList with ListBean.CREATOR, which rebuilds each item field by field. Only the
 * list is written, nothing of the base class.
 */
package com.sybezo.shoppingguide.app1077395.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * A page of hot recommendations (爆款推荐): each item is a goods with its video and view count.
 */
public class ahddHotRecommendEntity extends ahddBaseEntity implements Parcelable {
    /**
     * A null list round-trips as null: writeTypedList writes a length of -1, and
     * createTypedArrayList returns null for it.
     */
    private List<ListBean> list;

    protected ahddHotRecommendEntity(Parcel in) {
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        // 0 because neither level holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this static field by its name CREATOR to rebuild the object; newArray serves
     * typed arrays of it.
     */
    public static final Creator<ahddHotRecommendEntity> CREATOR = new Creator<ahddHotRecommendEntity>() {
        @Override
        public ahddHotRecommendEntity createFromParcel(Parcel in) {
            return new ahddHotRecommendEntity(in);
        }

        @Override
        public ahddHotRecommendEntity[] newArray(int size) {
            return new ahddHotRecommendEntity[size];
        }
    };

    public static class ListBean implements Parcelable {
        private String id;
        private String goods_id;
        private String image;
        private String title;
        /**
         * The only non-string field, read and written as an int; its values are not interpreted
         * here.
         */
        private int type;
        private String views;
        private String sub_title;
        private String final_price;
        private String origin_price;
        private String coupon_price;
        private String fan_price;
        private String video_url;

        /**
         * Must read in exactly the order and types that writeToParcel writes: twelve values, all
         * strings except type, which is an int in fifth place. A field added on one side only
         * shifts every later value, so views would read the int's bytes as a string.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            goods_id = in.readString();
            image = in.readString();
            title = in.readString();
            type = in.readInt();
            views = in.readString();
            sub_title = in.readString();
            final_price = in.readString();
            origin_price = in.readString();
            coupon_price = in.readString();
            fan_price = in.readString();
            video_url = in.readString();
        }

        public String getId() {
            return id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getViews() {
            return views;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getVideo_url() {
            return video_url;
        }

        /**
         * Prices, views and links go out as unparsed strings, so an item reads back with the same
         * text, nulls included.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(goods_id);
            dest.writeString(image);
            dest.writeString(title);
            dest.writeInt(type);
            dest.writeString(views);
            dest.writeString(sub_title);
            dest.writeString(final_price);
            dest.writeString(origin_price);
            dest.writeString(coupon_price);
            dest.writeString(fan_price);
            dest.writeString(video_url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
