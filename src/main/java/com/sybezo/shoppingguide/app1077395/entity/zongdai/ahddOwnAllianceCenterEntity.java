/*
 * Declares ListBean, a Parcelable that carries one income record's id to the detail page.
 * writeToParcel writes the id as a single string, and CREATOR reads it back through the protected
 * constructor.
 */
package com.sybezo.shoppingguide.app1077395.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The agent's alliance income records; an item is handed to the income detail page.
 */
public class ahddOwnAllianceCenterEntity {

    public static class ListBean implements Parcelable {
        private String id;

        /**
         * Builds an item from an id in code; the protected constructor is the one CREATOR uses.
         */
        public ListBean(String id) {
            this.id = id;
        }

        protected ListBean(Parcel in) {
            // Reads the one string that writeToParcel writes; a null id round-trips as null.
            id = in.readString();
        }

        public String getId() {
            return id;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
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
