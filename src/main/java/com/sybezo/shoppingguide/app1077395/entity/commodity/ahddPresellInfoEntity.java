/*
 * Describes a goods item's presale: a flag, the presale end time, a tail window given by start and
 * end times, a picture, a discount fee and a text colour, all read through getters.
 */
package com.sybezo.shoppingguide.app1077395.entity.commodity;

/**
 * A goods item's presale.
 */
public class ahddPresellInfoEntity {
    /**
     * An int flag, so an unset value reads as 0.
     */
    private int is_presale;
    /**
     * Times are kept as strings in whatever form they arrive; callers parse them themselves.
     */
    private String presale_end_time;
    private String presale_image;
    private String presale_discount_fee;
    private String presale_text_color;
    /**
     * Start and end of the tail window, both text.
     */
    private String presale_tail_start_time;
    private String presale_tail_end_time;

    public int getIs_presale() {
        return is_presale;
    }

    public String getPresale_end_time() {
        return presale_end_time;
    }

    public String getPresale_image() {
        return presale_image;
    }

    public String getPresale_discount_fee() {
        return presale_discount_fee;
    }

    public String getPresale_text_color() {
        return presale_text_color;
    }

    public String getPresale_tail_start_time() {
        return presale_tail_start_time;
    }

    public String getPresale_tail_end_time() {
        return presale_tail_end_time;
    }
}
