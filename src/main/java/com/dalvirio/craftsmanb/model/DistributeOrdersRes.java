package com.dalvirio.craftsmanb.model;

import java.util.List;

/**
 * Orders the user's shop handed on (type "0") or received (type "1").
 */
public class DistributeOrdersRes extends Res {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The same order row as the order list's.
     */
    public static class DataBean extends OrderListRes.DataBean {
    }
}
