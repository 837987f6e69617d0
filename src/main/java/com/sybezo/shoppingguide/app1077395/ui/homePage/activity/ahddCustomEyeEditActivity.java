/*
 * Editing screen for the user's home-page shortcut collection. initData builds one titled
 * five-column grid per group from app config, and tapping an item there plays a pulse animation
 * and appends it to selectedList. initView loads the saved list from the data cache, shows it in a
 * draggable grid where a tap removes the item, and saves on confirm. selectedList is shared by
 * that grid's adapter, the add/remove paths and the save action, and refreshState keeps the empty
 * and non-empty views in step with its size. Item taps in the group grids use listAdapter, so they
 * depend on initView having created it.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.ahddBaseActivity;
import com.commonlib.entity.ahddSlideEyeEntity;
import com.commonlib.entity.eventbus.ahddEventBusBean;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.manager.ahddDialogManager;
import com.commonlib.manager.ahddEventBusManager;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddDataCacheUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ahddAppConstants;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddCustomEyeCollectCacheBean;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddCustomEyeItemGridAdapter_edit;
import com.didi.drouter.annotation.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理我的应用页面
 */
@Router(path = "/android/EyeCollectEditPage")
public class ahddCustomEyeEditActivity extends ahddBaseActivity {


    @BindView(R.id.mytitlebar)
    public ahddTitleBar titleBar;
    @BindView(R.id.tv_edit_des)
    public TextView     tv_edit_des;
    @BindView(R.id.empty_layout)
    public LinearLayout empty_layout;
    @BindView(R.id.tv_title)
    public TextView     tv_title;
    @BindView(R.id.list_custom)
    public RecyclerView list_custom;
    @BindView(R.id.eye_emptyView)
    public View         emptyView;
    @BindView(R.id.layout_max_count_des_root)
    public View         layout_max_count_des_root;
    @BindView(R.id.tv_max_count_des)
    public TextView     tv_max_count_des;

    /**
     * Wraps the same list object as selectedList, so changing the list and then calling a notify
     * method updates this grid.
     */
    public ahddCustomEyeItemGridAdapter_edit listAdapter;

    /**
     * Replaced in initView by the cached list when one exists, before the adapter is built around
     * it.
     */
    public List<ahddSlideEyeEntity.ListBean.ExtendsBean> selectedList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_custom_eye_edit;
    }

    @Override
    public void initData() {

        // Each ListBean becomes one section: a title plus a grid of its ExtendsBean entries.
        List<ahddSlideEyeEntity.ListBean> totalList = ahddAppConfigManager.getInstance().getSlideEyeEntity("com.sybezo.shoppingguide.app1077395").getList();

        for (int i = 0; i < totalList.size(); i++) {
            ahddSlideEyeEntity.ListBean bean = totalList.get(i);

            // Inflated without attaching so each section can be configured and then appended to
            // empty_layout.
            View     view = LayoutInflater.from(mContext).inflate(R.layout.ahddcustom_eye_layout, empty_layout, false);
            TextView tv_title = view.findViewById(R.id.tv_title);
            // These locals shadow the activity's bound tv_title and list_custom; they belong to
            // the section just inflated.
            RecyclerView  list_custom = view.findViewById(R.id.list_custom);
            tv_title.setText(ahddStringUtils.nullToEmpty(bean.getName()));
            list_custom.setLayoutManager(new GridLayoutManager(mContext, 5));

            BaseQuickAdapter<ahddSlideEyeEntity.ListBean.ExtendsBean, BaseViewHolder> itemListAdapter = new ahddCustomEyeItemGridAdapter_edit(bean.getExtendsX());
            list_custom.setAdapter(itemListAdapter);
            list_custom.setNestedScrollingEnabled(false);


            itemListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Scale keyframes go 1 → 0.9 → 0.8 → 0.9 → 1 on both axes over 250 ms, a brief
                    // shrink-and-return pulse.
                    float[] scales = new float[]{1f, 0.9f, 0.8f, 0.9f, 1f};
                    AnimatorSet animatorSet = new AnimatorSet();//动画集合
                    //两个动画同时进行
                    animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", scales),
                            ObjectAnimator.ofFloat(view, "scaleY", scales));//x,y轴缩放
                    animatorSet.setDuration(250);//动画时间
                    animatorSet.start();

                    // Taken from the section's own adapter, so the item comes from config and not
                    // from selectedList.
                    ahddSlideEyeEntity.ListBean.ExtendsBean item = (ahddSlideEyeEntity.ListBean.ExtendsBean) adapter.getItem(position);
                    addItem(ahddCustomEyeEditActivity.this, item);
                }
            });
            empty_layout.addView(view);
        }
    }

    @Override
    public void initView() {

        // Leaving through the left button finishes without writing the cache, discarding any
        // edits.
        titleBar.setLeftText("取消");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("管理我的应用");

        titleBar.setAction("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the positive button saves; the negative handler is empty, so the user stays
                // on the screen with edits intact.
                ahddDialogManager.getInstance(ahddCustomEyeEditActivity.this.mContext).showConfirmDialog("提示", "是否保存已编辑的内容?", "取消", "确定", new ahddDialogManager.OnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        // The list is wrapped in one cache bean inside a one-element list, the
                        // same shape initView reads back by taking element 0.
                        ahddCustomEyeCollectCacheBean collectCacheBean = new ahddCustomEyeCollectCacheBean();
                        collectCacheBean.setList(selectedList);

                        ArrayList list = new ArrayList();
                        list.add(collectCacheBean);
                        ahddDataCacheUtils.put(ahddCustomEyeEditActivity.this.mContext,list, "CustomEyeCollectCacheBean");

                        // Posted after the cache write so listeners that react to this event can
                        // read the new list.
                        ahddEventBusManager.getInstance().post(new ahddEventBusBean("event_custom_eye_collect_chaneg"));
                        ahddCustomEyeEditActivity.this.finish();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });

            }
        });

        tv_edit_des.setText(String.format("你可以将常用的应用添加到%s首页,\n也可以按住拖动调整应用的顺序", ahddCommonUtils.getAppName(mContext)));


        // Reads the same cache key the save action writes.
        ArrayList<ahddCustomEyeCollectCacheBean> cacheBeans = ahddDataCacheUtils.getList(mContext,ahddCustomEyeCollectCacheBean.class, "CustomEyeCollectCacheBean");

        if (cacheBeans != null && cacheBeans.size() > 0) {
            this.selectedList = cacheBeans.get(0).getList();
        }

        // Covers a cached bean whose list is null, so later size, add and remove calls always have
        // a list.
        if(this.selectedList == null){
            this.selectedList = new ArrayList<>();
        }

        // Safe before the adapter exists because refreshState only changes views and text.
        refreshState();


        list_custom.setLayoutManager(new GridLayoutManager(mContext, 5));

        // The adapter receives the current selectedList instance; reassigning selectedList after
        // this line would detach it from the grid.
        listAdapter = new ahddCustomEyeItemGridAdapter_edit(this.selectedList, true);
        list_custom.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Because adapter and list share storage, the tapped position is also the list
                // index; removing it and notifying that position animates the removal.
                selectedList.remove(position);
                listAdapter.notifyItemRemoved(position);
                refreshState();
            }
        });

        // 按住拖动调整顺序
        listAdapter.itemTouchHelper.attachToRecyclerView(list_custom);


    }

    public final void addSelectedItem(ahddSlideEyeEntity.ListBean.ExtendsBean item) {
        // Items are added one at a time, so the size reaches getMaxCount exactly and this check
        // stops further additions with a toast.
        if (selectedList.size() == getMaxCount()) {
            ahddToastUtils.showToast(mContext, "不能再加啦!");
            return;
        }

        // Duplicate detection uses ExtendsBean's equals, so two distinct objects for the same
        // entry count as different unless equals says otherwise.
        if (selectedList.contains(item)) {
            ahddToastUtils.showToast(mContext, "不能重复添加哦~");
            return;
        }
        this.selectedList.add(item);
        // A full refresh is used because the new item is appended at the end of the shared list.
        this.listAdapter.notifyDataSetChanged();
        ahddToastUtils.showToast(mContext, "添加成功");

        refreshState();
    }

    /**
     * Defaults to 14; with a non-zero pageCount it is pageCount × 5 − 1, e.g. pageCount 2 gives 9
     * and pageCount 3 gives 14, one less than the five-column slots.
     */
    public final int getMaxCount(){
        int count = 14;
        int pageCount = ahddAppConstants.pageCount;

        if(pageCount != 0){
            count = pageCount * 5 - 1;
        }
        return count;
    }

    public final void refreshState() {
        // An empty list shows the empty view and the "add" heading; otherwise the grid, the
        // "frequently used" heading and the maximum-count line appear.
        if (selectedList.size() == 0) {
            list_custom.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            tv_title.setText("添加我的应用");
            layout_max_count_des_root.setVisibility(View.GONE);
        } else {
            list_custom.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            tv_title.setText("我常用的应用");
            layout_max_count_des_root.setVisibility(View.VISIBLE);
            tv_max_count_des.setText(String.format("以上应用展示在首页收藏（最多%s个）",getMaxCount()));
        }
    }

    /**
     * Static entry point used by the section grids' click listener to add through the given
     * activity instance.
     */
    public static void addItem(ahddCustomEyeEditActivity context, ahddSlideEyeEntity.ListBean.ExtendsBean item) {
        context.addSelectedItem(item);
    }

    /**
     * Static wrapper that refreshes the given activity's empty/non-empty state.
     */
    public static void refreshStateOf(ahddCustomEyeEditActivity context) {
        context.refreshState();
    }
}
