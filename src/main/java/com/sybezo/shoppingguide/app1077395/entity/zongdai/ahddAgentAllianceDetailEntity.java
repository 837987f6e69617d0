/*
 * Holds the record id and twelve amount strings, four kinds times three platforms, told apart by
 * the suffix _tb, _jd or _pdd. The kinds match ahddAgentAllianceDetailListBean's amount,
 * commission, fans_money and chou_money, so one platform's row takes the four fields sharing its
 * suffix, e.g. for jd: total_income_jd, commission_jd, fans_money_jd and chou_money_jd.
 */
package com.sybezo.shoppingguide.app1077395.entity.zongdai;

import com.commonlib.entity.ahddBaseEntity;

/**
 * The own alliance's income of one record, per platform (tb, jd, pdd): total income, commission,
 * the fans' share and the platform's cut.
 */
public class ahddAgentAllianceDetailEntity extends ahddBaseEntity {
    private String id;
    /**
     * Amounts stay strings, so totals across platforms need parsing first; a field stays null if
     * never set.
     */
    private String total_income_tb;
    private String total_income_jd;
    private String total_income_pdd;
    private String commission_tb;
    private String commission_jd;
    private String commission_pdd;
    private String fans_money_tb;
    private String fans_money_jd;
    private String fans_money_pdd;
    private String chou_money_tb;
    private String chou_money_jd;
    private String chou_money_pdd;

    public String getId() {
        return id;
    }

    public String getTotal_income_tb() {
        return total_income_tb;
    }

    public String getTotal_income_jd() {
        return total_income_jd;
    }

    public String getTotal_income_pdd() {
        return total_income_pdd;
    }

    public String getCommission_tb() {
        return commission_tb;
    }

    public String getCommission_jd() {
        return commission_jd;
    }

    public String getCommission_pdd() {
        return commission_pdd;
    }

    public String getFans_money_tb() {
        return fans_money_tb;
    }

    public String getFans_money_jd() {
        return fans_money_jd;
    }

    public String getFans_money_pdd() {
        return fans_money_pdd;
    }

    public String getChou_money_tb() {
        return chou_money_tb;
    }

    public String getChou_money_jd() {
        return chou_money_jd;
    }

    public String getChou_money_pdd() {
        return chou_money_pdd;
    }
}
