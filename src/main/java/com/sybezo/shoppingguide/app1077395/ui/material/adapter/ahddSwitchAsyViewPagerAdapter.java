/*
 * Pages through slide-entry groups, one page per list bean. Each page is a fresh RecyclerView
 * holding a five-column grid of that bean's extends items. The first page uses topHeight and the
 * others use otherHeight, both converted from dp. A tap on a cell routes through the page manager
 * by the cell's type, page and extra data.
 */
package com.sybezo.shoppingguide.app1077395.ui.material.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.ahddSlideEyeEntity;
import com.commonlib.util.ahddCommonUtils;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.List;

public class ahddSwitchAsyViewPagerAdapter extends PagerAdapter {
    /**
     * The page count comes straight from this list's size, so it must not be null.
     */
    public List<ahddSlideEyeEntity.ListBean> items;
    public Context context;
    public int topHeight;
    public int otherHeight;
    public ahddSwitchAsyViewPagerAdapter(Context context, List<ahddSlideEyeEntity.ListBean> items,int topHeight,int otherHeight) {
        this.items = items;
        this.context = context;
        this.topHeight = topHeight;
        this.otherHeight = otherHeight;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view returned by instantiateItem, which is the RecyclerView itself.
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ahddSlideEyeEntity.ListBean itemBean = items.get(position);

        // A null entry is replaced with an empty bean so the page is still built. Its grid then
        // depends on what getExtendsX returns for an unset bean.
        if(itemBean == null){
            itemBean = new ahddSlideEyeEntity.ListBean();
        }


        RecyclerView rv = new RecyclerView(context);
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        layoutParams.width = ViewPager.LayoutParams.MATCH_PARENT;

        // 第一页使用 topHeight，其余页使用 otherHeight
        layoutParams.height = ahddCommonUtils.dp2px(context,position == 0?topHeight:otherHeight);
        rv.setLayoutParams(layoutParams);

        // Five columns, so for example eight entries fill one full row of five and a second row of
        // three.
        rv.setLayoutManager(new GridLayoutManager(context, 5) );
        final BaseQuickAdapter<ahddSlideEyeEntity.ListBean.ExtendsBean, BaseViewHolder> gridAdapter = new ahddSwitchAsyItemGridAdapter(itemBean.getExtendsX());
        rv.setAdapter(gridAdapter);
        // Nested scrolling is turned off so the inner grid does not take scroll gestures from an
        // enclosing scrolling view.
        rv.setNestedScrollingEnabled(false);

        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ahddSlideEyeEntity.ListBean.ExtendsBean bean = (ahddSlideEyeEntity.ListBean.ExtendsBean) adapter.getItem(position);
                if(bean != null){
                    ahddPageManager.jumpByType(context, bean.getType(),bean.getPage(),bean.getExt_data(),bean.getName(),bean.getExt_array());
                }
            }
        });
        // The same RecyclerView is both added to the container and returned as the page key. This
        // is why isViewFromObject can compare by identity.
        container.addView(rv);
        return rv;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

}
