/*
 * Renders delivery orders as cards, each holding its own nested list of goods. onBindViewHolder
 * fills a card from the order at that position. It also wires the call area to a confirm dialog
 * that dials the recipient's phone. It then builds a fresh inner goods adapter whose taps ask
 * HomePresenter for that order's detail. The order list is held by reference from the caller, and
 * the nested static adapter only reports clicks through its listener, leaving the action to the
 * outer adapter.
 */
package com.dalvirio.craftsmanb.mvvm.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.widget.CreateDialog;
import com.dalvirio.craftsmanb.common.widget.MDialog;
import com.dalvirio.craftsmanb.model.DistributeOrdersRes;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;

import java.util.List;

public class MDistributeOrderRecyclerViewAdapter extends RecyclerView.Adapter<MDistributeOrderRecyclerViewAdapter.ViewHolder> {

    /**
     * Used to inflate rows, to create the call dialog and to start the dial intent.
     */
    private Activity context;
    private List<DistributeOrdersRes.DataBean> mOrders;
    /**
     * Replaced on every bind, so it refers only to the goods adapter of the most recently bound
     * card.
     */
    private MItemOrderRecyclerViewAdapter mGoodsAdapter;
    /**
     * Set each time a call area is tapped. Both dialog buttons cancel whatever this field holds
     * when they are pressed.
     */
    private MDialog mCallDialog;
    /**
     * Receives the order id when a goods row in any card is tapped.
     */
    private HomePresenter hp;

    public MDistributeOrderRecyclerViewAdapter(Activity context, List<DistributeOrdersRes.DataBean> mOrders, HomePresenter hp) {

        this.context = context;
        this.mOrders = mOrders;
        this.hp = hp;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        //处理发货订单
        viewHolder.mOrderId.setText("订单编号：" + mOrders.get(position).getOrdersn());
        // Status codes "1" to "6" map to fixed labels. Any other value, null included, sets empty
        // text, so a recycled view does not keep the previous order's status.
        if ("1".equals(mOrders.get(position).getStatus())) {
            viewHolder.mStatus.setText("待付款");
        } else if ("2".equals(mOrders.get(position).getStatus())) {
            viewHolder.mStatus.setText("待发货");
        } else if ("3".equals(mOrders.get(position).getStatus())) {
            viewHolder.mStatus.setText("待收货");
        } else if ("4".equals(mOrders.get(position).getStatus())) {
            viewHolder.mStatus.setText("已完成");
        } else if ("5".equals(mOrders.get(position).getStatus())) {
            viewHolder.mStatus.setText("已取消");
        } else if ("6".equals(mOrders.get(position).getStatus())) {
            viewHolder.mStatus.setText("已过期");
        } else {
            viewHolder.mStatus.setText("");
        }
        // The recipient name follows a label prefix; by string concatenation, a null name shows as
        // the text "null".
        viewHolder.mRecv.setText("收货人：" + mOrders.get(position).getDelivery_name());
        viewHolder.mAddress.setText(mOrders.get(position).getDelivery_address());
        viewHolder.mOrderDate.setText(mOrders.get(position).getDate());
        // A new listener is set on each bind, replacing the one left from the order this view
        // showed before.
        viewHolder.callLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows the phone of the order at the position captured at bind time.
                // Cancel only closes it; confirm closes it and then dials.
                mCallDialog = CreateDialog.alertDialog(context, "立即呼叫：" + mOrders.get(position).getDelivery_phone(), "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallDialog.cancel();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallDialog.cancel();
                        // ACTION_CALL places the call directly rather than opening the dialer,
                        // which on Android needs the CALL_PHONE permission.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mOrders.get(position).getDelivery_phone()));
                        context.startActivity(intent);
                    }
                });
            }
        });

        // A new layout manager is set on every bind, alongside the nested adapter that is rebuilt
        // for each order.
        viewHolder.prodRV.setLayoutManager(new LinearLayoutManager(context));

        // The order's goods list is passed by reference into a fresh adapter for this card only.
        mGoodsAdapter = new MItemOrderRecyclerViewAdapter(context, mOrders.get(position).getGoods_items());
        // Any product tap opens the detail of the whole order. The tapped index is not used.
        mGoodsAdapter.setOnItemClickListener(new MItemOrderRecyclerViewAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int goodsPosition) {
                //获取订单详情
                hp.getOrderDetail(mOrders.get(position).getOrder_id());
            }
        });
        // Setting the adapter makes the nested list draw this order's goods, replacing the goods a
        // recycled view showed before.
        viewHolder.prodRV.setAdapter(mGoodsAdapter);

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list each time, so changes there appear once the caller notifies.
        return mOrders.size();
    }

    /**
     * Looks up the card's views once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mOrderId;
        private TextView mStatus;
        private TextView mRecv;
        private TextView mAddress;
        private TextView mOrderDate;
        private RecyclerView prodRV;
        /**
         * The tap target that opens the call dialog.
         */
        private LinearLayout callLL;

        public ViewHolder(View itemView) {
            super(itemView);
            mOrderId = itemView.findViewById(R.id.orderid);
            mStatus = itemView.findViewById(R.id.status);
            mRecv = itemView.findViewById(R.id.recv);
            mAddress = itemView.findViewById(R.id.address);
            mOrderDate = itemView.findViewById(R.id.orderdate);
            prodRV = itemView.findViewById(R.id.prodsRV);
            callLL = itemView.findViewById(R.id.callLL);

        }


    }

    /**
     * Lists one order's goods. It knows nothing about the order and only forwards taps to the
     * listener the outer adapter sets.
     */
    public static class MItemOrderRecyclerViewAdapter extends RecyclerView.Adapter<MItemOrderRecyclerViewAdapter.ViewHolder> {

        private Context context;
        private List<DistributeOrdersRes.DataBean.GoodsItemsBean> goods_items;
        /**
         * Null until setOnItemClickListener is called; until then taps are ignored.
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

        /**
         * The goods list must not be null, because getItemCount reads its size.
         */
        public MItemOrderRecyclerViewAdapter(Context context, List<DistributeOrdersRes.DataBean.GoodsItemsBean> goods_items) {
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
            // Price and count get "¥" and "x" prefixes, so price "12.50" with number 2 shows as
            // "¥12.50" and "x2".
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
         * Not static, so each holder can read the enclosing adapter's current mListener when
         * clicked.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView mTitle;
            private TextView mPrice;
            private TextView mCount;
            private SimpleDraweeView msimpleDraweeView;
            private LinearLayout mDetail;

            public ViewHolder(View itemView) {
                super(itemView);
                // The holder itself listens on the whole row, so a tap anywhere on it counts.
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
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout
                    // is pending.
                    mListener.onItemClick(v, getAdapterPosition());
                }
            }
        }

    }
}
