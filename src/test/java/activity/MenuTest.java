/*
 * Drives the home options menu through a RoboMenu and checks where each item leads: item 1 opens
 * settings, item 2 the info screen and item 3 starts the pay activity. The settings test changes
 * the stored PIN and proves the lock screen accepts it. The info tests take the intents its
 * buttons start off the activity's queue, including the fallback when no app handles a link. The
 * pay tests mark a test purchase on BillingProcessor and read the stored full flag, and the
 * purchase state is cleared after each test.
 */
package activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.renritor.kifpaya.App;
import com.renritor.kifpaya.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import fragment.InfoFragment;
import fragment.MainFragment;
import fragment.SettingFragment;
import io.dorvenor.iab.BillingProcessor;
import support.Screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's options menu: settings, info and the full version, and Back. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @After
    public void clearPurchases() {
        // Runs after every test, so a purchase marked by setPurchasedForTest does not make a later
        // test see the full version.
        BillingProcessor.clearPurchasesForTest();
    }

    /** Picks the item with this id from the menu the activity builds. */
    private static void menu(MainActivity activity, int id) {
        RoboMenu menu = new RoboMenu(activity);
        // The activity fills the menu itself, so findItem gets the items it declares; the
        // selection is then made directly, and idle lets the screen change it starts finish.
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(id));
        Screens.idle();
    }

    @Test
    public void backOnSettingsReturnsHomeAndBackOnHomeFinishes() {
        MainActivity activity = Screens.home();
        menu(activity, 1);
        // The first Back leaves settings for the home fragment without closing the activity; only
        // Back on home finishes it.
        activity.onBackPressed();
        assertTrue(Screens.shown(activity) instanceof MainFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsChangeThePinThatThenUnlocks() {
        MainActivity activity = Screens.home();
        menu(activity, 1);
        View view = Screens.shown(activity).getView();
        assertTrue(Screens.shown(activity) instanceof SettingFragment);
        Screens.type(view, R.id.etnewpassetting, "987");
        Screens.click(view.findViewById(R.id.savepasssetting));
        // A three-digit PIN is refused with a toast, and the PIN held before, 1234, stays in
        // preferences.
        assertEquals("حداقل چهار رقم وارد کنید!", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", App.preferences.getString("mypass", ""));
        Screens.type(view, R.id.etnewpassetting, "98765");
        Screens.click(view.findViewById(R.id.savepasssetting));
        assertEquals("98765", App.preferences.getString("mypass", ""));
        // A new lock screen reads the changed PIN, so pressing 98765 on its keypad must start the
        // home activity.
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        StartTest.press(lock, "98765");
        assertEquals(MainActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void infoButtonsSendTheirIntents() {
        MainActivity activity = Screens.home();
        menu(activity, 2);
        assertTrue(Screens.shown(activity) instanceof InfoFragment);
        View view = Screens.shown(activity).getView();
        // Each row pairs a button id with the exact data string its ACTION_VIEW intent must carry;
        // the loop clicks them in turn and takes each started intent off the queue.
        Object[][] links = {{R.id.channeletela, "https://t.me/joinchat/EXAMPLE_INVITE"},
                {R.id.onlinesuplin, "tg://resolve?domain=example_support"},
                {R.id.nazarstar, "market://details?id=com.renritor.kifpaya"}};
        for (Object[] link : links) {
            Screens.click(view.findViewById((Integer) link[0]));
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals(link[1], sent.getDataString());
        }
        Screens.click(view.findViewById(R.id.emailsup));
        // The email button wraps its ACTION_SEND in a chooser, so the mail intent is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void infoWithoutTelegramOrStoreAppToastsAndFallsBackToTheWebStore() {
        MainActivity activity = Screens.home();
        menu(activity, 2);
        View view = Screens.shown(activity).getView();
        String web = "https://play.google.com/store/apps/details?id=com.renritor.kifpaya";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the web store address gets a resolving activity, and checkActivities makes starting
        // any unresolved intent throw ActivityNotFoundException.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.click(view.findViewById(R.id.onlinesuplin));
        // The support link has no handler; the screen catches the exception and shows its text as
        // a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("android.content.ActivityNotFoundException"));
        Screens.click(view.findViewById(R.id.nazarstar));
        // The rate button's store link has no handler either, and the screen then starts the web
        // address, which resolves.
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Opens the pay screen from the menu and waits until its buy button shows. */
    private static PayActivityDorvenor pay() {
        MainActivity home = Screens.home();
        menu(home, 3);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Item 3 starts an activity rather than a fragment, so the pay screen is built from that
        // same intent.
        assertEquals(PayActivityDorvenor.class.getName(), intent.getComponent().getClassName());
        PayActivityDorvenor activity = Robolectric.buildActivity(PayActivityDorvenor.class, intent).setup().get();
        Screens.idle();
        // Right after setup the buy button is hidden; after 500 ms of main-looper time it shows
        // and the progress bar is gone, so the buy tests click a ready button.
        assertEquals(View.GONE, activity.findViewById(R.id.btnpay).getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnpay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.payprogress).getVisibility());
        return activity;
    }

    @Test
    public void unpaidPurchaseToastsAndKeepsTheFreeVersion() {
        PayActivityDorvenor activity = pay();
        Screens.click(activity.findViewById(R.id.btnpay));
        assertEquals("پرداخت انجام نشد.", ShadowToast.getTextOfLatestToast());
        // With no purchase marked, the click toasts a failure, leaves full at false and starts
        // nothing.
        assertEquals("false", App.preferences.getString("full", ""));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void paidPurchaseSavesFullVersionAndOpensHome() {
        PayActivityDorvenor activity = pay();
        // Marking the product as purchased makes the click succeed: full becomes true, home is
        // started and the pay screen finishes.
        BillingProcessor.setPurchasedForTest("paya");
        Screens.click(activity.findViewById(R.id.btnpay));
        assertEquals("true", App.preferences.getString("full", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void earlierPurchaseIsRestoredOnOpening() {
        // Marked before opening, so the pay screen stores full as true while it opens, without any
        // click.
        BillingProcessor.setPurchasedForTest("paya");
        pay();
        assertEquals("true", App.preferences.getString("full", ""));
    }
}
