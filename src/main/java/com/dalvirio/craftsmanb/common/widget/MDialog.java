package com.dalvirio.craftsmanb.common.widget;

import android.app.Dialog;
import android.content.Context;

import com.dalvirio.craftsmanb.R;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;

/**
 * The app's dialog: the dialog_bg style with the given layout as content.
 */
public class MDialog extends Dialog {

    public MDialog(Context context, int layoutId) {
        super(context, R.style.dialog_bg);
        setContentView(layoutId);
    }

    /**
     * Click on an item_dialog_list row: picking a row closes the dialog.
     */
    public void OnListItemClicked(BGABindingViewHolder holder, String model) {
        dismiss();
    }
}
