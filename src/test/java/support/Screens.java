package support;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritor.kifpaya.App;
import com.renritor.kifpaya.R;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import activity.MainActivity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the tests: the home screen as after unlocking, and finding views in it. */
public final class Screens {

    private Screens() {
    }

    /** MainActivity with the home screen, as the app shows it once the PIN is accepted. */
    public static MainActivity home() {
        // Stored before buildActivity, since setup() runs the activity's creation and resume,
        // which come after this line.
        App.editor.putString("mypass", "1234").apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The fragment shown in framelayout. */
    public static Fragment shown(MainActivity activity) {
        // Idling first lets pending fragment transactions run before the lookup; with no fragment
        // in framelayout this returns null.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout);
    }

    /** Clicks the view and lets the posted work run. */
    public static void click(View view) {
        // performClick does nothing but return false when the view has no click listener.
        view.performClick();
        idle();
    }

    /** Every view with this id under root, in layout order (e.g. one per list row). */
    public static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // Depth-first, parent before children, and root itself counts if its id matches; no match
        // gives an empty list.
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The texts of every view with this id under root, e.g. the names of all list rows. */
    public static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : all(root, id)) {
            // Throws ClassCastException if a view with this id is not a TextView.
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** Types text into the field with this id under root. */
    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
