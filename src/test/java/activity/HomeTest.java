/*
 * Checks the home screen: the list of twelve record kinds and the strip of saved bank cards. strip
 * writes cards into the database before opening a new home, and color reads one row's text color,
 * so each card image's text color can be checked, also after the adapter rebinds one row holder to
 * another card.
 */
package activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renritor.kifpaya.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import adapter.MainCardAdapter;
import database.ExtDatabaseHandler;
import fragment.MainFragment;
import models.ModelKartBanki;
import support.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsTheTwelveKinds() {
        MainActivity activity = Screens.home();
        assertTrue(Screens.shown(activity) instanceof MainFragment);
        // Reads the text of every custommaintext view under the kind list in order, so index 0 is
        // the first kind and 11 the last.
        List<String> titles = Screens.texts(activity.findViewById(R.id.recycler), R.id.custommaintext);
        assertEquals(12, titles.size());
        assertEquals("کارت ملی", titles.get(0));
        assertEquals("چک", titles.get(11));
    }

    /**
     * Saves one bank card per image name, numbered 1111 2222 3333 4440, then 4441 and so on, then
     * opens a new home and gives its card list; card i is row i in the assertions.
     */
    private static View strip(String... imgs) {
        ExtDatabaseHandler db = new ExtDatabaseHandler(RuntimeEnvironment.getApplication());
        for (int i = 0; i < imgs.length; i++) {
            db.insertCard(new ModelKartBanki(0, "1111 2222 3333 444" + i, "Ali " + i, "", "", "", "", imgs[i]));
        }
        return Screens.home().findViewById(R.id.cardrecycler);
    }

    private static int color(View strip, int id, int row) {
        return ((TextView) Screens.all(strip, id).get(row)).getCurrentTextColor();
    }

    @Test
    public void homeShowsSavedBankCards() {
        View strip = strip("card2");
        assertEquals("[1111 2222 3333 4440]", Screens.texts(strip, R.id.tvcardnumber).toString());
        assertEquals("[Ali 0]", Screens.texts(strip, R.id.tvnamefamily).toString());
    }

    @Test
    public void stripTextIsWhiteOnlyOnCardSix() {
        // Row 0 shows card6 and row 1 card5; both the number and the cvv2 back text must be white
        // for card6 and #212121 for card5.
        View strip = strip("card6", "card5");
        for (int id : new int[] {R.id.tvcardnumber, R.id.tvcvv2posht}) {
            assertEquals(Color.WHITE, color(strip, id, 0));
            assertEquals(Color.parseColor("#212121"), color(strip, id, 1));
        }
        // The list reuses a row's views for another card as it scrolls: card6's row rebound to card5.
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView.Adapter adapter = new MainCardAdapter(context, new ExtDatabaseHandler(context).getBank(), null, null);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Binding position 0 and then 1 on one holder reuses the row, so the second bind has to
        // set the dark color again rather than keep card6's white.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        for (int id : new int[] {R.id.tvcardnumber, R.id.tvcvv2posht}) {
            assertEquals(Color.parseColor("#212121"), color(row.itemView, id, 0));
        }
    }
}
