package com.dalvirio.craftsmanb.model;

import java.io.Serializable;
import java.util.List;

/**
 * Shops an order can be handed on to, with whether each holds the order's goods.
 */
public class ShopRes extends Res {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String shop_name;
        private String address;
        private String phone;
        /** 1 when the shop holds every item of the order, else 0. */
        private int stock;
        /** Picked in the shop list; kept on the client only. */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public int getStock() {
            return stock;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
