/*
 * Covers the first screens a user meets: which activity the launcher hands over to, creating the
 * first PIN, and unlocking with the keypad. launch resolves the launcher activity from the
 * manifest and returns the class it starts. press uses key to find keypad buttons by their digit
 * text, and MenuTest also calls it to unlock after a PIN change.
 */
package activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.andrognito.pinlockview.IndicatorDots;
import com.renritor.kifpaya.App;
import com.renritor.kifpaya.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import support.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher, setting the first PIN and unlocking with the keypad. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Class<?> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A MAIN/LAUNCHER intent limited to this package resolves to the activity the manifest
        // marks as the entry point; that activity is then built with the same intent.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Activity start = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        // The launcher only routes: it must finish at once, and the class of the activity it
        // started is returned.
        assertTrue(start.isFinishing());
        return Class.forName(shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherAsksForNewPinUntilOneIsSavedThenForThePin() throws Exception {
        // With no PIN stored the launcher goes to PIN creation; once one is saved it goes to the
        // lock screen.
        assertEquals(PassActivity.class, launch());
        App.editor.putString("mypass", "1234").apply();
        assertEquals(LockActivity.class, launch());
    }

    @Test
    public void twoEqualEntriesSaveThePinAndOpenHome() {
        PassActivity activity = Robolectric.buildActivity(PassActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        Screens.type(root, R.id.etinputpass, "4321");
        Screens.type(root, R.id.etreturnpass, "4321");
        // Both entries match and have four digits, so the PIN is saved and home opens in place of
        // this screen.
        Screens.click(root.findViewById(R.id.btnsaveapppass));
        assertEquals("4321", App.preferences.getString("mypass", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shortOrDifferingEntriesToastAndSaveNothing() {
        // Each case holds the first entry, the second entry and the expected toast: three digits
        // fail the length check, and 1234 against 1235 fails the equality check.
        String[][] cases = {{"123", "123", "حداقل چهار رقم وارد کنید!"}, {"1234", "1235", "رمز ها برابر نیستند!"}};
        for (String[] c : cases) {
            PassActivity activity = Robolectric.buildActivity(PassActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            Screens.type(root, R.id.etinputpass, c[0]);
            Screens.type(root, R.id.etreturnpass, c[1]);
            Screens.click(root.findViewById(R.id.btnsaveapppass));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // A refused entry stores no PIN, starts nothing and keeps the screen open for another
            // try.
            assertEquals("", App.preferences.getString("mypass", ""));
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void rightPinOpensHome() {
        App.editor.putString("mypass", "1234").apply();
        LockActivity activity = Robolectric.buildActivity(LockActivity.class).setup().get();
        press(activity, "1234");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPinToastsAndClearsTheKeypad() {
        App.editor.putString("mypass", "1234").apply();
        LockActivity activity = Robolectric.buildActivity(LockActivity.class).setup().get();
        // Four keys complete an entry, so 1243 is checked at once and refused.
        press(activity, "1243");
        assertEquals("رمز عبور اشتباه است!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // All four indicator dots unselected means the wrong entry was wiped, so the following
        // 1234 unlocks as a new entry.
        IndicatorDots dots = activity.findViewById(R.id.indicator_dots);
        assertEquals(4, dots.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertFalse(dots.getChildAt(i).isSelected());
        }
        press(activity, "1234");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Presses the keypad keys of these digits. */
    static void press(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            // Each digit is looked up again from the keypad root, so no button reference is kept
            // between presses.
            Screens.click(key(activity.findViewById(R.id.pin_lock_view), String.valueOf(digit)));
        }
    }

    /**
     * Depth-first search: returns the first Button whose text equals the digit, checking a view
     * before its children, or null when none matches.
     */
    private static View key(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
