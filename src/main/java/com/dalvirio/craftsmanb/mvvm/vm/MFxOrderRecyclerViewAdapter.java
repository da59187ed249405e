/*
 * Shows distribution orders as cards with order number, commission and date, each card holding a
 * nested list of its goods. Binding a card builds a fresh inner adapter for that order's goods.
 * Any goods tap is routed to IncomePresenter with the card's order id. The nested static adapter
 * only forwards taps through its listener, and the outer adapter decides what they do. Both
 * adapters keep the caller's lists by reference.
 */
package com.dalvirio.craftsmanb.mvvm.vm;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.model.DistributionRes;
import com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter;

import java.util.List;

public class MFxOrderRecyclerViewAdapter extends RecyclerView.Adapter<MFxOrderRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private List<DistributionRes.DataBean.OrdersBean> mOrders;
    /**
     * Reassigned on every bind, so it points only to the goods adapter of the latest bound card.
     */
    private MOrderItemRecyclerViewAdapter mGoodsAdapter;
    /**
     * Receives the order id when any goods row of a card is tapped.
     */
    private IncomePresenter ip;

    public MFxOrderRecyclerViewAdapter(Context context, List<DistributionRes.DataBean.OrdersBean> mOrders, IncomePresenter ip) {

        this.context = context;
        this.mOrders = mOrders;
        this.ip = ip;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fx_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        //分销订单
        viewHolder.mFxOrderId.setText(mOrders.get(position).getOrdersn());
        // Commission and date are shown as given, with no prefix or formatting.
        viewHolder.mYj.setText(mOrders.get(position).getCommission());
        viewHolder.mDate.setText(mOrders.get(position).getDate());


        // Each bind gives the nested list a new layout manager along with its new adapter.
        viewHolder.prodRV.setLayoutManager(new LinearLayoutManager(context));

        // The order's goods list must not be null, since the inner adapter sizes itself from it.
        mGoodsAdapter = new MOrderItemRecyclerViewAdapter(context, mOrders.get(position).getGoods_items());
        // The tapped goods index is ignored, so every goods row of one card opens the same order
        // detail.
        mGoodsAdapter.setOnItemClickListener(new MOrderItemRecyclerViewAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int goodsPosition) {
                //获取订单详情
                ip.getOrderDetail(mOrders.get(position).getOrder_id());
            }
        });
        // Replaces whatever goods a recycled card showed before.
        viewHolder.prodRV.setAdapter(mGoodsAdapter);

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list each time, so additions there appear once the caller notifies.
        return mOrders.size();
    }

    /**
     * Looks up the card's views once, when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mFxOrderId;
        private TextView mYj;
        private TextView mDate;
        private RecyclerView prodRV;

        public ViewHolder(View itemView) {
            super(itemView);
            mFxOrderId = itemView.findViewById(R.id.fxorderid);
            mYj = itemView.findViewById(R.id.yj);
            mDate = itemView.findViewById(R.id.date);
            prodRV = itemView.findViewById(R.id.prodsRV);

        }


    }

    /**
     * Same shape as the goods adapter used for delivery orders, but typed for the goods of
     * distribution orders.
     */
    public static class MOrderItemRecyclerViewAdapter extends RecyclerView.Adapter<MOrderItemRecyclerViewAdapter.ViewHolder> {

        private Context context;
        private List<DistributionRes.DataBean.OrdersBean.GoodsItemsBean> goods_items;
        /**
         * Left null until setOnItemClickListener runs; taps before that do nothing.
         */
        private MyItemClickListener mListener;

        // itemView 的点击回调接口
        public interface MyItemClickListener {
            public void onItemClick(View view, int position);
        }

        //设置点击回调
        public void setOnItemClickListener(MyItemClickListener myItemClickListener) {
            this.mListener = myItemClickListener;
        }

        public MOrderItemRecyclerViewAdapter(Context context, List<DistributionRes.DataBean.OrdersBean.GoodsItemsBean> goods_items) {
            this.goods_items = goods_items;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            // Loads the goods image from its URL string, then sets the name, a "¥"-prefixed price
            // and an "x"-prefixed count, so number 3 reads "x3".
            viewHolder.msimpleDraweeView.setImageURI(goods_items.get(position).getPic());
            viewHolder.mTitle.setText(goods_items.get(position).getGoods_name());
            viewHolder.mPrice.setText("¥" + goods_items.get(position).getPrice());
            viewHolder.mCount.setText("x" + goods_items.get(position).getNumber());
        }

        @Override
        public int getItemCount() {
            return goods_items.size();
        }

        /**
         * Inner rather than static, so onClick can read the adapter's current listener.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView mTitle;
            private TextView mPrice;
            private TextView mCount;
            private SimpleDraweeView msimpleDraweeView;
            private LinearLayout mDetail;

            public ViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                mTitle = itemView.findViewById(R.id.title);
                mPrice = itemView.findViewById(R.id.price);
                mCount = itemView.findViewById(R.id.count);
                msimpleDraweeView = itemView.findViewById(R.id.productSV);
                mDetail = itemView.findViewById(R.id.order_detail);

            }

            @Override
            public void onClick(View v) {
                //回调点击事件
                if (mListener != null) {
                    // Reports the holder's current adapter position, which may be
                    // RecyclerView.NO_POSITION (-1) during a pending layout.
                    mListener.onItemClick(v, getAdapterPosition());
                }
            }
        }

    }
}
