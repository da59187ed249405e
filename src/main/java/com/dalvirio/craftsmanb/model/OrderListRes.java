/*
 * Response type for the order list: data holds one DataBean per order, each with its number,
 * status code, recipient, date and goods lines. Other responses reuse these shapes:
 * DistributeOrdersRes.DataBean extends DataBean, and DistributionRes's goods line extends
 * GoodsItemsBean.
 */
package com.dalvirio.craftsmanb.model;

import java.util.List;

/**
 * Orders of the user's shop, by status tab and keyword.
 */
public class OrderListRes extends Res {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The fields are private, so subclasses reach them only through these getters, and renaming a
     * getter also affects code using those subclasses.
     */
    public static class DataBean {
        private String order_id;
        /** Order number shown to the user. */
        private String ordersn;
        /** "1" to "6": 待付款, 待发货, 待收货, 已完成, 已取消, 已过期. */
        private String status;
        private String delivery_name;
        private String delivery_phone;
        private String delivery_address;
        private String date;
        /**
         * May be null when an order arrives without goods, since the getter returns the field
         * unchecked.
         */
        private List<GoodsItemsBean> goods_items;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public String getStatus() {
            return status;
        }

        public String getDelivery_name() {
            return delivery_name;
        }

        public String getDelivery_phone() {
            return delivery_phone;
        }

        public String getDelivery_address() {
            return delivery_address;
        }

        public String getDate() {
            return date;
        }

        public List<GoodsItemsBean> getGoods_items() {
            return goods_items;
        }

        /**
         * Unlike the detail response's order items, a goods line here has no goods_id.
         */
        public static class GoodsItemsBean {
            private String goods_name;
            private String pic;
            private String price;
            private String number;

            public String getGoods_name() {
                return goods_name;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
