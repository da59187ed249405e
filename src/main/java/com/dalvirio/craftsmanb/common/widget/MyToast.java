/*
 * Shows a custom-styled toast built from the toast_bg layout, sized to fit its text and placed 30
 * dp above the screen centre. Each showinfo call inflates a fresh view and computes a width from
 * the text length and the screen width. It applies that width to the pop_bg_text label, then sets
 * gravity, duration and view on this Toast and shows it. The one-argument form uses a short
 * duration and the layout's own text colour, while the two-argument form applies a colour resource
 * and a long duration.
 */
package com.dalvirio.craftsmanb.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.utils.DensityUtil;

public class MyToast extends Toast {

    private Context context;
    private View layout;
    private LayoutInflater inflater;
    private TextView tv;
    private LinearLayout.LayoutParams lp;
    private int screenWidth;
    private int textSize;

    public MyToast(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void showinfo(String content ) {
        layout = inflater.inflate(R.layout.toast_bg, null);
        textSize = DensityUtil.dip2px(context,16) ;
        screenWidth = DensityUtil.getWidthPixels(context);
        // Width assumes each character is about 16 dp wide. Example: at 32 px per character on a
        // 1080 px screen, 20 characters give 640 px, which is below 810, so the label gets 675 px.
        // From 26 characters on, the width stays at 810 + 35 = 845 px. content must be non-null,
        // since its length is read.
        if(textSize * content.length() < screenWidth*3/4 )
        {
            lp = new LinearLayout.LayoutParams(textSize * content.length() + 35, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else if (textSize * content.length() < screenWidth*3/2 )
        {
            lp = new LinearLayout.LayoutParams(screenWidth*3/4 + 35, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else
        {
            lp = new LinearLayout.LayoutParams(screenWidth*3/4 + 35, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tv = layout.findViewById(R.id.pop_bg_text);
        tv.setText(content);
        tv.setLayoutParams(lp);
        setGravity(Gravity.CENTER, 0, -DensityUtil.dip2px(context,30));
        setDuration(Toast.LENGTH_SHORT);
        setView(layout);
        show();
    }

    public void showinfo(String content ,int color) {
        layout = inflater.inflate(R.layout.toast_bg, null);
        textSize = DensityUtil.dip2px(context,16) ;
        screenWidth = DensityUtil.getWidthPixels(context);
        if(textSize * content.length() < screenWidth*3/4 )
        {
            lp = new LinearLayout.LayoutParams(textSize * content.length() + 35, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else if (textSize * content.length() < screenWidth*3/2 )
        {
            lp = new LinearLayout.LayoutParams(screenWidth*3/4 + 35, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else
        {
            lp = new LinearLayout.LayoutParams(screenWidth*3/4 + 35, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tv = layout.findViewById(R.id.pop_bg_text);
        tv.setText(content);
        tv.setLayoutParams(lp);
        // color is a colour resource id, resolved through the context's resources, not a packed
        // ARGB value.
        tv.setTextColor(context.getResources().getColor(color));
        setGravity(Gravity.CENTER, 0, -DensityUtil.dip2px(context,30));
        setDuration(Toast.LENGTH_LONG);
        setView(layout);
        show();
    }
}
