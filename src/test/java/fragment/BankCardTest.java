/*
 * Walks the bank-card kind, home tile 2, through its screens: picking one of 14 banks from the
 * grid, the add form with its live card preview, the list, read-only show with share, edit, and
 * confirmed delete. Each helper opens its screen from a new home and keeps that activity in a
 * field, so form lookups and shares use the current one. Cards a test needs up front are written
 * straight into the database with fixed values for the other columns. Text on the card images is
 * expected white for card6 and DARK for the other images tested.
 */
package fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritor.kifpaya.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import activity.MainActivity;
import database.ExtDatabaseHandler;
import models.ModelKartBanki;
import support.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * Text color expected on card images other than card6.
     */
    private static final int DARK = Color.parseColor("#212121");
    /**
     * The six inputs of the card form; show mode must disable all of them.
     */
    private static final int[] FIELDS = {R.id.etcardnumber, R.id.etnamefamily, R.id.etengheza,
            R.id.etcvv2, R.id.ethesabnumber, R.id.etshabanumber};

    /**
     * Set by addForm and list, which each open a new home; form and Flow.share read the current
     * screen from it.
     */
    private MainActivity activity;

    /** Home, tile 2's "+", then the bank at this grid position. */
    private View addForm(int bank) {
        activity = Screens.home();
        Flow.open(activity, 2, R.id.addimage);
        assertTrue(Screens.shown(activity) instanceof BanksFragment);
        View grid = activity.findViewById(R.id.recbank);
        assertEquals(14, Screens.all(grid, R.id.textbankname).size());
        assertEquals("بانک ملی", Screens.text(grid, R.id.textbankname));
        // The bank name's parent is the clickable grid cell; position p gives drawable card(p+1),
        // as 1 gives card2 and 5 gives card6.
        Screens.click((View) Screens.all(grid, R.id.textbankname).get(bank).getParent());
        return form();
    }

    private View form() {
        // Adding and opening a saved card both end on the same ImportBankFragment form.
        assertTrue(Screens.shown(activity) instanceof ImportBankFragment);
        return Screens.shown(activity).getView();
    }

    /** Home, tile 2's list. */
    private View list() {
        activity = Screens.home();
        Flow.open(activity, 2, R.id.listimage);
        assertTrue(Screens.shown(activity) instanceof ListFragment);
        return activity.findViewById(R.id.recalllist);
    }

    /** Opens the card at this list position in "show" (row click) or "edit" (editimg). */
    private View open(String mode, int position) {
        View button = Screens.all(list(), R.id.editimg).get(position);
        // Edit clicks the row's editimg; show clicks the row itself, which is the button's parent,
        // so both modes share one lookup.
        Screens.click(mode.equals("edit") ? button : (View) button.getParent());
        return form();
    }

    private ExtDatabaseHandler db() {
        return new ExtDatabaseHandler(RuntimeEnvironment.getApplication());
    }

    private void insert(String number, String name, String img) {
        // Every inserted card gets the same values besides number, name and image: 1405/01, 123,
        // 0101 and IR01.
        db().insertCard(new ModelKartBanki(0, number, name, "1405/01", "123", "0101", "IR01", img));
    }

    /** Types text key by key at the cursor, as the keyboard does. */
    private static void keys(View form, String text) {
        EditText field = form.findViewById(R.id.etcardnumber);
        for (char c : text.toCharArray()) {
            // Inserting one character at the cursor fires the field's text watchers once per key,
            // so the number grouping reacts to each key.
            field.getText().insert(field.getSelectionEnd(), String.valueOf(c));
        }
    }

    private static int color(View form, int id) {
        return ((TextView) form.findViewById(id)).getCurrentTextColor();
    }

    private static int image(View form, int id) {
        // Compares the drawable resource the image was created from, not its pixels.
        return shadowOf(((ImageView) form.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void save(View form) {
        Screens.click(form.findViewById(R.id.savebanki));
    }

    @Test
    public void addCardOfAChosenBank() {
        View form = addForm(1);
        // Bank position 1 sets card2 with dark text before anything is typed.
        assertEquals(R.drawable.card2, image(form, R.id.cardimg));
        assertEquals(DARK, color(form, R.id.tvcardnumber));
        Screens.type(form, R.id.etcardnumber, "1234");
        Screens.type(form, R.id.etnamefamily, "Ali Rezaei");
        Screens.type(form, R.id.ethesabnumber, "0101");
        // The preview texts follow the fields as they are typed, before anything is saved.
        assertEquals("1234", Screens.text(form, R.id.tvcardnumber));
        assertEquals("Ali Rezaei", Screens.text(form, R.id.tvnamefamily));
        save(form);
        assertEquals("با موفقیت ذخیره شد!", ShadowToast.getTextOfLatestToast());
        List<ModelKartBanki> cards = db().getBank();
        assertEquals(1, cards.size());
        assertEquals("1234", cards.get(0).getNumber());
        assertEquals("Ali Rezaei", cards.get(0).getName());
        assertEquals("0101", cards.get(0).getShomare_hesab());
        // The new card keeps the image chosen through the bank grid.
        assertEquals("card2", cards.get(0).getImg());
    }

    @Test
    public void numberKeepsThePatternShape() {
        insert("6037991234567890", "Ali", "card3");
        // A stored 16-digit number without spaces is shown in the edit field grouped by four.
        assertEquals("6037 9912 3456 7890", Screens.text(open("edit", 0), R.id.etcardnumber));
        View form = addForm(0);
        keys(form, "1234567890123456");
        assertEquals("1234 5678 9012 3456", Screens.text(form, R.id.etcardnumber));
        assertEquals("1234 5678 9012 3456", Screens.text(form, R.id.tvcardnumber));
        // After 16 digits further keys are dropped, so the field stays at 19 characters.
        keys(form, "78");
        assertEquals("1234 5678 9012 3456", Screens.text(form, R.id.etcardnumber));
        Screens.type(form, R.id.etnamefamily, "Reza");
        save(form);
        // Index 1 because the card inserted first is at 0; the number is stored with its spaces.
        assertEquals("1234 5678 9012 3456", db().getBank().get(1).getNumber());
    }

    @Test
    public void newCardOfBankSixHasWhiteText() {
        View form = addForm(5);
        assertEquals(R.drawable.card6, image(form, R.id.cardimg));
        // Bank position 5 gives card6, whose preview uses white number and cvv2 text.
        assertEquals(Color.WHITE, color(form, R.id.tvcardnumber));
        assertEquals(Color.WHITE, color(form, R.id.tvcvv2posht));
    }

    @Test
    public void emptyNumberOrNameSavesNothing() {
        insert("1111", "Old", "card1");
        for (String mode : new String[] {"add", "edit"}) {
            // The same two checks run on an empty add form and on the edit form of the stored
            // card.
            View form = mode.equals("add") ? addForm(0) : open("edit", 0);
            Screens.type(form, R.id.etcardnumber, "");
            Screens.type(form, R.id.etnamefamily, "New");
            save(form);
            // With the number empty, the number toast shows even though a name is filled; then a
            // filled number with an empty name gives the name toast.
            assertEquals("شماره کارت خود را وارد کنید!", ShadowToast.getTextOfLatestToast());
            Screens.type(form, R.id.etcardnumber, "2222");
            Screens.type(form, R.id.etnamefamily, "");
            save(form);
            assertEquals("نام و نام خانوادگی خود را وارد کنید!", ShadowToast.getTextOfLatestToast());
            List<ModelKartBanki> cards = db().getBank();
            // Neither refused save adds or changes a row: the one card with its old name remains.
            assertEquals(1, cards.size());
            assertEquals("Old", cards.get(0).getName());
        }
    }

    @Test
    public void listShowsSavedCards() {
        list();
        // The nothing text shows only while the table is empty; list() builds a new home, so the
        // inserted row is read.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nothingtext).getVisibility());
        insert("1111 2222 3333 4444", "Ali", "card3");
        View list = list();
        assertEquals(View.GONE, activity.findViewById(R.id.nothingtext).getVisibility());
        assertEquals("[Ali]", Screens.texts(list, R.id.tvname).toString());
        // tvname holds the holder's name and tvlastname the card number.
        assertEquals("[1111 2222 3333 4444]", Screens.texts(list, R.id.tvlastname).toString());
        assertEquals(R.drawable.card3, image(list, R.id.recimgcard));
    }

    @Test
    public void showIsReadOnlyAndShares() {
        insert("1111", "Ali", "card3");
        View form = open("show", 0);
        for (int id : FIELDS) {
            assertFalse(form.findViewById(id).isEnabled());
        }
        // Show mode hides save and shows share in its place.
        assertEquals(View.GONE, form.findViewById(R.id.savebanki).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.sharebtn).getVisibility());
        assertEquals("1111", Screens.text(form, R.id.tvcardnumber));
        assertEquals("0101", Screens.text(form, R.id.ethesabnumber));
        Intent send = Flow.share(activity, form.findViewById(R.id.sharebtn));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        for (String part : new String[] {"1111", "Ali", "0101", "IR01"}) {
            assertTrue(text, text.contains(part));
        }
        // The 123 value is left out of the shared text, while the other four values are included.
        assertFalse(text.contains("123"));
    }

    @Test
    public void editUpdatesTheRow() {
        insert("1111", "Ali", "card3");
        // Keeping the row id proves the save updates this row rather than adding another.
        int id = db().getBank().get(0).getId();
        View form = open("edit", 0);
        assertEquals("1111", Screens.text(form, R.id.etcardnumber));
        Screens.type(form, R.id.etnamefamily, "Reza");
        // The name preview also updates while editing.
        assertEquals("Reza", Screens.text(form, R.id.tvnamefamily));
        save(form);
        assertEquals("آپدیت شد!", ShadowToast.getTextOfLatestToast());
        List<ModelKartBanki> cards = db().getBank();
        assertEquals(1, cards.size());
        assertEquals(id, cards.get(0).getId());
        assertEquals("Reza", cards.get(0).getName());
        assertEquals("1111", cards.get(0).getNumber());
        assertEquals("card3", cards.get(0).getImg());
    }

    @Test
    public void deleteOnlyAfterConfirming() {
        insert("1111", "Ali", "card1");
        insert("2222", "Reza", "card2");
        View list = list();
        int[] buttons = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
        String[] left = {"[Ali, Reza]", "[Reza]"};
        // Round 0 presses the negative button and both cards stay; round 1 presses the positive
        // one and only the first row's card goes, from the list and the table.
        for (int i = 0; i < 2; i++) {
            AlertDialog dialog = Flow.askDelete(Flow.rows(list).get(0));
            assertEquals("برای همیشه حذف شود؟", shadowOf(dialog).getMessage().toString());
            Screens.click(dialog.getButton(buttons[i]));
            assertEquals(left[i], Screens.texts(list, R.id.tvname).toString());
            assertEquals(2 - i, db().getBank().size());
        }
        assertEquals("Reza", db().getBank().get(0).getName());
        // A quick second tap opened a second dialog: confirming both deletes the tapped card alone.
        insert("3333", "Sara", "card3");
        list = list();
        AlertDialog ask = Flow.askDelete(Flow.rows(list).get(0));
        AlertDialog again = Flow.askDelete(Flow.rows(list).get(0));
        Screens.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.click(again.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("[Sara]", Screens.texts(list, R.id.tvname).toString());
        assertEquals("Sara", db().getBank().get(0).getName());
    }

    @Test
    public void savedCardOpensAtAnyPositionWithTextReadableOnItsImage() {
        for (int i = 0; i < 16; i++) {
            // Sixteen cards numbered 0000 up to 00015, all card1 except the last, which is card6.
            insert("000" + i, "N" + i, i == 15 ? "card6" : "card1");
        }
        for (String mode : new String[] {"show", "edit"}) {
            // Position 15 is the last row; both modes must load that card's own number, image and
            // white text.
            View last = open(mode, 15);
            assertEquals("00015", Screens.text(last, R.id.tvcardnumber));
            assertEquals(R.drawable.card6, image(last, R.id.cardimg));
            assertEquals(Color.WHITE, color(last, R.id.tvcardnumber));
            assertEquals(Color.WHITE, color(last, R.id.tvenghezaposht));
            // Position 5, opened right after card6, must show its own name and dark text.
            View sixth = open(mode, 5);
            assertEquals("N5", Screens.text(sixth, R.id.tvnamefamily));
            assertEquals(DARK, color(sixth, R.id.tvcardnumber));
            assertEquals(DARK, color(sixth, R.id.tvcvv2posht));
        }
    }
}
