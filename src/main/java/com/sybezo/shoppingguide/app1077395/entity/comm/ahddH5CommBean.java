package com.sybezo.shoppingguide.app1077395.entity.comm;

/**
 * A common call of an H5 page: open the page at url with title.
 */
public class ahddH5CommBean {
    private String url;
    private String title;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
