package com.commonlib.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One material message of a hot recommendation: text (type 1), a picture (2) or a video cover (3);
 * the content is the text or the picture's address.
 */
public class ahddHotRecommendDetailEntity implements MultiItemEntity {
    private int type;
    private String content;

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
