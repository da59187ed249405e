package cn.bingoogolapple.androidcommon.adapter;

/**
 * Variable ids the bga-adapter classes read when they bind a row. They hold the app's values
 * (see com.dalvirio.craftsmanb.BR), so the rows' setVariable calls reach the right setters.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewHolder = 1;
    public static final int itemEventHandler = 2;
    public static final int model = 3;
}
