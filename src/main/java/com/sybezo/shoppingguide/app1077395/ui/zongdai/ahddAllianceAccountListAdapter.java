/*
 * Binds one alliance account per row, choosing which fields stand for the account and the
 * promotion position by the platform type given at construction. Type 0 uses name and pid_android,
 * type 1 uses union_id and default_pid, and every other value, 2 included, falls to id and
 * default_pid. The update button's label follows the type, and its click is handed to the
 * adapter's child-click listener.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.ahddAllianceAccountEntity;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.List;

/**
 * The alliance accounts of one platform (0 Taobao, 1 JD, 2 PDD): the account, its promotion
 * position and sync start; tv_update edits a JD account and re-authorises the others.
 */
public class ahddAllianceAccountListAdapter extends BaseQuickAdapter<ahddAllianceAccountEntity.ListBean, BaseViewHolder> {
    private final int type;

    public ahddAllianceAccountListAdapter(List<ahddAllianceAccountEntity.ListBean> data, ahddUserEntity.UserInfo userInfo, int type) {
        super(R.layout.ahdditem_alliance_account, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, ahddAllianceAccountEntity.ListBean item) {
        String account;
        String pid;
        if (type == 0) {
            account = item.getName();
            pid = item.getPid_android();
        } else if (type == 1) {
            account = item.getUnion_id();
            pid = item.getDefault_pid();
        } else {
            account = item.getId();
            pid = item.getDefault_pid();
        }
        helper.setText(R.id.tv_account, "账号：" + ahddStringUtils.nullToEmpty(account));
        helper.setText(R.id.tv_pid, "推广位：" + ahddStringUtils.nullToEmpty(pid));
        helper.setText(R.id.tv_syn_start, "同步开始：" + ahddStringUtils.nullToEmpty(item.getSyn_start_text()));
        // Only type 1 gets the edit label; any other type shows the re-authorise label.
        helper.setText(R.id.tv_update, type == 1 ? "编辑" : "重新授权");
        helper.addOnClickListener(R.id.tv_update);
    }
}
