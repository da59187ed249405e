package com.dalvirio.craftsmanb;

/**
 * Ids of the data binding variables, as passed to ViewDataBinding.setVariable. The bga-adapter
 * classes read viewHolder, itemEventHandler and model from their own copy of these values
 * (cn.bingoogolapple.androidcommon.adapter.BR), so the values must not change.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewHolder = 1;
    public static final int itemEventHandler = 2;
    public static final int model = 3;
    // commission figures of fragment_income
    public static final int cm = 4;
    // order shown by activity_order_detail
    public static final int info = 5;
    public static final int presenter = 6;
    public static final int viewModel = 12;
}
