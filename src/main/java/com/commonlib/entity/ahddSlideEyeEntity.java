package com.commonlib.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The home shortcut ("eye") groups: each group has a name and its shortcuts.
 */
public class ahddSlideEyeEntity {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        @SerializedName("extends")
        private List<ExtendsBean> extendsX = new ArrayList<>();

        public String getName() {
            return name;
        }

        public List<ExtendsBean> getExtendsX() {
            return extendsX;
        }

        /**
         * A shortcut: its name, subtitle, picture and the page it opens. Two shortcuts are the same
         * when they open the same page under the same name.
         */
        public static class ExtendsBean {
            private String name;
            private String sub_name;
            private String image_full;
            private String page;

            public String getName() {
                return name;
            }

            public String getImage_full() {
                return image_full;
            }

            @Override
            public boolean equals(Object o) {
                if (!(o instanceof ExtendsBean)) {
                    return false;
                }
                ExtendsBean other = (ExtendsBean) o;
                return TextUtils.equals(name, other.name) && TextUtils.equals(page, other.page);
            }

            @Override
            public int hashCode() {
                return (name == null ? 0 : name.hashCode()) * 31 + (page == null ? 0 : page.hashCode());
            }
        }
    }
}
