/*
 * Application subclass that fills static fields on start: the application context, the default
 * preferences, and a private store named "preferences", each with an editor kept for later writes.
 * startActivity launches from App.activity, which ActivityEnhanced sets in onResume, so an
 * activity must have resumed before it is called.
 */
package com.renritor.kifpaya;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

public class App extends Application {


    public static AppCompatActivity activity;
    public static Typeface nazaninfont,salimfont,amirifont,koodakfont,homafont,nazibold,norhirafont;

    public static void startActivity(Class activity) {
        startActivity(activity, false);
    }

    /**
     * With finish true, the current activity is closed right after the launch request, so Back
     * does not return to it.
     */
    public static void startActivity(Class activity, boolean finish) {
        Intent intent = new Intent(App.activity, activity);
        App.activity.startActivity(intent);

        if (finish)
            App.activity.finish();
    }

    public static Context context;
    public static Handler HANDLER = new Handler();

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public static SharedPreferences preferencesPop;
    public static SharedPreferences.Editor editorPop;
    public static MediaPlayer mp;




    @Override
    public void onCreate() {
        super.onCreate();


        context = getApplicationContext();

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
        // apply with no pending changes writes nothing; it only leaves the editor ready for later
        // puts.
        editor.apply();

        preferencesPop = getSharedPreferences("preferences", Context.MODE_PRIVATE);
        editorPop = preferencesPop.edit();
        editorPop.apply();
    }


}
