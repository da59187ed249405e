package com.dalvirio.craftsmanb.common.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvirio.craftsmanb.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Builds and shows the app's dialogs: the waiting dialog (one per activity) and the two-button
 * confirm dialogs. The confirm dialogs do not close themselves: the callers' listeners do.
 */
public class CreateDialog {

    /**
     * The waiting dialog of each activity, until dismiss(activity).
     */
    private static final Map<Activity, MDialog> waitingDialogs = new WeakHashMap<Activity, MDialog>();

    /**
     * Shows the activity's waiting dialog. If one is already showing (another request is
     * running), that one is returned, so a single dismiss(activity) always closes it.
     */
    public static MDialog waitingDialog(Activity activity) {
        MDialog dialog = waitingDialogs.get(activity);
        if (dialog != null && dialog.isShowing()) {
            return dialog;
        }
        dialog = new MDialog(activity, R.layout.dialog_waiting);
        dialog.setCanceledOnTouchOutside(false);
        waitingDialogs.put(activity, dialog);
        dialog.show();
        return dialog;
    }

    /**
     * Closes the activity's waiting dialog, if any.
     */
    public static void dismiss(Activity activity) {
        MDialog dialog = waitingDialogs.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * A message with a left and a right button.
     */
    public static MDialog alertDialog(Context context, String text, String left, String right,
                                      View.OnClickListener leftListener, View.OnClickListener rightListener) {
        MDialog dialog = new MDialog(context, R.layout.dialog_alert);
        ((TextView) dialog.findViewById(R.id.dialog_alert_text)).setText(text);
        setButton(dialog, R.id.dialog_alert_left, left, leftListener);
        setButton(dialog, R.id.dialog_alert_right, right, rightListener);
        dialog.show();
        return dialog;
    }

    /**
     * A title, a shop's name and address, and a left and a right button.
     */
    public static MDialog shopDialog(Context context, String title, String name, String address,
                                     String left, String right,
                                     View.OnClickListener leftListener, View.OnClickListener rightListener) {
        MDialog dialog = new MDialog(context, R.layout.dialog_shop);
        ((TextView) dialog.findViewById(R.id.dialog_shop_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.dialog_shop_name)).setText(name);
        ((TextView) dialog.findViewById(R.id.dialog_shop_address)).setText(address);
        setButton(dialog, R.id.dialog_shop_left, left, leftListener);
        setButton(dialog, R.id.dialog_shop_right, right, rightListener);
        dialog.show();
        return dialog;
    }

    private static void setButton(MDialog dialog, int id, String text, View.OnClickListener listener) {
        TextView button = dialog.findViewById(id);
        button.setText(text);
        button.setOnClickListener(listener);
    }
}
