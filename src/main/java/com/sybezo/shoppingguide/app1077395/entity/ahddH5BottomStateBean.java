package com.sybezo.shoppingguide.app1077395.entity;

/**
 * The bar an H5 page asks for at its bottom: its text and the link it opens; no text, no bar.
 */
public class ahddH5BottomStateBean {
    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
