/*
 * Response type with one DataBean holding three commission figures as strings.
 */
package com.dalvirio.craftsmanb.model;

/**
 * Commission figures of the user.
 */
public class MyCommissionRes extends Res {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total_commission;
        /** What may be withdrawn now: total minus withdrawn. */
        private String available;
        private String withdrawn;

        public String getTotal_commission() {
            return total_commission;
        }

        /**
         * Each figure has a setter, and none of them adjusts the others: setting withdrawn leaves
         * available unchanged.
         */
        public void setTotal_commission(String total_commission) {
            this.total_commission = total_commission;
        }

        public String getAvailable() {
            return available;
        }

        public void setAvailable(String available) {
            this.available = available;
        }

        public String getWithdrawn() {
            return withdrawn;
        }

        public void setWithdrawn(String withdrawn) {
            this.withdrawn = withdrawn;
        }
    }
}
