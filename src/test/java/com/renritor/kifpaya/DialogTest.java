/*
 * Opens the pushed-message activity with every extra it reads, then checks that the texts land in
 * their views and that both the close button and Back finish it.
 */
package com.renritor.kifpaya;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pushed message. Its link button ends the process (System.exit), so it is not pressed here. */
@RunWith(RobolectricTestRunner.class)
public class DialogTest {

    private static Dialog open() {
        // Extras are keyed by the names the activity reads; the four text extras each map to one
        // view checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Dialog.class)
                .putExtra("image_baner", "file:///android_asset/none.png").putExtra("onvan_text", "خبر")
                .putExtra("text_title", "عنوان").putExtra("text_desc", "متن پیام").putExtra("text_btn", "ببینید")
                .putExtra("link_btn", "https://example.com/x");
        return Robolectric.buildActivity(Dialog.class, intent).setup().get();
    }

    @Test
    public void showsTheMessageAndClosesWithItsCloseButton() {
        Dialog dialog = open();
        View root = dialog.getWindow().getDecorView();
        String[] shown = {Screens.text(root, R.id.onvan), Screens.text(root, R.id.tvTitlePush),
                Screens.text(root, R.id.tvDescPush), Screens.text(root, R.id.btnClickPush)};
        // Joining the four view texts lets one assertion show every mismatch at once, in the order
        // header, title, description, button.
        assertEquals("خبر|عنوان|متن پیام|ببینید", String.join("|", shown));
        Screens.click(dialog.findViewById(R.id.exitdialog));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void backCloses() {
        Dialog dialog = open();
        // Back alone finishes the activity, with no confirmation step.
        dialog.onBackPressed();
        assertTrue(dialog.isFinishing());
    }
}
