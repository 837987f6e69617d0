package com.commonlib.entity.common;

/**
 * Where a tap leads: a route type, the page (a page name or a link), its extra data, the page
 * title and an extra array.
 */
public class ahddRouteInfoBean {
    private String type;
    private String page;
    private String ext_data;
    private String page_name;
    private String ext_array;

    public ahddRouteInfoBean(String type, String page, String ext_data, String page_name, String ext_array) {
        this.type = type;
        this.page = page;
        this.ext_data = ext_data;
        this.page_name = page_name;
        this.ext_array = ext_array;
    }

    public String getType() {
        return type;
    }

    public String getPage() {
        return page;
    }

    public String getExt_data() {
        return ext_data;
    }

    public String getPage_name() {
        return page_name;
    }

    // mine: an entry of the mine page's icon rows (picture from the app's resources or a link)
    private int iconRes;
    private String image;

    /** A built-in entry: its picture is the resource iconRes; the app's callers give 1 as iconType. */
    public ahddRouteInfoBean(int iconRes, int iconType, String type, String page, String page_name) {
        this(type, page, null, page_name, null);
        this.iconRes = iconRes;
    }

    public String getExt_array() {
        return ext_array;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getImage() {
        return image;
    }
}
