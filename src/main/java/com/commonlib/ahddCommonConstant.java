package com.commonlib;

public class ahddCommonConstant {
    /**
     * The install channel, empty when the package carries none.
     */
    public static String channel = "";

    /**
     * Settings key: the user chose not to be asked again before the goods-detail reward ad.
     */
    public static final String REWARD_AD_NO_REMIND = "REWARD_AD_NO_REMIND";
}
