package com.commonlib.manager;

/**
 * Where a share goes: saved pictures, the clipboard, or a social app.
 */
public enum ahddShareMedia {
    SAVE_LOCAL("保存图片"),
    COPY_TEXT("复制链接"),
    WEIXIN_FRIENDS("微信好友"),
    WEIXIN_CIRCLE("朋友圈"),
    QQ("QQ");

    public final String label;

    ahddShareMedia(String label) {
        this.label = label;
    }
}
