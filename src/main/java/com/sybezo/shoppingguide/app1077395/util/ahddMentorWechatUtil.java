/*
 * Fetches a mentor WeChat id from the server and shows it in a dialog with the given title;
 * tapping the dialog opens WeChat. The context and title are stored at construction and used only
 * when the response arrives.
 */
package com.sybezo.shoppingguide.app1077395.util;

import android.content.Context;

import com.commonlib.manager.ahddCbPageManager;
import com.commonlib.manager.ahddDialogManager;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.ahddMentorWechatEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;

public class ahddMentorWechatUtil {
    public Context context;
    public String dialogTitle;

    public ahddMentorWechatUtil(Context context, String dialogTitle) {
        this.context = context;
        this.dialogTitle = dialogTitle;
    }

    public void showWechatDialog() {
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getMentorWechat("").enqueue(new ahddNewSimpleHttpCallback<ahddMentorWechatEntity>(context) {
            @Override
            public void onError(int status, String message) {
                // A failed request gets only the base callback's handling, and no dialog is shown.
                super.onError(status, message);
            }

            @Override
            public void onSuccess(ahddMentorWechatEntity model) {
                super.onSuccess(model);
                // The dialog manager is taken from the stored context, and the tap handler opens
                // WeChat with that same context.
                ahddDialogManager.getInstance(context).showMentorWechatDialog(dialogTitle, model.getWechat_id(), new ahddDialogManager.OnSingleClickListener() {
                    @Override
                    public void onClick() {
                        ahddCbPageManager.openWechat(context);
                    }
                });
            }
        });
    }
}
