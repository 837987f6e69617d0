/*
 * Holds one page of records; each has a time, two amount strings, an int status and a ready
 * status_text, so a view can show the text without mapping the code.
 */
package com.sybezo.shoppingguide.app1077395.entity.zongdai;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * A page of withdraw or platform refund records.
 */
public class ahddWithdrawListEntity extends ahddBaseEntity {
    private List<RecordBean> list;

    public List<RecordBean> getList() {
        return list;
    }

    public static class RecordBean {
        private String createtime;
        private String amount;
        private String amount_money;
        /**
         * Left at 0 if never set; the code's values are not interpreted here.
         */
        private int status;
        private String status_text;

        public String getCreatetime() {
            return createtime;
        }

        public String getAmount() {
            return amount;
        }

        public String getAmount_money() {
            return amount_money;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }
    }
}
