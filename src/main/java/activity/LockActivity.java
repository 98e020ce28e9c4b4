/*
 * Gates entry with a numeric PIN: PinLockView collects digits, and once the entered count reaches
 * the length of the password saved under "mypass", onComplete compares the two and either opens
 * MainActivity or clears the input for another try.
 */
package activity;

import android.os.Bundle;
import android.widget.Toast;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockListener;
import com.andrognito.pinlockview.PinLockView;
import com.renritor.kifpaya.ActivityEnhanced;
import com.renritor.kifpaya.App;
import com.renritor.kifpaya.R;

public class LockActivity extends ActivityEnhanced {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock);

        final PinLockView mPinLockView = (PinLockView) findViewById(R.id.pin_lock_view);
        IndicatorDots mIndicatorDots = (IndicatorDots) findViewById(R.id.indicator_dots);
        PinLockListener mPinLockListener = new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                // This is an exact string comparison, so both the length and any leading zeros
                // must match.
                if (pin.equals(App.preferences.getString("mypass", ""))) {
                    Toast.makeText(getBaseContext(), "با موفقیت وارد شدید!", Toast.LENGTH_SHORT).show();
                    App.startActivity(MainActivity.class,true);
                } else {
                    // Clears the entered digits and the indicator dots so the user can retry
                    // without leaving the screen.
                    mPinLockView.resetPinLockView();
                    Toast.makeText(LockActivity.this, "رمز عبور اشتباه است!", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onEmpty() {

            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {

            }
        };
        mPinLockView.attachIndicatorDots(mIndicatorDots);
        mPinLockView.setPinLockListener(mPinLockListener);

        // The PIN length follows the saved password's length, and that length decides when
        // onComplete fires.
        mPinLockView.setPinLength(App.preferences.getString("mypass", "").length());
    }
}
