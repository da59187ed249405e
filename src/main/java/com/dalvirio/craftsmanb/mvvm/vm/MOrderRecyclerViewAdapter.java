/*
 * Shows orders in item_order rows, each with its order number, a status label, receiver, address,
 * date, a nested list of the order's goods and a call area. The nested
 * MItemOrderRecyclerViewAdapter binds the goods rows and reports taps through MyItemClickListener.
 * The outer adapter answers every such tap by calling HomePresenter.getOrderDetail with that
 * order's id. Tapping the call area opens a confirm dialog with the delivery phone, and confirming
 * starts ACTION_CALL from the Activity. Both adapters read the lists they were given directly on
 * each bind and count, so those lists must stay in step with the notify calls made on the
 * adapters.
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
import com.dalvirio.craftsmanb.model.OrderListRes;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;

import java.util.List;

public class MOrderRecyclerViewAdapter extends RecyclerView.Adapter<MOrderRecyclerViewAdapter.ViewHolder> {
    private List<OrderListRes.DataBean> mOrders;
    private Activity context;
    private MDialog mCallDialog;
    /**
     * Overwritten on every bind, so it refers to the goods adapter of the last bound row. Each
     * row's nested list keeps its own adapter through setAdapter, not through this field.
     */
    private MItemOrderRecyclerViewAdapter mGoodsAdapter;
    /**
     * Receives getOrderDetail calls carrying the order_id of the order whose goods row was tapped.
     */
    private HomePresenter hp;

    public MOrderRecyclerViewAdapter(Activity context, List<OrderListRes.DataBean> mOrders, HomePresenter hp) {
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
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null ordersn shows as the text null after the label, through string concatenation.
        holder.mOrderId.setText("订单编号：" + mOrders.get(position).getOrdersn());
        // Status codes "1" to "6" each map to a label. Any other value clears the label, so a
        // recycled holder does not keep the label of the row last bound to it.
        if ("1".equals(mOrders.get(position).getStatus())) {
            holder.mStatus.setText("待付款");
        } else if ("2".equals(mOrders.get(position).getStatus())) {
            holder.mStatus.setText("待发货");
        } else if ("3".equals(mOrders.get(position).getStatus())) {
            holder.mStatus.setText("待收货");
        } else if ("4".equals(mOrders.get(position).getStatus())) {
            holder.mStatus.setText("已完成");
        } else if ("5".equals(mOrders.get(position).getStatus())) {
            holder.mStatus.setText("已取消");
        } else if ("6".equals(mOrders.get(position).getStatus())) {
            holder.mStatus.setText("已过期");
        } else {
            holder.mStatus.setText("");
        }
        holder.mRecv.setText("收货人：" + mOrders.get(position).getDelivery_name());
        holder.mAddress.setText(mOrders.get(position).getDelivery_address());
        holder.mOrderDate.setText(mOrders.get(position).getDate());
        // A new layout manager and a new goods adapter are created on each bind. A recycled
        // holder's nested list is therefore fully replaced with this order's goods rather than
        // reusing the previous order's adapter.
        holder.prodRV.setLayoutManager(new LinearLayoutManager(context));
        // The goods list is passed through as is, and the nested adapter's getItemCount calls
        // size() on it.
        mGoodsAdapter = new MItemOrderRecyclerViewAdapter(context, mOrders.get(position).getGoods_items());
        mGoodsAdapter.setOnItemClickListener(new MItemOrderRecyclerViewAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int goodsPosition) {
                // Uses the outer order position and never reads goodsPosition, so every goods row
                // in an order opens the same order detail.
                hp.getOrderDetail(mOrders.get(position).getOrder_id());
            }
        });
        holder.prodRV.setAdapter(mGoodsAdapter);

        // Captures this bind's position, so the dialog and the call both use the delivery phone of
        // the order bound here.
        holder.callLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog. mCallDialog keeps the newest one so both buttons
                // below can dismiss it.
                mCallDialog = CreateDialog.alertDialog(context, "立即呼叫：" + mOrders.get(position).getDelivery_phone(), "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallDialog.cancel();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallDialog.cancel();
                        // ACTION_CALL dials the delivery phone directly rather than opening the
                        // dialer, and Android requires the CALL_PHONE permission for it.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mOrders.get(position).getDelivery_phone()));
                        context.startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrders.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mOrderId;
        private TextView mStatus;
        private TextView mRecv;
        private TextView mAddress;
        private RecyclerView prodRV;
        private TextView mOrderDate;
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
     * Binds one order's goods into item_order_item rows and forwards row taps to mListener through
     * its inner ViewHolder.
     */
    static public class MItemOrderRecyclerViewAdapter extends RecyclerView.Adapter<MItemOrderRecyclerViewAdapter.ViewHolder> {
        private List<OrderListRes.DataBean.GoodsItemsBean> goods_items;
        private Context context;
        private MyItemClickListener mListener;

        public MItemOrderRecyclerViewAdapter(Context context, List<OrderListRes.DataBean.GoodsItemsBean> goods_items) {
            this.goods_items = goods_items;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Price and count get prefixes: a price of 12.5 shows as ¥12.5 and a number of 3 shows
            // as x3. The picture is loaded by SimpleDraweeView from the pic string.
            holder.msimpleDraweeView.setImageURI(goods_items.get(position).getPic());
            holder.mTitle.setText(goods_items.get(position).getGoods_name());
            holder.mPrice.setText("¥" + goods_items.get(position).getPrice());
            holder.mCount.setText("x" + goods_items.get(position).getNumber());
        }

        /**
         * mListener is read at tap time, so it may be set before or after setAdapter. While it is
         * null, taps are ignored.
         */
        public void setOnItemClickListener(MyItemClickListener listener) {
            this.mListener = listener;
        }

        @Override
        public int getItemCount() {
            return goods_items.size();
        }

        /**
         * Non-static so that onClick can reach the enclosing adapter's mListener.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private LinearLayout mDetail;
            private TextView mTitle;
            private TextView mPrice;
            private TextView mCount;
            private SimpleDraweeView msimpleDraweeView;

            public ViewHolder(View itemView) {
                super(itemView);
                // Registers the holder as the row's click listener once per inflated row, so binds
                // never need to reset it.
                itemView.setOnClickListener(this);
                mTitle = itemView.findViewById(R.id.title);
                mPrice = itemView.findViewById(R.id.price);
                mCount = itemView.findViewById(R.id.count);
                msimpleDraweeView = itemView.findViewById(R.id.productSV);
                mDetail = itemView.findViewById(R.id.order_detail);
            }

            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // getAdapterPosition gives the row's position at tap time and can be
                    // RecyclerView.NO_POSITION (-1) while a removal is pending layout. It is
                    // passed on as is.
                    mListener.onItemClick(v, getAdapterPosition());
                }
            }
        }

        /**
         * Callback that receives the tapped row view and its adapter position.
         */
        public interface MyItemClickListener {
            void onItemClick(View view, int position);
        }

    }
}
