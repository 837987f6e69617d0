package com.commonlib.widget.barrageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The goods-detail barrage strip (the pages here give it no messages).
 */
public class ahddBarrageView extends FrameLayout {
    public ahddBarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
