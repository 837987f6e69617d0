package com.commonlib.act.tbsearchimg;

import android.content.Context;
import android.content.pm.PackageManager;

import com.commonlib.manager.ahddSPManager;

/**
 * The Taobao image search: searching by the latest picture the user took, when the user has
 * switched it on in the app and the app may read the pictures.
 */
public class ahddTBSearchImgUtil {
    /** The picture last offered for a search; empty when none. */
    public static String lastImagePath = "";

    public static boolean isLocalSwitchOn(Context context) {
        return ahddSPManager.getInstance().getBoolean("KEY_TB_SEARCH_IMG_SWITCH", false);
    }

    public static boolean isAvailable(Context context) {
        return context.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Worth telling the user only while a picture is waiting to be searched.
     */
    public static boolean shouldNotify(Context context) {
        return isAvailable(context) && !lastImagePath.isEmpty();
    }
}
