package com.commonlib.entity;

/**
 * Whether the signed-in user's channel registration (备案) is done: 1 done.
 */
public class ahddBeiAnEntity extends ahddBaseEntity {
    private int is_beian;

    public int getIs_beian() {
        return is_beian;
    }
}
