/*
 * Binds order trail entries into item_order_status rows as a status timeline: the first row is
 * highlighted with a red marker and welcome_bg_txt text and hides its line view, while the other
 * rows get a grey marker and txt_hint text. Each row shows the action joined with the shop name,
 * the shop address and the date. Tapping a row's call area opens a confirm dialog with that shop's
 * phone, and confirming starts an ACTION_CALL from the Activity that was passed in. The trail list
 * is held by reference and read by every bind and by getItemCount, so changes to it show only
 * after a notify call.
 */
package com.dalvirio.craftsmanb.mvvm.vm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.widget.CreateDialog;
import com.dalvirio.craftsmanb.common.widget.MDialog;
import com.dalvirio.craftsmanb.model.OrderDetailRes;

import java.util.List;

public class MOrderProductStatusRecyclerViewAdapter extends RecyclerView.Adapter<MOrderProductStatusRecyclerViewAdapter.ViewHolder> {
    private List<OrderDetailRes.DataBean.TrailsBean> mTrails;
    /**
     * Used for inflation, color lookup, building the call dialog and starting the call activity.
     */
    private Activity context;
    private MDialog mCallDialog;


    public MOrderProductStatusRecyclerViewAdapter(Activity context, List<OrderDetailRes.DataBean.TrailsBean> mTrails) {
        this.context = context;
        this.mTrails = mTrails;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_status, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches set the line visibility, the marker and all three colors because holders
        // are recycled. A holder first bound at position 0 and later reused for position 3 would
        // otherwise keep the red marker and hidden line.
        if (position == 0) {
            holder.line.setVisibility(View.INVISIBLE);
            holder.pt.setImageResource(R.mipmap.ic_red);
            holder.status.setTextColor(context.getResources().getColor(R.color.welcome_bg_txt));
            holder.address.setTextColor(context.getResources().getColor(R.color.welcome_bg_txt));
            holder.time.setTextColor(context.getResources().getColor(R.color.welcome_bg_txt));
        } else {
            holder.line.setVisibility(View.VISIBLE);
            holder.pt.setImageResource(R.mipmap.ic_grey);
            holder.status.setTextColor(context.getResources().getColor(R.color.txt_hint));
            holder.address.setTextColor(context.getResources().getColor(R.color.txt_hint));
            holder.time.setTextColor(context.getResources().getColor(R.color.txt_hint));
        }
        // Action and shop name are joined with no separator, so action "A" and shop "B" show as
        // "AB". Through string concatenation, a null from either getter shows as the text null.
        holder.status.setText(mTrails.get(position).getAction() + mTrails.get(position).getShop_name());
        holder.address.setText(mTrails.get(position).getShop_address());
        holder.time.setText(mTrails.get(position).getDate());
        // The listener is replaced on every bind and captures this bind's position, so a tap reads
        // mTrails at that index when the tap happens.
        holder.callLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog. mCallDialog keeps the newest one so both buttons
                // below can dismiss it.
                mCallDialog = CreateDialog.alertDialog(context, "立即呼叫：" + mTrails.get(position).getShop_phone(), "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallDialog.cancel();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallDialog.cancel();
                        // ACTION_CALL places the call directly instead of opening the dialer, and
                        // Android requires the CALL_PHONE permission for it.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mTrails.get(position).getShop_phone()));
                        context.startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTrails.size();
    }

    /**
     * Looks up the row's six views once per inflated row, so binds set values without searching
     * the view hierarchy again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View line;
        private ImageView pt;
        private TextView status;
        private TextView address;
        private TextView time;
        private LinearLayout callLL;

        public ViewHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.line0);
            pt = itemView.findViewById(R.id.pt);
            status = itemView.findViewById(R.id.status);
            address = itemView.findViewById(R.id.address);
            time = itemView.findViewById(R.id.time);
            callLL = itemView.findViewById(R.id.callLL);
        }
    }
}
