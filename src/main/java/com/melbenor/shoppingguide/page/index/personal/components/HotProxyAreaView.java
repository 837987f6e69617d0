/*
 * Shows a grid of config entries that does not scroll, each cell an image with a label, and sets
 * up its own layout manager, spacing and adapter when constructed. Callers push lists through
 * setNewData or replaceData, and both also resize the grid so that each item gets its own column.
 * replaceData can set a lock; while it is set, setNewData is ignored until replaceData clears it
 * again. Click listeners and item lookups pass straight through to the single adapter instance.
 */
package com.melbenor.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.util.StringUtils;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HotProxyAreaView extends RecyclerView {
    /**
     * Kept as a field so setSpanCount can change the column count after init has finished.
     */
    private ScrollerGridLayoutManager gridLayoutManager;
    /**
     * Starts with no data; this one adapter lives as long as the view, and every data, lookup and
     * click call goes to it.
     */
    private MineProxyGridAdapter adapter = new MineProxyGridAdapter(null);
    /**
     * Set only by replaceData; while true, setNewData drops its input.
     */
    private boolean dataLocked = false;

    public HotProxyAreaView(Context context) {
        this(context, null);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The grid starts at three columns, but the first data call replaces that count. Scrolling is
     * turned off in the layout manager and for nested scrolling, so the grid does not scroll by
     * itself and moves with its scrolling parent.
     */
    private void init() {
        setBackgroundResource(R.drawable.shape_personal_list_bac);

        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(5, false);
        addItemDecoration(spacesItemDecoration);

        gridLayoutManager = new ScrollerGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setScrollEnabled(false);

        setNestedScrollingEnabled(false);
        setLayoutManager(gridLayoutManager);
        setAdapter(adapter);
    }

    public static class MineProxyGridAdapter extends BaseQuickAdapter<PersonalTkConfigBean, BaseViewHolder> {

        public MineProxyGridAdapter(@Nullable ArrayList<PersonalTkConfigBean> data) {
            super(R.layout.layout_cell_mine_proxy_area, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonalTkConfigBean item) {
            bindCell(helper, item);
        }

        /**
         * A non-empty image URL is loaded with Glide. Otherwise the drawable is cleared, so a
         * recycled cell drops any earlier image, and the item's local resource id is set as the
         * background. The label shows text when that is non-empty and falls back to name.
         */
        protected void bindCell(BaseViewHolder holder, PersonalTkConfigBean item) {
            final AppCompatImageView imageView = holder.getView(R.id.imageView);

            if (!StringUtils.isEmpty(item.getImg())) {
                Glide.with(imageView.getContext()).load(item.getImg()).into(imageView);
            } else {
                imageView.setImageDrawable(null);
                imageView.setBackgroundResource(item.getImgResourceId());
            }
            if (StringUtils.isEmpty(item.getText())) {
                holder.setText(R.id.tv_label, item.getName());
            } else {
                holder.setText(R.id.tv_label, item.getText());
            }
        }
    }

    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public PersonalTkConfigBean getItemAt(int position) {
        return adapter.getItem(position);
    }

    /**
     * entity must be non-null. It gives one column per item, so four items make four columns; an
     * empty list keeps one column.
     */
    public void setNewData(List<PersonalTkConfigBean> entity) {
        // Example: after replaceData(list, true), calls here change nothing until
        // replaceData(other, false) runs.
        if (!dataLocked) {
            adapter.setNewData(entity);
            setSpanCount(entity.size());
        }
    }

    /**
     * Always applies, whatever the current lock, and stores dataLock to decide whether later
     * setNewData calls are honoured.
     */
    public void replaceData(List<PersonalTkConfigBean> entity, boolean dataLock) {
        this.dataLocked = dataLock;
        adapter.setNewData(entity);
        setSpanCount(entity.size());
    }


    /**
     * 动态调整宫格的列数
     */
    public void setSpanCount(int spanCount) {
        // GridLayoutManager rejects a span count below one, so zero or a negative count is raised
        // to 1.
        gridLayoutManager.setSpanCount(Math.max(1, spanCount));
    }
}
