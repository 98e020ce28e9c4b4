/*
 * Describes each record kind other than bank cards as a Kind and runs one shared walk per kind:
 * add through the home tile, list row, edit with required-field toasts and an update, read-only
 * show with the shared text, then delete through two confirmation dialogs. values gives every
 * field of a kind a distinct value, and each step checks the screen with assertFields and the
 * database with assertStored. Two more tests loop over ALL on one home, to check the order of
 * required-field toasts on add forms and the empty-list text. Flow supplies the clicks, toasts,
 * shares and dialogs.
 */
package fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.renritor.kifpaya.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import activity.MainActivity;
import database.ExtDatabaseHandler;
import support.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The eleven record kinds besides bank cards, each through its own form, list adapter and table. */
@RunWith(RobolectricTestRunner.class)
public class RecordKindsTest {

    /** A kind as its code joins it: form fields and share labels in share order, required fields by index. */
    static final class Kind {
        /**
         * Home tile number, 1 to 12, which Flow.open turns into a tile index.
         */
        final int id;
        final Class<?> form;
        /**
         * Id of the save button; saveLabel is the view that reads the update text in edit mode and
         * is hidden in show mode.
         */
        final int save;
        final int saveLabel;
        /**
         * Gives every stored record of this kind from a database handler.
         */
        final Function<ExtDatabaseHandler, List<?>> table;
        final int[] fields;
        /**
         * Share labels parallel to fields, so shared line f is labels[f], a colon and a space,
         * then the value of fields[f].
         */
        final String[] labels;
        /**
         * Indexes into fields in the order the form checks them; toasts holds each one's toast at
         * the same position.
         */
        final int[] required;
        final String[] toasts;
        /**
         * Indexes whose values, joined by one space, form the row's tvname; rowSub is the index
         * whose value shows in tvlastname.
         */
        final int[] rowName;
        final int rowSub;
        /**
         * Preview view ids parallel to fields, 0 for a field without one; when null, as for every
         * kind but MELI, preview checks are skipped.
         */
        int[] previews;

        Kind(int id, Class<?> form, int save, int saveLabel, Function<ExtDatabaseHandler, List<?>> table, int[] fields,
             String[] labels, int[] required, String[] toasts, int[] rowName, int rowSub) {
            this.id = id;
            this.form = form;
            this.save = save;
            this.saveLabel = saveLabel;
            this.table = table;
            this.fields = fields;
            this.labels = labels;
            this.required = required;
            this.toasts = toasts;
            this.rowName = rowName;
            this.rowSub = rowSub;
        }
    }

    /**
     * Varargs shorthand that returns the id array it is given, so the Kind tables stay short; s
     * does the same for strings.
     */
    static int[] i(int... ids) {
        return ids;
    }

    static String[] s(String... texts) {
        return texts;
    }

    /**
     * For MELI, required i(1, 2, 0) means an empty form first toasts for field 1, then field 2,
     * then field 0, and the row's tvname joins values 1 and 2.
     */
    static final Kind MELI = new Kind(1, KartMeliFragment.class, R.id.kartmelisave, R.id.tvsavekartmeli, ExtDatabaseHandler::getKartMeli,
            i(R.id.etcodemeli, R.id.etnamekartmeli, R.id.etfamily, R.id.etbornmeli, R.id.etfathername, R.id.etdatekartmeli, R.id.etcodepostikartmeli),
            s("کد ملی", "نام", "نام خانوادگی", "محل تولد", "نام پدر", "پایان اعتبار", "کد پستی"),
            i(1, 2, 0), s("لطفا نام را وارد کنید!", "لطفا نام خانوادگی را وارد کنید!", "لطفا کد ملی را وارد کنید!"), i(1, 2), 0);
    static final Kind KHODRO = new Kind(3, KartKhodroFragment.class, R.id.savekartkhodro, R.id.tvkhodro, ExtDatabaseHandler::getKartKhodro,
            i(R.id.etshomarepelak, R.id.etnoekhodro, R.id.etsystemkhodro, R.id.ettipkhodro, R.id.etrangkhodro, R.id.etmodelkhodro, R.id.etnoesukht,
                    R.id.etzarfiat, R.id.ettedadsilandr, R.id.ettedadmehvar, R.id.etshomaremotor, R.id.etshomareshasi, R.id.etshenasekhodro),
            s("شماره پلاک", "نوع", "سیستم", "تیپ", "رنگ", "مدل", "نوع سوخت", "ظرفیت", "تعداد سیلندر", "تعداد محور", "شماره موتور", "شماره شاسی",
                    "شناسه وسیله نقلیه"),
            i(0, 12), s("لطفا شماره پلاک وارد کنید!", "لطفا شناسه خودرو وارد کنید!"), i(0), 12);
    static final Kind SHENASNAME = new Kind(4, ShenasnameFragment.class, R.id.saveshenasname, R.id.tvshenasname, ExtDatabaseHandler::getShenasname,
            i(R.id.etshomareshenasname, R.id.etnameshenasname, R.id.etfamilyshenasname, R.id.etborndateshenasname, R.id.etmahaletavalod,
                    R.id.ettanzimsanaddate, R.id.ethozetanzimsanad, R.id.etsudurdate, R.id.etshomareserial),
            s("شماره شناسنامه", "نام", "نام خانوادگی", "تاریخ تولد", "محل تولد(شهرستان)", "تاریخ تنظیم سند", "حوضه تنظیم سند", "تاریخ صدور",
                    "شماره سریال"),
            i(1, 0), s("لطفا نام وارد کنید!", "لطفا شماره شناسنامه را وارد کنید!"), i(1, 2), 0);
    static final Kind GOVAHI = new Kind(5, GovahiFragment.class, R.id.savegovahi, R.id.tvgovahi, ExtDatabaseHandler::getGovahi,
            i(R.id.etnamegovahi, R.id.etfamilygovahi, R.id.etshomaregovahi, R.id.etdatesudurgovahi, R.id.etnoegovahi, R.id.etshomareserialgovahi),
            s("نام", "نام خانوادگی", "شماره گواهینامه", "تاریخ صدور", "نوع گواهینامه", "شماره سریال"),
            i(0, 2), s("لطفا نام  وارد کنید!", "لطفا شماره گواهی وارد کنید!"), i(0, 1), 2);
    static final Kind DANESHJU = new Kind(6, DaneshjuFragment.class, R.id.savedanesh, R.id.tvdanesh, ExtDatabaseHandler::getDaneshju,
            i(R.id.etshomaredaneshju, R.id.etnamedaneshju, R.id.etfamilydaneshju, R.id.etmaghtadaneshju, R.id.etreshtedaneshju, R.id.etenddatedaneshju),
            s("شماره دانشجویی", "نام", "نام خانوادگی", "مقطع تحصیلی", "رشته تحصیلی", "پایان اعتبار"),
            i(1, 0), s("لطفا نام  وارد کنید!", "لطفا شماره دانشجویی را وارد کنید!"), i(1, 2), 0);
    static final Kind KHEDMAT = new Kind(7, KhedmatFragment.class, R.id.savekhedmat, R.id.tvkhedmat, ExtDatabaseHandler::getKhedmat,
            i(R.id.etnamekhedmat, R.id.etfamilkhedmat, R.id.etcodemelikhedmat, R.id.etstartkhedmat, R.id.etendkhedmat, R.id.etmoafkhedmat,
                    R.id.etsudurkhedmat, R.id.etserialkhedmat),
            s("نام", "نام خانوادگی", "کد ملی", "تاریخ شروع خدمت", "تاریخ پایان خدمت", "نوع معافیت", "تاریخ صدور", "شماره سریال"),
            i(0, 2), s("لطفا نام وارد کنید!", "لطفا کد ملی وارد کنید!"), i(0, 1), 2);
    static final Kind BIME = new Kind(8, BimeFragment.class, R.id.savebime, R.id.tvbime, ExtDatabaseHandler::getBime,
            i(R.id.etnamebime, R.id.etfamilbime, R.id.etshomarebime, R.id.etstartbime, R.id.etendbime, R.id.etnoebime, R.id.etsudurbime,
                    R.id.ettakhfifbime, R.id.etpelakbime),
            s("نام", "نام خانوادگی", "شماره بیمه", "تاریخ شروع بیمه", "تاریخ پایان بیمه", "نوع بیمه", "شرکت صادر کننده بیمه", "میزان سال تخفیف",
                    "شماره پلاک خودرو"),
            i(0, 2), s("لطفا نام را وارد کنید!", "لطفا شماره بیمه را وارد کنید!"), i(0, 1), 2);
    static final Kind EDARI = new Kind(9, EdariFragment.class, R.id.saveedari, R.id.tvedari, ExtDatabaseHandler::getEdari,
            i(R.id.etnameedari, R.id.etfamiledari, R.id.etperseneledari, R.id.etsematedari),
            s("نام", "نام خانوادگی", "کد پرسنلی", "سمت"),
            i(0, 3), s("لطفا نام  وارد کنید!", "لطفا سمت را وارد کنید!"), i(0, 1), 3);
    static final Kind RAHGIRI = new Kind(10, RahgiriFragment.class, R.id.saverahgiri, R.id.tvrahgiri, ExtDatabaseHandler::getRahgiri,
            i(R.id.etonvanrahgiri, R.id.etshomarerahgiri, R.id.etdaterahgiri, R.id.etmarbutrahgiri, R.id.etshoberahgiri),
            s("عنوان رهگیری", "شماره رهگیری", "تاریخ درخواست", "مربوط به", "شعبه"),
            i(0, 1), s("لطفا عنوان وارد کنید!", "لطفا شماره رهگیری را وارد کنید!"), i(0), 1);
    static final Kind SHENASE = new Kind(11, ShenaseFragment.class, R.id.saveshenase, R.id.tvshenase, ExtDatabaseHandler::getShenase,
            i(R.id.etshenase, R.id.etnameshenase, R.id.ettozihshenase),
            s("شناسه", "متعلق است به", "توضیحات"),
            i(0, 1), s("لطفا شناسه وارد کنید!", "لطفا نام صاحب شناسه را وارد کنید!"), i(0), 1);
    static final Kind CHECK = new Kind(12, CheckFragment.class, R.id.savecheck, R.id.tvcheck, ExtDatabaseHandler::getCheck,
            i(R.id.etbankcheck, R.id.etshomarecheck, R.id.etdatecheck, R.id.etmablaqcheck, R.id.etvajhcheck, R.id.etbabatcheck),
            s("بانک", "شماره چک", "تاریخ چک", "مبلغ", "در وجه", "بابت"),
            i(0, 2), s("لطفا نام بانک وارد کنید!", "لطفا تاریخ چک را وارد کنید!"), i(0), 2);
    /**
     * Tile 2, bank cards, has no entry, so ALL runs through the other kinds in tile order.
     */
    static final Kind[] ALL = {MELI, KHODRO, SHENASNAME, GOVAHI, DANESHJU, KHEDMAT, BIME, EDARI, RAHGIRI, SHENASE, CHECK};

    static {
        // The national card's preview card mirrors its fields (none for the postal code).
        MELI.previews = i(R.id.tvmelinumber, R.id.tvmeliname, R.id.tvmelifamil, R.id.tvmelidate, R.id.tvmelifather, R.id.tvmelienddate, 0);
    }

    @Test
    public void nationalCard() throws Exception {
        walk(MELI);
    }

    @Test
    public void vehicleCard() throws Exception {
        walk(KHODRO);
    }

    /** Also hoze_t_sanad (ethozetanzimsanad) in show, edit, share and after an edit. */
    @Test
    public void birthCertificate() throws Exception {
        walk(SHENASNAME);
    }

    @Test
    public void drivingLicence() throws Exception {
        walk(GOVAHI);
    }

    @Test
    public void studentCard() throws Exception {
        walk(DANESHJU);
    }

    /** Also sodoor (etsudurkhedmat) and serial (etserialkhedmat) in show, edit, share and after an edit. */
    @Test
    public void militaryServiceCard() throws Exception {
        walk(KHEDMAT);
    }

    @Test
    public void insurance() throws Exception {
        walk(BIME);
    }

    @Test
    public void officeCard() throws Exception {
        walk(EDARI);
    }

    @Test
    public void trackingCode() throws Exception {
        walk(RAHGIRI);
    }

    @Test
    public void userId() throws Exception {
        walk(SHENASE);
    }

    @Test
    public void cheque() throws Exception {
        walk(CHECK);
    }

    @Test
    public void addFormsToastTheFirstMissingRequiredFieldAndSaveOnceOnlyTheyAreFilled() {
        MainActivity activity = Screens.home();
        ExtDatabaseHandler db = new ExtDatabaseHandler(activity);
        for (Kind k : ALL) {
            // Every kind opens on the one home, and Flow.back at the end returns to it for the
            // next kind.
            View form = Flow.open(activity, k.id, R.id.addimage);
            String[] v = values(k);
            for (int r = 0; r < k.required.length; r++) {
                // Before each required field is filled, save must show that field's toast; MELI
                // shows toasts 0, 1 and 2 while fields 1, 2 and 0 are filled in turn.
                assertEquals(k.form.getSimpleName(), k.toasts[r], Flow.toast(form.findViewById(k.save)));
                Screens.type(form, k.fields[k.required[r]], v[k.required[r]]);
            }
            // Optional fields stay empty; the refused saves stored nothing, and the save after the
            // last required field stores one record.
            assertTrue(k.table.apply(db).isEmpty());
            assertEquals("ذخیره شد!", Flow.toast(form.findViewById(k.save)));
            assertEquals(1, k.table.apply(db).size());
            Flow.back(activity);
        }
    }

    @Test
    public void emptyListsShowTheNothingText() {
        MainActivity activity = Screens.home();
        for (Kind k : ALL) {
            View list = Flow.open(activity, k.id, R.id.listimage);
            assertTrue(Screens.shown(activity) instanceof ListFragment);
            // For every kind the nothing text is visible and the list has no rows.
            assertEquals(View.VISIBLE, list.findViewById(R.id.nothingtext).getVisibility());
            assertEquals("هنوز موردی ثبت نشده است.", Screens.text(list, R.id.nothingtext));
            assertTrue(Flow.rows(list).isEmpty());
            Flow.back(activity);
        }
    }

    /** add -> list row -> edit (required toasts, update) -> show and share -> delete after confirmation, also when a quick second tap opened a second dialog. */
    private void walk(Kind k) throws Exception {
        MainActivity activity = Screens.home();
        ExtDatabaseHandler db = new ExtDatabaseHandler(activity);
        String[] v = values(k);
        View form = Flow.open(activity, k.id, R.id.addimage);
        assertSame(k.form, Screens.shown(activity).getClass());
        // Fills every field in order, optional ones too, so the share text and the stored columns
        // cover all values.
        for (int f = 0; f < v.length; f++) {
            Screens.type(form, k.fields[f], v[f]);
        }
        assertFields(k, form, v);
        assertEquals("ذخیره شد!", Flow.toast(form.findViewById(k.save)));
        assertStored(k, db, v);
        Flow.back(activity);

        View list = Flow.open(activity, k.id, R.id.listimage);
        assertEquals(View.GONE, list.findViewById(R.id.nothingtext).getVisibility());
        List<View> rows = Flow.rows(list);
        assertEquals(1, rows.size());
        // For MELI the row shows 101 102 over 100; for CHECK, with rowName i(0) and rowSub 2, it
        // shows 1200 over 1202.
        StringBuilder name = new StringBuilder(v[k.rowName[0]]);
        for (int n = 1; n < k.rowName.length; n++) {
            name.append(' ').append(v[k.rowName[n]]);
        }
        assertEquals(name.toString(), Screens.text(rows.get(0), R.id.tvname));
        assertEquals(v[k.rowSub], Screens.text(rows.get(0), R.id.tvlastname));

        Screens.click(rows.get(0).findViewById(R.id.editimg));
        View edit = Flow.view(activity);
        assertSame(k.form, Screens.shown(activity).getClass());
        // The edit form relabels its save control with the update text.
        assertEquals("بروزرسانی", Screens.text(edit, k.saveLabel));
        assertFields(k, edit, v);
        // Blanking one required field at a time must give that field's toast even though the
        // others are filled; the value is then restored.
        for (int r = 0; r < k.required.length; r++) {
            Screens.type(edit, k.fields[k.required[r]], "");
            assertEquals(k.toasts[r], Flow.toast(edit.findViewById(k.save)));
            Screens.type(edit, k.fields[k.required[r]], v[k.required[r]]);
        }
        // The refused saves left the stored record unchanged.
        assertStored(k, db, v);
        // Changing the first field, 100 to 1009 for MELI, proves the update writes; v keeps the
        // new value for show and share.
        v[0] = v[0] + "9";
        Screens.type(edit, k.fields[0], v[0]);
        assertEquals("آپدیت شد!", Flow.toast(edit.findViewById(k.save)));
        assertStored(k, db, v);
        Flow.back(activity);

        // Back from edit lands on the list again; clicking the row itself, not editimg, opens show
        // mode.
        Screens.click(Flow.rows(Flow.view(activity)).get(0));
        View show = Flow.view(activity);
        assertSame(k.form, Screens.shown(activity).getClass());
        assertFields(k, show, v);
        for (int id : k.fields) {
            assertFalse(show.findViewById(id).isEnabled());
        }
        assertEquals(View.GONE, show.findViewById(k.save).getVisibility());
        assertEquals(View.GONE, show.findViewById(k.saveLabel).getVisibility());
        View share = show.findViewById(R.id.sharebtn);
        assertEquals(View.VISIBLE, share.getVisibility());
        Intent sent = Flow.share(activity, share);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The expected text has one label, colon and value line per field with no trailing
        // newline; for MELI it starts with its first label, a colon, a space and 1009.
        StringBuilder text = new StringBuilder();
        for (int f = 0; f < v.length; f++) {
            text.append(f == 0 ? "" : "\n").append(k.labels[f]).append(": ").append(v[f]);
        }
        assertEquals(text.toString(), sent.getStringExtra(Intent.EXTRA_TEXT));
        Flow.back(activity);

        View row = Flow.rows(Flow.view(activity)).get(0);
        // Tapping delete twice opens two dialogs for the same row before either is answered;
        // opening them deletes nothing.
        AlertDialog ask = Flow.askDelete(row);
        AlertDialog again = Flow.askDelete(row);
        assertEquals(1, k.table.apply(db).size());
        Screens.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.click(again.getButton(DialogInterface.BUTTON_POSITIVE));
        // After both confirmations, the list and the table are empty.
        assertTrue(Flow.rows(Flow.view(activity)).isEmpty());
        assertTrue(k.table.apply(db).isEmpty());
    }

    /** Distinct digits for each field of the kind (some fields take numbers only). */
    private static String[] values(Kind k) {
        String[] v = new String[k.fields.length];
        for (int f = 0; f < v.length; f++) {
            // Each value is id times 100 plus the field index: MELI field 6 is 106 and CHECK field
            // 5 is 1205, so values are digits only and never repeat within a kind.
            v[f] = String.valueOf(k.id * 100 + f);
        }
        return v;
    }

    private static void assertFields(Kind k, View root, String[] v) {
        for (int f = 0; f < v.length; f++) {
            // The field's resource name labels a failure so it names the field that differs.
            String field = root.getResources().getResourceEntryName(k.fields[f]);
            assertEquals(field, v[f], Screens.text(root, k.fields[f]));
            // A preview entry of 0, as for MELI's last field, has no preview view to check.
            if (k.previews != null && k.previews[f] != 0) {
                assertEquals("preview of " + field, v[f], Screens.text(root, k.previews[f]));
            }
        }
    }

    /** The kind's table holds one record, and its text columns hold every value. */
    private static void assertStored(Kind k, ExtDatabaseHandler db, String[] v) throws Exception {
        List<?> records = k.table.apply(db);
        assertEquals(1, records.size());
        List<Object> stored = new ArrayList<>();
        // Reads every public no-argument String getter of the record by reflection, so one check
        // fits every record class without naming its columns.
        for (Method get : records.get(0).getClass().getMethods()) {
            if (get.getParameterCount() == 0 && get.getReturnType() == String.class) {
                stored.add(get.invoke(records.get(0)));
            }
        }
        for (String value : v) {
            // Each typed value must equal one of those strings; the columns may be in any order.
            assertTrue(value + " stored in " + stored, stored.contains(value));
        }
    }
}
