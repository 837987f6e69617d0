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
    /** The short-video share targets; a tap on one hands it to the listener. */
    public AlertDialog showDouQuanShareDialog(final OnShareDouQuanClickListener listener) {
        final ahddShareMedia[] medias = {ahddShareMedia.WEIXIN_FRIENDS, ahddShareMedia.WEIXIN_CIRCLE, ahddShareMedia.QQ};
        return new AlertDialog.Builder(context).setTitle("分享到")
                .setItems(new String[]{"微信好友", "朋友圈", "QQ"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onShare(medias[which]);
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    /** Shows the recommendation text with a copy button. */
    public AlertDialog showDouQuanCopyDialog(String text, final OnSingleClickListener listener) {
        return new AlertDialog.Builder(context).setTitle("推荐文案").setMessage(text)
                .setPositiveButton("复制文案", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onClick();
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    /** Says that sharing needs the channel registration (备案) done first. */
    public AlertDialog showBeiAnTipDialog() {
        return showSimpleDialog("提示", "分享前请先完成渠道备案", "", "知道了", null);
    }

    public interface OnShareDouQuanClickListener {
        void onShare(ahddShareMedia shareMedia);
    }

    public interface OnSingleClickListener {
        void onClick();
    }
}
