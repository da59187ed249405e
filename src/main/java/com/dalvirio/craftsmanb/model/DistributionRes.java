/*
 * Response shape for the distribution screen: one DataBean with a commission total, the order list
 * and the salesman list. Each order has its own number, commission and date, and its goods lines
 * reuse the order list's goods fields by subclassing OrderListRes.DataBean.GoodsItemsBean. All
 * values are strings behind getters, and nothing here computes total_commission from the orders.
 */
package com.dalvirio.craftsmanb.model;

import java.util.List;

/**
 * Distribution orders filtered by salesman and month, their summed commission and the salesmen
 * to filter by.
 */
public class DistributionRes extends Res {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total_commission;
        private List<OrdersBean> orders;
        /**
         * Either list may be null when the response lacks it, and the getters return the fields
         * unchecked.
         */
        private List<SalesmanListBean> salesman_list;

        public String getTotal_commission() {
            return total_commission;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public List<SalesmanListBean> getSalesman_list() {
            return salesman_list;
        }

        public static class OrdersBean {
            /**
             * order_id identifies the order, while ordersn is the number shown to the user; both
             * are kept.
             */
            private String order_id;
            private String ordersn;
            private String commission;
            private String date;
            private List<GoodsItemsBean> goods_items;

            public String getOrder_id() {
                return order_id;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public String getCommission() {
                return commission;
            }

            public String getDate() {
                return date;
            }

            public List<GoodsItemsBean> getGoods_items() {
                return goods_items;
            }

            /**
             * The same goods line as the order list's.
             */
            public static class GoodsItemsBean extends OrderListRes.DataBean.GoodsItemsBean {
            }
        }

        public static class SalesmanListBean {
            private String uid;
            private String name;

            public String getUid() {
                return uid;
            }

            public String getName() {
                return name;
            }
        }
    }
}
