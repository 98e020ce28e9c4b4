package activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.renritor.kifpaya.ActivityEnhanced;
import com.renritor.kifpaya.App;
import com.renritor.kifpaya.R;

import fragment.InfoFragment;
import fragment.MainFragment;
import fragment.SettingFragment;

/**
 * Hosts every fragment in framelayout, starting with the home screen. count is 1 while the home
 * screen is the last one built and 0 on any other screen.
 */
public class MainActivity extends ActivityEnhanced {

    public static int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a first start. After recreation the fragment manager restores the shown screen,
        // and a new replace here would throw it away.
        if (savedInstanceState == null) {
            // This is not added to the back stack, so the home screen is the bottom entry that
            // back cannot pop.
            getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, new MainFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, "تنظیمات");
        menu.add(0, 2, 0, "درباره ما");
        menu.add(0, 3, 0, "نسخه کامل");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 3) {
            App.startActivity(PayActivityDorvenor.class);
            return true;
        }
        // Any item other than 1 and 3 opens the info screen.
        Fragment fragment = item.getItemId() == 1 ? new SettingFragment() : new InfoFragment();
        // This is kept on the back stack so back returns to the screen shown before.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragment).addToBackStack(null).commit();
        // Settings and info do not set count themselves.
        count = 0;
        return true;
    }

    @Override
    public void onBackPressed() {
        // From the home screen the activity closes at once, whatever entries the back stack still
        // holds.
        if (count == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
