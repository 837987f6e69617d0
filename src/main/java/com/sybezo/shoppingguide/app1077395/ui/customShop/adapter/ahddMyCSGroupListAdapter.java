/*
 * Binds one entry of the user's group-buy list into a row through BaseQuickAdapter's convert. The
 * row shows the first goods item of the entry. It then resets the status views to defaults, and a
 * switch on the group status picks the description text, colours and which views are visible. A
 * group still in progress also starts a countdown and builds a horizontal avatar strip, which
 * ahddCSMyGroupAvatarAdapter renders. Taps on the two order text views are passed on through the
 * base adapter's child click listener.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddTimeCountDownButton3;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCSGroupAvatarEntity;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddMyGroupEntity;

import java.util.ArrayList;
import java.util.List;

public class ahddMyCSGroupListAdapter extends BaseQuickAdapter<ahddMyGroupEntity.ListBean, BaseViewHolder> {
    /**
     * Avatar placed at the head of every in-progress group's avatar strip; changing it affects
     * only rows bound afterwards.
     */
    public String userAvatar;

    public ahddMyCSGroupListAdapter(@Nullable List<ahddMyGroupEntity.ListBean> list, String userAvatar) {
        super(R.layout.ahdditem_list_cs_group, list);
        this.userAvatar = userAvatar;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddMyGroupEntity.ListBean item) {
        helper.setText(R.id.tv_store, ahddStringUtils.safeText(item.getShop_name()));
        final ahddTimeCountDownButton3 tdTime = helper.getView(R.id.td_time);
        TextView tvGroupDes = helper.getView(R.id.tv_group_des);
        TextView orderInfo = helper.getView(R.id.tv_order_info);
        TextView orderOther = helper.getView(R.id.tv_order_other);
        View viewAvatar = helper.getView(R.id.view_avatar);
        RecyclerView rvAvatar = helper.getView(R.id.rv_avatar);

        List<ahddMyGroupEntity.ListBean.GoodsListBean> goodsList = item.getGoods_list();
        // Only the first goods entry is shown; with a null or empty list these text and image
        // views are not touched in this call.
        if (goodsList != null && goodsList.size() > 0) {
            ahddMyGroupEntity.ListBean.GoodsListBean goods = goodsList.get(0);
            helper.setText(R.id.tv_title, ahddStringUtils.safeText(goods.getGoods_name()));
            helper.setText(R.id.tv_final_price, ahddStringUtils.safeText(goods.getPrice()));
            helper.setText(R.id.tv_origin_price, "￥" + ahddStringUtils.safeText(goods.getOriginal_price()));
            ahddImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), ahddStringUtils.safeText(goods.getGoods_picture()), 8, R.drawable.ic_pic_default);

            helper.setText(R.id.tv_sale_num, "X" + goods.getNum());
        }


        int groupState = item.getGroup_status();

        // Views are recycled, so the defaults are restored before the switch and each case changes
        // only what differs from them.
        tvGroupDes.setTextColor(ahddColorUtils.parseColor("#FFFE3345"));
        orderInfo.setVisibility(View.VISIBLE);
        orderOther.setVisibility(View.VISIBLE);
        viewAvatar.setVisibility(View.GONE);

        // Stops any countdown left over from an earlier binding of this recycled view; only the
        // in-progress branch starts a new one.
        tdTime.cancel();
        switch (groupState) {
            case 0:
                tvGroupDes.setText("");
                orderOther.setVisibility(View.GONE);
                break;
            case 2:    //拼团成功
                tvGroupDes.setText("拼团成功");
                orderOther.setText("再次拼团");
                break;
            case -1:
                tvGroupDes.setText("拼团失败");
                tvGroupDes.setTextColor(ahddColorUtils.parseColor("#FF666666"));
                orderInfo.setVisibility(View.GONE);
                orderOther.setText("重新拼团");
                break;
            default:
                // Missing members = need minus has; for example, need 5 and has 3 gives "差2人".
                tvGroupDes.setText("拼团中，差" + (item.getNeed_join_num()-item.getHas_join_num()) + "人");
                orderOther.setText("分享");
                viewAvatar.setVisibility(View.VISIBLE);

                // Counts down from the entry's time_out; on finish the listener only cancels the
                // timer.
                tdTime.start(item.getTime_out(), new ahddTimeCountDownButton3.OnTimeFinishListener() {
                    @Override
                    public void onTimeFinish() {
                        tdTime.cancel();
                    }
                });



                rvAvatar.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

                // The strip always starts with userAvatar, then gets four more entries, plus an
                // optional last marker, so it holds at most six items.
                List<ahddCSGroupAvatarEntity> list = new ArrayList<>();
                list.add(new ahddCSGroupAvatarEntity(userAvatar));

                int needJoinNum = item.getNeed_join_num();//需要拼团的总人数

                int otherNum = needJoinNum - item.getHas_join_num();

                // With four or more open slots, all four follow-up entries are type-1
                // placeholders.
                if(otherNum>=4){
                    for (int i = 0; i < 4; i++) {
                        list.add(new ahddCSGroupAvatarEntity(1));
                    }
                }else{
                    // Shows joined members in the slots that are not open: need 5 and has 3 gives
                    // otherNum 2 and so 2 entries from user_list; if user_list is null or shorter,
                    // four placeholders are used instead.
                    int otherJoinNum = 5-otherNum-1;
                    List<ahddCSGroupAvatarEntity> userList = item.getUser_list();
                    if(userList!=null&& userList.size()>=otherJoinNum){
                        for (int i = 0; i < otherJoinNum; i++) {
                            list.add(userList.get(i));
                        }
                    }else{
                        for (int i = 0; i < 4; i++) {
                            list.add(new ahddCSGroupAvatarEntity(1));
                        }
                    }
                }


                // An extra type-2 entry is added when the group needs more than five people,
                // because the strip cannot show every member.
                if (needJoinNum > 5) {
                    list.add(new ahddCSGroupAvatarEntity(2));
                }

                rvAvatar.setAdapter(new ahddCSMyGroupAvatarAdapter(list));
                break;
        }


        // Registered again on every bind so the click callback gets these child views for
        // whichever entry is in this row.
        helper.addOnClickListener(R.id.tv_order_info, R.id.tv_order_other);

    }
}
