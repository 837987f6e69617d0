package com.commonlib.entity;

public class ahddAppConfigEntity extends ahddBaseEntity {
    private String umeng_appkey;

    public String getUmeng_appkey() {
        return umeng_appkey;
    }

    // mine: the texts the app may customise
    private TextCustomized text_customized;

    public TextCustomized getText_customized() {
        return text_customized;
    }

    public static class TextCustomized {
        private boolean enable;
        private String balance_des;

        public boolean isEnable() {
            return enable;
        }

        public String getBalance_des() {
            return balance_des;
        }
    }
}
