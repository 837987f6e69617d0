package com.sybezo.shoppingguide.app1077395.entity.comm;

/**
 * A WeChat mini program to open: its original id, page path and type.
 */
public class ahddMiniProgramEntity {
    private String userName;
    private String path;
    private int miniprogram_type;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setMiniprogram_type(int miniprogram_type) {
        this.miniprogram_type = miniprogram_type;
    }
}
