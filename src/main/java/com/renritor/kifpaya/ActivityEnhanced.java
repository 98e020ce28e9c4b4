/*
 * Records each resumed activity in App.activity, which App.startActivity launches from.
 */
package com.renritor.kifpaya;

import android.support.v7.app.AppCompatActivity;

public class ActivityEnhanced extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();

        App.activity = this;
    }
}
