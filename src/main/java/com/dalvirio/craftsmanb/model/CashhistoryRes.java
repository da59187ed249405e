/*
 * Response type whose data list has one entry per record. Amount, date and status stay strings, so
 * any sum or comparison needs parsing first, and the entries have no setters.
 */
package com.dalvirio.craftsmanb.model;

import java.util.List;

/**
 * Withdrawal records of the user.
 */
public class CashhistoryRes extends Res {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String amount;
        private String date;
        /** Shown as given, e.g. "审核中". */
        private String status;

        public String getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }
    }
}
