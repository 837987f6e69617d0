package com.commonlib.manager;

/**
 * Where a share goes.
 */
public enum ahddShareMedia {
    WEIXIN_FRIENDS,
    WEIXIN_CIRCLE,
    QQ
}
