package com.commonlib.util;

/** Kept for the goods detail adapter's import; numbers are read with ahddStringUtils.parseFloat. */
public class ahddFloatUtils {
}
