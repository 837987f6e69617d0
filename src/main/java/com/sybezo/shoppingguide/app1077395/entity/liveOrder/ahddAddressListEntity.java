/*
 * Holds the user's addresses. Each AddressInfoBean keeps its area chain as id and name pairs for
 * province, city, district and town, plus consigner, mobile, street address, a default flag and a
 * tag. The bean is Serializable, so a whole address can be put into an Intent or Bundle for
 * another screen. Only the eight area fields have setters, so a picker can swap the area in place
 * while the other fields keep their loaded values.
 */
package com.sybezo.shoppingguide.app1077395.entity.liveOrder;

import com.commonlib.entity.ahddBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user's shipping addresses.
 */
public class ahddAddressListEntity extends ahddBaseEntity {
    private List<AddressInfoBean> list;

    public List<AddressInfoBean> getList() {
        return list;
    }

    public static class AddressInfoBean implements Serializable {
        private String id;
        private String consigner;
        private String mobile;
        /**
         * Each id should change together with its name, since the pair sits in two separate fields
         * and nothing here keeps them matched.
         */
        private String province_id;
        private String province;
        private String city_id;
        private String city;
        private String district_id;
        private String district;
        private String town_id;
        private String town;
        private String address;
        /**
         * An int flag, not a boolean; left at 0 if never set.
         */
        private int is_default;
        private String tag;

        public String getId() {
            return id;
        }

        public String getConsigner() {
            return consigner;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince_id() {
            return province_id;
        }

        /**
         * Changes this bean only; the list sees the change because getList returns the stored list
         * and its beans themselves.
         */
        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getTown_id() {
            return town_id;
        }

        public void setTown_id(String town_id) {
            this.town_id = town_id;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getAddress() {
            return address;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getTag() {
            return tag;
        }
    }
}
