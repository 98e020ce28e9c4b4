// Small working replacement, for this app only, of appcompat-v7's AppCompatActivity (the real
// library is not served by any registry here). It adds nothing to the support FragmentActivity.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Any theme works here; appcompat-v7 throws for a non-AppCompat theme.
 */
public class AppCompatActivity extends FragmentActivity {
}
