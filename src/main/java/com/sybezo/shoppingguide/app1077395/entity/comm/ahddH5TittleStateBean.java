package com.sybezo.shoppingguide.app1077395.entity.comm;

/**
 * How an H5 page wants its title bar: shown ("1") or not, its background (a picture or a
 * gradient), texts' colour, which buttons hide, the status bar and the progress bar's colour.
 */
public class ahddH5TittleStateBean {
    private String native_headershow;
    private String top_link_image;
    private String str_link_color;
    private String end_link_color;
    private String native_top_words_color;
    private String topstyle;
    private String titleName;
    private int isHideCloseBt;
    private int isHideRefreshBt;
    private int statusBarAppearance;
    private String progress_color;

    public String getNative_headershow() {
        return native_headershow;
    }

    public String getTop_link_image() {
        return top_link_image;
    }

    public String getStr_link_color() {
        return str_link_color;
    }

    public String getEnd_link_color() {
        return end_link_color;
    }

    public String getNative_top_words_color() {
        return native_top_words_color;
    }

    public String getTopstyle() {
        return topstyle;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getIsHideCloseBt() {
        return isHideCloseBt;
    }

    public int getIsHideRefreshBt() {
        return isHideRefreshBt;
    }

    public int getStatusBarAppearance() {
        return statusBarAppearance;
    }

    public String getProgress_color() {
        return progress_color;
    }
}
