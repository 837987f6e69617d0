/*
 * Puts plain text on the system clipboard under the label "text", replacing whatever the clipboard
 * held before.
 */
package com.commonlib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The system clipboard.
 */
public class ahddClipBoardUtil {

    public static void copyText(Context context, String text) {
        // Each call looks the clipboard service up again from the given context.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
