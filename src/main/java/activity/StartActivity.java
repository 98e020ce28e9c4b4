package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renritor.kifpaya.App;

/**
 * The launcher: asks for a new PIN while none is saved, and for the saved PIN after that.
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key reads as "" through the default, so it counts the same as an empty saved
        // PIN.
        boolean noPin = App.preferences.getString("mypass", "").isEmpty();
        startActivity(new Intent(this, noPin ? PassActivity.class : LockActivity.class));
        // Closed at once so back from the next screen does not return to this launcher, which has
        // no content view.
        finish();
    }
}
