// Small working replacement, for this app only, of the PinLockView library's PinLockListener (the
// real library is not served by any registry here).
package com.andrognito.pinlockview;

public interface PinLockListener {

    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
