package fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.renritor.kifpaya.R;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import activity.MainActivity;
import support.Screens;

import static org.robolectric.Shadows.shadowOf;

/** Steps a user takes through a record kind: home tiles, list rows, save, share and delete. */
final class Flow {

    private Flow() {
    }

    /** The view of the fragment now shown. */
    static View view(MainActivity activity) {
        return Screens.shown(activity).getView();
    }

    /** Clicks the home tile's button (addimage or listimage) of the kind with this id (1..12). */
    static View open(MainActivity activity, int kind, int button) {
        // kind is 1-based, so tile kind-1 of the home recycler; bank cards are kind 2.
        Screens.click(Screens.all(view(activity).findViewById(R.id.recycler), button).get(kind - 1));
        return view(activity);
    }

    static void back(MainActivity activity) {
        activity.onBackPressed();
        // Lets the pop finish before the next step reads the screen.
        Screens.idle();
    }

    /** The rows of the list shown in root. */
    static List<View> rows(View root) {
        List<View> rows = new ArrayList<>();
        for (View edit : Screens.all(root.findViewById(R.id.recalllist), R.id.editimg)) {
            // Each row is the parent of its edit button; a list without edit buttons gives no
            // rows.
            rows.add((View) edit.getParent());
        }
        return rows;
    }

    /** Clicks the button and gives the text of the toast it showed, or null. */
    static String toast(View button) {
        // Reset first so a toast from an earlier click is not taken for this one; null means this
        // click showed none.
        ShadowToast.reset();
        Screens.click(button);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the share button and gives the intent offered in the chooser it started. */
    static Intent share(MainActivity activity, View button) {
        Screens.click(button);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser; the share intent is in its EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Clicks the row's delete button and gives the confirmation dialog it opened. */
    static AlertDialog askDelete(View row) {
        Screens.click(row.findViewById(R.id.recdeleteitem));
        // The latest dialog, so two quick taps give two different dialogs.
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
