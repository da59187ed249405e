/*
 * Models the detail response for one order: a single DataBean with the order's header strings, a
 * structured AddressBean, the goods lines and the trail entries. DataBean and every nested bean
 * implement Serializable, so the whole graph can be written out, while the outer response class
 * does not declare it. Values are strings read through getters. Only AddressBean has setters, so
 * its fields alone can change after loading.
 */
package com.dalvirio.craftsmanb.model;

import java.io.Serializable;
import java.util.List;

/**
 * One order with its goods, delivery address and trail. Its data travels as an intent extra.
 */
public class OrderDetailRes extends Res {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serialization walks every field, so a field added here must hold a Serializable type or
     * writing the bean fails with NotSerializableException. No serialVersionUID is declared, so
     * Java derives one from the class structure.
     */
    public static class DataBean implements Serializable {
        /**
         * order_id identifies the order, while the user-facing number is ordersn.
         */
        private String order_id;
        /** Order number shown to the user. */
        private String ordersn;
        /** "1" to "6": 待付款, 待发货, 待收货, 已完成, 已取消, 已过期. */
        private String status;
        /**
         * The recipient's name and phone are kept here as flat strings and again inside address.
         */
        private String delivery_name;
        private String delivery_phone;
        /** The delivery address as one line of text. */
        private String delivery_address;
        /** Order date, yyyy-MM-dd HH:mm. */
        private String date;
        /** Order total, e.g. "256.00". */
        private String amount;
        /** Id of the shop that holds the order now. */
        private String current_shop_id;
        /**
         * Structured form of the delivery address, with region names and their ids, alongside the
         * flat delivery_address string.
         */
        private AddressBean address;
        /**
         * Each order item carries a goods_id, which the order list's goods lines do not.
         */
        private List<OrderItemsBean> order_items;
        /** Newest entry first. */
        private List<TrailsBean> trails;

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

        public String getAmount() {
            return amount;
        }

        public String getCurrent_shop_id() {
            return current_shop_id;
        }

        public AddressBean getAddress() {
            return address;
        }

        /**
         * Both lists may be null when the response lacks them, and the getters return them
         * unchecked.
         */
        public List<OrderItemsBean> getOrder_items() {
            return order_items;
        }

        public List<TrailsBean> getTrails() {
            return trails;
        }

        /**
         * Delivery address with its region names and ids.
         */
        public static class AddressBean implements Serializable {
            /**
             * Province, city and area each come as a name plus an id, such as the pair province
             * and province_id.
             */
            private String name;
            private String phone;
            private String province;
            private String province_id;
            private String city;
            private String city_id;
            private String area;
            private String area_id;
            /** Street and number. */
            private String address;

            public String getName() {
                return name;
            }

            /**
             * The setters let the address be edited in place, but nothing here keeps it in step
             * with delivery_name, delivery_phone or delivery_address.
             */
            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getArea_id() {
                return area_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * price and number are strings, so a line total needs parsing first: for example, "12.50"
         * and "2" give 25.00.
         */
        public static class OrderItemsBean implements Serializable {
            private String goods_id;
            private String goods_name;
            private String pic;
            private String price;
            private String number;

            public String getGoods_id() {
                return goods_id;
            }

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

        /**
         * One step of the order's way, e.g. action "分发至" and the shop it went to.
         */
        public static class TrailsBean implements Serializable {
            /**
             * Each entry names the shop the step involved, with its address and phone, plus when
             * the step happened in date.
             */
            private String action;
            private String shop_name;
            private String shop_address;
            private String shop_phone;
            private String date;

            public String getAction() {
                return action;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_address() {
                return shop_address;
            }

            public String getShop_phone() {
                return shop_phone;
            }

            public String getDate() {
                return date;
            }
        }
    }
}
