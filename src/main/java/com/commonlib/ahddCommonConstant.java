package com.commonlib;

public class ahddCommonConstant {
    /**
     * The install channel, empty when the package carries none.
     */
    public static String channel = "";
}
