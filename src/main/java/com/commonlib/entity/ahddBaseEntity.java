package com.commonlib.entity;

/**
 * What every backend answer carries: rsp_code 1 is success, any other code an error with its
 * message.
 */
public class ahddBaseEntity {
    public static final int CODE_SUCCESS = 1;

    private int rsp_code = CODE_SUCCESS;
    private String rsp_msg;

    public int getRsp_code() {
        return rsp_code;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }
}
