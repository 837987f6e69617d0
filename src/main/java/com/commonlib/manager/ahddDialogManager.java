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
}
