// Small working replacement, for this app only, of the PinLockView library's PinLockView (the real
// library is not served by any registry here): a keypad of Buttons "1".."9", "0" and a delete key
// "حذف", built in code. It collects up to pinLength digits, reports every change to the listener,
// reports onComplete once pinLength digits are in, and onEmpty when delete clears the last digit.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class PinLockView extends LinearLayout {

    private static final String DELETE = "حذف";
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};

    private final StringBuilder pin = new StringBuilder();
    private int pinLength = 4;
    private PinLockListener listener;
    private IndicatorDots dots;

    /**
     * Apart from what the super constructor uses, attrs is ignored here, so no length or styling
     * set in XML takes effect; the length stays 4 until setPinLength.
     */
    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        // The keys are plain Buttons in rows of LinearLayouts, while the real PinLockView is
        // itself a RecyclerView grid.
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            LayoutParams cell = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            if (KEYS[i].isEmpty()) {
                row.addView(new View(context), cell);
                continue;
            }
            final String key = KEYS[i];
            Button button = new Button(context);
            button.setText(key);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DELETE.equals(key)) {
                        delete();
                    } else {
                        type(key);
                    }
                }
            });
            row.addView(button, cell);
        }
    }

    private void type(String digit) {
        if (pin.length() >= pinLength) {
            return;
        }
        pin.append(digit);
        updateDots();
        if (listener != null) {
            listener.onPinChange(pin.length(), pin.toString());
            if (pin.length() == pinLength) {
                listener.onComplete(pin.toString());
            }
        }
    }

    private void delete() {
        if (pin.length() == 0) {
            return;
        }
        pin.deleteCharAt(pin.length() - 1);
        updateDots();
        if (listener != null) {
            if (pin.length() == 0) {
                listener.onEmpty();
            } else {
                listener.onPinChange(pin.length(), pin.toString());
            }
        }
    }

    private void updateDots() {
        if (dots != null) {
            dots.show(pin.length(), pinLength);
        }
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        resetPinLockView();
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        this.dots = dots;
        updateDots();
    }

    public void resetPinLockView() {
        pin.setLength(0);
        updateDots();
    }
}
