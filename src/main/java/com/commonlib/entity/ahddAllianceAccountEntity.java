/*
 * Holds the backend's list of alliance accounts for one platform. Each ListBean row carries the
 * ids and keys a platform needs. copyBean gives a field-for-field copy that an editor changes
 * through the setters, while the listed row keeps its values until saved. id has no setter, so
 * within this class only copyBean writes it.
 */
package com.commonlib.entity;

import java.util.List;

/**
 * The agent's alliance (affiliate) accounts on one platform.
 */
public class ahddAllianceAccountEntity extends ahddBaseEntity {
    /**
     * getList returns this as it is, so it is null when the answer carries no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One account; Taobao uses name and the two pids, JD the union fields, PDD default_pid. */
    public static class ListBean {
        private String id;
        private String name;
        private String pid_android;
        private String pid_relation;
        private String syn_start_text;
        private String union_id;
        private String union_key;
        private String default_pid;
        private String jd_ext_time;

        /** A copy to edit, so the row keeps its values until the edit is saved; null gives a blank one. */
        public static ListBean copyBean(ListBean bean) {
            // Each field is copied by hand, so a field added to ListBean must be added here too,
            // or an edit drops it. All fields are Strings, which are immutable, so this shallow
            // copy shares nothing that can change with the original.
            ListBean copy = new ListBean();
            // With null the copy keeps every field null, which serves as a blank new account.
            if (bean != null) {
                copy.id = bean.id;
                copy.name = bean.name;
                copy.pid_android = bean.pid_android;
                copy.pid_relation = bean.pid_relation;
                copy.syn_start_text = bean.syn_start_text;
                copy.union_id = bean.union_id;
                copy.union_key = bean.union_key;
                copy.default_pid = bean.default_pid;
                copy.jd_ext_time = bean.jd_ext_time;
            }
            return copy;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPid_android() {
            return pid_android;
        }

        public void setPid_android(String pid_android) {
            this.pid_android = pid_android;
        }

        public String getPid_relation() {
            return pid_relation;
        }

        public void setPid_relation(String pid_relation) {
            this.pid_relation = pid_relation;
        }

        public String getSyn_start_text() {
            return syn_start_text;
        }

        public void setSyn_start_text(String syn_start_text) {
            this.syn_start_text = syn_start_text;
        }

        public String getUnion_id() {
            return union_id;
        }

        public void setUnion_id(String union_id) {
            this.union_id = union_id;
        }

        public String getUnion_key() {
            return union_key;
        }

        public void setUnion_key(String union_key) {
            this.union_key = union_key;
        }

        public String getDefault_pid() {
            return default_pid;
        }

        public void setDefault_pid(String default_pid) {
            this.default_pid = default_pid;
        }

        public String getJd_ext_time() {
            return jd_ext_time;
        }

        public void setJd_ext_time(String jd_ext_time) {
            this.jd_ext_time = jd_ext_time;
        }
    }
}
