// Small working replacement, for this app only, of the PinLockView library's IndicatorDots (the
// real library is not served by any registry here): a row of one small circle per PIN digit; the
// circles of the digits already entered are filled and selected.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {

    private static final int COLOR = 0xFF607D8B;

    /**
     * Dot size, spacing and colours are fixed here; the library takes them from XML attributes.
     */
    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    void show(int entered, int pinLength) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(14 * density);
        int margin = Math.round(6 * density);
        for (int i = 0; i < pinLength; i++) {
            boolean filled = i < entered;
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setStroke(Math.round(2 * density), COLOR);
            circle.setColor(filled ? COLOR : 0);
            View dot = new View(getContext());
            dot.setBackground(circle);
            dot.setSelected(filled);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(dot, params);
        }
    }
}
