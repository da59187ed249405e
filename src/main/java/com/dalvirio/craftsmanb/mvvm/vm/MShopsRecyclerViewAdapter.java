/*
 * Lists shops in item_shop rows with a name, an address, a stock label and a CheckBox that acts as
 * a single choice across the list. The choice lives in each ShopRes.DataBean's selected flag, not
 * in the views. Binding copies the flag into the CheckBox, and a check change rewrites the flags
 * of all beans and then rebinds every row. Because the adapter changes the beans of the list it
 * was given, the chosen shop can be found through that same list.
 */
package com.dalvirio.craftsmanb.mvvm.vm;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.model.ShopRes;

import java.util.List;

public class MShopsRecyclerViewAdapter extends RecyclerView.Adapter<MShopsRecyclerViewAdapter.ViewHolder> {
    private List<ShopRes.DataBean> shops;
    private Context context;


    public MShopsRecyclerViewAdapter(Context context, List<ShopRes.DataBean> shops) {
        this.shops = shops;
        this.context = context;
    }

    @Override
    public MShopsRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTitle.setText(shops.get(position).getShop_name());
        holder.mAddress.setText(shops.get(position).getAddress());
        holder.mPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Only a stock value of exactly 1 shows the in-stock label in welcome_bg_txt. Any other
        // value, such as 0 or 5, shows the low-stock label in red. Both branches set the text and
        // the color, so a recycled row never keeps the previous shop's look.
        if (shops.get(position).getStock() == 1) {
            holder.mStatus.setText("库存充足");
            holder.mStatus.setTextColor(context.getResources().getColor(R.color.welcome_bg_txt));
        } else {
            holder.mStatus.setText("库存不足！");
            holder.mStatus.setTextColor(context.getResources().getColor(R.color.red));
        }

        //  这里在bindViewHolder中对checkbox进行操作，设置监听的话，也是会进行回调，这是需要l先去null掉监听
        //  再进行setchecked操作， 最后再设置监听
        holder.mSelect.setOnCheckedChangeListener(null);
        holder.mSelect.setChecked(shops.get(position).isSelected());
        // Captures this bind's position. After notifyDataSetChanged every row is bound again and
        // gets a fresh listener with its current position.
        holder.mSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //  点击某个CheckBox时，要将原来选中的置为未选中，同时将当前位置置为选中
                for (ShopRes.DataBean dataBean : shops) {
                    dataBean.setSelected(false);
                }
                // Checking leaves this shop as the only selected bean; unchecking leaves none.
                // Rebinding shows the new state in every row.
                shops.get(position).setSelected(isChecked);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binds only set values and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private TextView mAddress;
        private TextView mPhone;
        private TextView mStatus;
        private TextView mDistance;
        private CheckBox mSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
            mAddress = itemView.findViewById(R.id.address);
            mPhone = itemView.findViewById(R.id.phone);
            mStatus = itemView.findViewById(R.id.status);
            mDistance = itemView.findViewById(R.id.distance);
            mSelect = itemView.findViewById(R.id.selectshop);
        }
    }
}
