/*
 * Lists the goods of one order on the detail screen, one item_order_product row per item showing
 * image, name, price and quantity. It has no click handling, so the rows are display only. The
 * list comes from the caller.
 */
package com.dalvirio.craftsmanb.mvvm.vm;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.model.OrderDetailRes;

import java.util.List;

public class MOrderProductRecyclerViewAdapter extends RecyclerView.Adapter<MOrderProductRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private List<OrderDetailRes.DataBean.OrderItemsBean> mGoods;

    /**
     * The list must not be null, since getItemCount and binding both read it.
     */
    public MOrderProductRecyclerViewAdapter(Context context, List<OrderDetailRes.DataBean.OrderItemsBean> mGoods) {

        this.context = context;
        this.mGoods = mGoods;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The price gets a "¥" prefix and the number an "x" prefix, so price "30" with number 1
        // reads "¥30" and "x1".
        viewHolder.msimpleDraweeView.setImageURI(mGoods.get(position).getPic());
        viewHolder.mTitle.setText(mGoods.get(position).getGoods_name());
        viewHolder.mPrice.setText("¥" + mGoods.get(position).getPrice());
        viewHolder.mCount.setText("x" + mGoods.get(position).getNumber());
    }

    @Override
    public int getItemCount() {
        // mGoods is held by reference, so later changes show after a notify. It must not be null.
        return mGoods.size();
    }

    /**
     * Holds the row's four views, found once when the holder is created. Unlike the goods holders
     * in the order lists, it registers no click listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private TextView mPrice;
        private TextView mCount;
        private SimpleDraweeView msimpleDraweeView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
            mPrice = itemView.findViewById(R.id.price);
            mCount = itemView.findViewById(R.id.count);
            msimpleDraweeView = itemView.findViewById(R.id.productSV);

        }


    }
}
