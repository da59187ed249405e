/*
 * Carries the server's list of the user's team members. Each member has a uid, a name, a phone and
 * a join date. The date stays a plain yyyy-MM-dd string and is never parsed.
 */
package com.dalvirio.craftsmanb.model;

import java.util.List;

/**
 * Members of the user's team.
 */
public class TeamRes extends Res {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String name;
        private String phone;
        /** Join date, yyyy-MM-dd. */
        private String date;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getDate() {
            return date;
        }
    }
}
