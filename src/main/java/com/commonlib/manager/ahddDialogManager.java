/*
 * Builds the app's framework AlertDialogs on the Context given to getInstance, which creates a new
 * manager on every call instead of sharing one. Plain message dialogs go through the private show
 * method, which adds the title only when it is non-empty and the cancel button only when asked.
 * Button taps are forwarded to an OnClickListener whose negative callback does nothing by default.
 * The other methods build the share, copy, alliance-account form and reward-ad prompts directly,
 * and each returns a dialog that is already on screen.
 */
package com.commonlib.manager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.commonlib.entity.ahddAllianceAccountEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The app's plain dialogs.
 */
public class ahddDialogManager {
    /**
     * The builder shows its dialog in this context's window, so it has to be a context that can
     * host a dialog, such as an Activity.
     */
    private final Context context;

    private ahddDialogManager(Context context) {
        this.context = context;
    }

    /**
     * Not a singleton: each call wraps the given context, and no static field keeps it.
     */
    public static ahddDialogManager getInstance(Context context) {
        return new ahddDialogManager(context);
    }

    /** A message with an OK button and an optional cancel button (shown when its text is given). */
    public AlertDialog showSimpleDialog(String title, String message, String cancelText, String okText, OnClickListener listener) {
        // An empty or null cancelText drops the cancel button; for example showBeiAnTipDialog()
        // passes "" and gets a dialog with only the acknowledge button.
        return show(title, message, cancelText, okText, listener, !TextUtils.isEmpty(cancelText));
    }

    /** A question with cancel and confirm buttons. */
    public AlertDialog showConfirmDialog(String title, String message, String cancelText, String okText, OnClickListener listener) {
        return show(title, message, cancelText, okText, listener, true);
    }

    private AlertDialog show(String title, String message, String cancelText, String okText, final OnClickListener listener, boolean withCancel) {
        // The positive button is always added; with a null listener a tap just closes the dialog.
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
        // show() both creates and displays the dialog, so callers receive a dialog that is already
        // visible.
        return builder.show();
    }

    public interface OnClickListener {
        void onPositiveClick();

        /**
         * A default no-op, so callers that only care about confirming implement just
         * onPositiveClick, as showBeiAnTipDialog(String, listener) does.
         */
        default void onNegativeClick() {
        }
    }
    /** The short-video share targets; a tap on one hands it to the listener. */
    public AlertDialog showDouQuanShareDialog(final OnShareDouQuanClickListener listener) {
        // Looked up by the tapped row's position, so this array must stay in the same order as the
        // labels below; for example tapping the second row, "朋友圈", passes WEIXIN_CIRCLE.
        final ahddShareMedia[] medias = {ahddShareMedia.WEIXIN_FRIENDS, ahddShareMedia.WEIXIN_CIRCLE, ahddShareMedia.QQ};
        return new AlertDialog.Builder(context).setTitle("分享到")
                .setItems(new String[]{"微信好友", "朋友圈", "QQ"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // listener must be non-null, because it is invoked directly on tap.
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
                        // listener must be non-null, because it is invoked directly.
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


    /**
     * The form of an alliance account of the platform type (0 Taobao, 1 JD, 2 PDD), filled from
     * bean. isAuth: the JD authorisation form, which also asks the union id (isNew: a new account).
     * The confirm button writes the fields into bean and hands it on with the still open dialog.
     */
    public AlertDialog showEditAllianceAccountDialog(int type, boolean isNew, boolean isAuth,
                                                     final ahddAllianceAccountEntity.ListBean bean,
                                                     final OnEditAllianceAccountListener listener) {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        // 20 dp of side padding converted to pixels and truncated; for example density 3 gives 60
        // px on the sides and 30 px at the top.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding / 2, padding, 0);
        // These are parallel lists: the text of fields.get(i) is written through setters.get(i),
        // so addField always adds to both together.
        final List<EditText> fields = new ArrayList<>();
        final List<Consumer<String>> setters = new ArrayList<>();
        // Field count per type: 0 gives four fields, 1 gives four (or five with isAuth), and any
        // other value gives two.
        if (type == 0) {
            addField(form, fields, setters, "账号名称", bean.getName(), bean::setName);
            addField(form, fields, setters, "安卓推广位", bean.getPid_android(), bean::setPid_android);
            addField(form, fields, setters, "渠道推广位", bean.getPid_relation(), bean::setPid_relation);
        } else if (type == 1) {
            if (isAuth) {
                addField(form, fields, setters, "联盟ID", bean.getUnion_id(), bean::setUnion_id);
            }
            addField(form, fields, setters, "授权key", bean.getUnion_key(), bean::setUnion_key);
            addField(form, fields, setters, "默认推广位", bean.getDefault_pid(), bean::setDefault_pid);
            addField(form, fields, setters, "授权到期时间", bean.getJd_ext_time(), bean::setJd_ext_time);
        } else {
            addField(form, fields, setters, "默认推广位", bean.getDefault_pid(), bean::setDefault_pid);
        }
        // Every type ends with the sync start time field.
        addField(form, fields, setters, "同步开始时间", bean.getSyn_start_text(), bean::setSyn_start_text);
        // The positive button gets a null listener at build time. Its real handler is set on the
        // button after show(), because getButton returns null before the dialog is shown. That
        // handler replaces the default dismiss-on-click, so the dialog stays open.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(isAuth ? (isNew ? "添加联盟账号" : "联盟授权") : "编辑联盟账号")
                .setView(form)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            for (int i = 0; i < fields.size(); i++) {
                // The trimmed texts are written into the caller's own bean, so the bean is changed
                // before the listener decides anything.
                setters.get(i).accept(fields.get(i).getText().toString().trim());
            }
            // The still-open dialog is passed along so the listener can dismiss it when it
            // chooses.
            listener.onSubmit(bean, dialog);
        });
        return dialog;
    }

    private void addField(LinearLayout form, List<EditText> fields, List<Consumer<String>> setters, String hint, String value, Consumer<String> setter) {
        EditText field = new EditText(context);
        field.setHint(hint);
        // A null value leaves the field empty, so the hint shows.
        field.setText(value);
        form.addView(field);
        fields.add(field);
        setters.add(setter);
    }

    public interface OnEditAllianceAccountListener {
        void onSubmit(ahddAllianceAccountEntity.ListBean bean, Dialog dialog);
    }


    /** The ICP-filing (备案) tip shown before leaving for the shop's page. */
    public AlertDialog showBeiAnTipDialog(String message, final OnBeiAnTipDialogListener listener) {
        // Reuses show() with a cancel button; only confirm reaches the listener, since
        // onNegativeClick keeps its default no-op.
        return show("提示", message, "取消", "确定", new OnClickListener() {
            @Override
            public void onPositiveClick() {
                listener.onConfirm();
            }
        }, true);
    }

    /** Asks before the goods-detail reward ad: start it, or start it and ask no more. */
    public AlertDialog showGoodsDetailRewardAdDialog(String tip, final OnGoodsDetailRewardAdListener listener) {
        // No cancel button: the prompt is left through one of the two buttons, or through back or
        // an outside touch while the dialog stays cancelable.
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
                        // Records the no-more-remind choice first, then still starts the ad.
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
