package com.commonlib.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * The app's plain dialogs.
 */
public class ahddDialogManager {
    private final Context context;

    private ahddDialogManager(Context context) {
        this.context = context;
    }

    public static ahddDialogManager getInstance(Context context) {
        return new ahddDialogManager(context);
    }

    /** A message with an OK button and an optional cancel button (shown when its text is given). */
    public AlertDialog showSimpleDialog(String title, String message, String cancelText, String okText, OnClickListener listener) {
        return show(title, message, cancelText, okText, listener, !TextUtils.isEmpty(cancelText));
    }

    /** A question with cancel and confirm buttons. */
    public AlertDialog showConfirmDialog(String title, String message, String cancelText, String okText, OnClickListener listener) {
        return show(title, message, cancelText, okText, listener, true);
    }

    private AlertDialog show(String title, String message, String cancelText, String okText, final OnClickListener listener, boolean withCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onPositiveClick();
                        }
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (withCancel) {
            builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onNegativeClick();
                    }
                }
            });
        }
        return builder.show();
    }

    public interface OnClickListener {
        void onPositiveClick();

        default void onNegativeClick() {
        }
    }

    /** The ICP-filing (备案) tip shown before leaving for the shop's page. */
    public AlertDialog showBeiAnTipDialog(String message, final OnBeiAnTipDialogListener listener) {
        return show("提示", message, "取消", "确定", new OnClickListener() {
            @Override
            public void onPositiveClick() {
                listener.onConfirm();
            }
        }, true);
    }

    /** Asks before the goods-detail reward ad: start it, or start it and ask no more. */
    public AlertDialog showGoodsDetailRewardAdDialog(String tip, final OnGoodsDetailRewardAdListener listener) {
        return new AlertDialog.Builder(context).setMessage(tip)
                .setPositiveButton("开始", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onStart();
                    }
                })
                .setNeutralButton("不再提醒", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNoMoreRemind();
                        listener.onStart();
                    }
                }).show();
    }

    public interface OnBeiAnTipDialogListener {
        void onConfirm();
    }

    public interface OnGoodsDetailRewardAdListener {
        void onStart();

        void onNoMoreRemind();
    }
}
