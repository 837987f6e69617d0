/*
 * Base for every home list holder. The factory returns this type, so code using it can fill any
 * row through bind without knowing the row's concrete class.
 */
package com.sybezo.shoppingguide.app1077395.ui.viewType.base;

import android.content.Context;
import android.view.View;

import com.commonlib.widget.ahddViewHolder;

public abstract class ahddItemHolder extends ahddViewHolder {



    public ahddItemHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * 绘制View
     */
    public abstract void bind(Object data);

}
