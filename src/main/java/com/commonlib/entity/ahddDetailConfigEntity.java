package com.commonlib.entity;

/**
 * The goods-detail settings the backend gives: detail_barrage 1 shows the barrage.
 */
public class ahddDetailConfigEntity extends ahddBaseEntity {
    private int detail_barrage;

    public int getDetail_barrage() {
        return detail_barrage;
    }
}
