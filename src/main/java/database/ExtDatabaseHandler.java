/*
 * Maps a set of SQLite tables in a prebuilt asset database to model objects and back.
 * ExtDatabaseHandler extends SQLiteAssetHelper, so the database named kifpaya comes from the app's
 * assets and is not built by create statements in code. For each record table there is a get
 * method that reads every row into a list of models, an insert method that turns a model into
 * ContentValues, an update method that rewrites one row chosen by id, and a delete method that
 * removes one row by id. tbl_banks_list and joblist only have get methods. Every query or write
 * method opens the database through the helper and closes it before returning, so no connection is
 * kept between calls and the only set-up a caller needs is to construct the handler with a
 * Context.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

import models.ModelBime;
import models.ModelCheck;
import models.ModelDaneshju;
import models.ModelEdari;
import models.ModelGovahi;
import models.ModelImportCard;
import models.ModelKartBanki;
import models.ModelKartKhodro;
import models.ModelKartMeli;
import models.ModelKhedmat;
import models.ModelRahgiri;
import models.ModelShenase;
import models.ModelShenasname;
import models.Modelbanklist;

// Database Handler Class
public class ExtDatabaseHandler extends SQLiteAssetHelper {
    /**
     * Name handed to SQLiteAssetHelper; the library looks for a database with this name under the
     * app's assets/databases folder and copies it into the app's database directory the first time
     * it is opened, so the asset file name and this string have to match.
     */
    private static final String DATABASE_NAME = "kifpaya";
    /**
     * Version handed to the helper; the library compares it with the version stored in the copied
     * database on each open, so changing it changes what happens on the next open and has to be
     * kept in step with the shipped asset.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * A null cursor factory makes queries return the platform's default cursors; no database is
     * opened here, only on the first getReadableDatabase or getWritableDatabase call made by one
     * of the methods below.
     */
    public ExtDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION );
    }


    /**
     * Reads every row of tbl_banks_list into Modelbanklist objects, in whatever order SQLite
     * returns them because no ORDER BY is given; this table is only read in this class, with no
     * insert, update or delete method for it.
     */
    public List<Modelbanklist> getBanktitle() {
        List<Modelbanklist>  modelbanklists = new ArrayList<>();
        // The first call in the app's lifetime makes the asset helper copy the database; later
        // calls return the helper's database, opening it again if an earlier method closed it.
        SQLiteDatabase db =  this.getReadableDatabase();
        // Passing null for selection, arguments, grouping, having and order asks for all rows;
        // only the columns named in Modelbanklist.KEYS.ALLKEYS are fetched, so each name read
        // below has to appear in that array.
        Cursor cursor =  db.query("tbl_banks_list", Modelbanklist.KEYS.ALLKEYS, null, null, null, null, null );
        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list,
        // never null, is returned; a do-while fits because moveToFirst has already placed the
        // cursor on the first row.
        if (cursor.moveToFirst()){
            do {
                Modelbanklist mbl = new Modelbanklist();
                // Columns are found by name through getColumnIndex, so the order of names in
                // ALLKEYS does not matter; id is read as an int and every other column as text.
                mbl.setId(cursor.getInt(        cursor.getColumnIndex("id")));
                mbl.setName(cursor.getString(   cursor.getColumnIndex("name")));
                mbl.setImg(cursor.getString(   cursor.getColumnIndex("img")));
                mbl.setCard(cursor.getString(   cursor.getColumnIndex("card")));

                modelbanklists.add(mbl);
            }while (cursor.moveToNext());

        }
        // Closing here means no handle stays open once the list is returned; the next method
        // reopens the database through the helper.
        db.close();
        cursor.close();
        return modelbanklists;
    }

    /**
     * Same read pattern as getBanktitle, applied to the joblist table with the column set from
     * ModelImportCard.JOBKEYS.JOBALLKEYS; like tbl_banks_list, joblist has no write methods in
     * this class.
     */
    public List<ModelImportCard> getMaintitle() {
        List<ModelImportCard> modelImportCards = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("joblist", ModelImportCard.JOBKEYS.JOBALLKEYS, null, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                ModelImportCard mjl = new ModelImportCard();
                // Only id, jobname and jobpic are copied into each model, each looked up by its
                // column name.
                mjl.setId(cursor.getInt(cursor.getColumnIndex("id")));
                mjl.setJobname(cursor.getString(cursor.getColumnIndex("jobname")));
                mjl.setJobpic(cursor.getString(cursor.getColumnIndex("jobpic")));

                modelImportCards.add(mjl);

            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return modelImportCards;
    }

    /**
     * Returns every row of tbl_bank_cards as ModelKartBanki objects; this is the table insertCard,
     * updateKartBanki and deleteKartBank write to, and the id placed in each model is the value
     * those update and delete methods match on.
     */
    public List<ModelKartBanki> getBank() {
        List<ModelKartBanki> modelKartBankis =  new ArrayList<>();
        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor =  db.query("tbl_bank_cards", ModelKartBanki.KEYS.ALLKEYS, null, null, null, null, null );

        if (cursor.moveToFirst()){
            do {
                ModelKartBanki mic =  new ModelKartBanki();
                // Seven text columns follow the id; they are the same seven keys written by
                // insertCard and updateKartBanki, so a row written there comes back with the same
                // fields filled.
                mic.setId(cursor.getInt(        cursor.getColumnIndex("id")));
                mic.setNumber(cursor.getString(   cursor.getColumnIndex("number")));
                mic.setName(cursor.getString(   cursor.getColumnIndex("name")));
                mic.setTarikh(cursor.getString(   cursor.getColumnIndex("tarikh")));
                mic.setCvv_2(cursor.getString(   cursor.getColumnIndex("cvv_2")));
                mic.setShomare_hesab(cursor.getString(   cursor.getColumnIndex("shomare_hesab")));
                mic.setShomare_shaba(cursor.getString(   cursor.getColumnIndex("shomare_shaba")));
                mic.setImg(cursor.getString(   cursor.getColumnIndex("img")));
                // A fresh model is created for each row, so the list never holds the same object
                // twice and changing one entry does not affect the others.
                modelKartBankis.add(mic);
            }while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return modelKartBankis;
    }
    /**
     * Reads all tbl_kart_melli rows; the seven text columns after id are the same seven that
     * insertCardMeli and updateKartMeli write.
     */
    public List<ModelKartMeli> getKartMeli() {
        List<ModelKartMeli> modelKartMelis =  new ArrayList<>();
        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor =  db.query("tbl_kart_melli", ModelKartMeli.KEYS.ALLKEYS, null, null, null, null, null );
        // An empty table yields an empty list because moveToFirst fails before any model is built.
        if (cursor.moveToFirst()){
            do {
                ModelKartMeli mic =  new ModelKartMeli();
                mic.setId(cursor.getInt(        cursor.getColumnIndex("id")));
                mic.setName(cursor.getString(   cursor.getColumnIndex("name")));
                mic.setName_kh(cursor.getString(   cursor.getColumnIndex("name_kh")));
                mic.setKode_melli(cursor.getString(   cursor.getColumnIndex("kode_melli")));
                mic.setTavalod(cursor.getString(   cursor.getColumnIndex("tavalod")));
                mic.setPedar(cursor.getString(   cursor.getColumnIndex("pedar")));
                mic.setEtebar(cursor.getString(   cursor.getColumnIndex("etebar")));
                mic.setKode_posti(cursor.getString(   cursor.getColumnIndex("kode_posti")));
                modelKartMelis.add(mic);
            }while (cursor.moveToNext());

        }
        db.close();
        cursor.close();
        return modelKartMelis;
    }

    /**
     * Reads tbl_khodro, the widest table here: id plus fifteen text columns, each copied by column
     * name into the matching ModelKartKhodro setter.
     */
    public List<ModelKartKhodro> getKartKhodro() {
        List<ModelKartKhodro> modelkartkhodro =  new ArrayList<>();
        SQLiteDatabase db =  this.getReadableDatabase();
        // Adding a column to this table means adding it to ModelKartKhodro.KEYS.ALLKEYS, to this
        // loop, and to the ContentValues in insertCardKhodro and updateKartKhodro, or it will be
        // written but never read, or read but never written.
        Cursor cursor =  db.query("tbl_khodro", ModelKartKhodro.KEYS.ALLKEYS, null, null, null, null, null );
        if (cursor.moveToFirst()){
            do {
                ModelKartKhodro mkkh =  new ModelKartKhodro();
                mkkh.setId(cursor.getInt(        cursor.getColumnIndex("id")));
                mkkh.setPelak(cursor.getString(   cursor.getColumnIndex("pelak")));
                mkkh.setType(cursor.getString(   cursor.getColumnIndex("type")));
                mkkh.setSystem(cursor.getString(   cursor.getColumnIndex("system")));
                mkkh.setTip(cursor.getString(   cursor.getColumnIndex("tip")));
                mkkh.setColor(cursor.getString(   cursor.getColumnIndex("color")));
                mkkh.setModel(cursor.getString(   cursor.getColumnIndex("model")));
                mkkh.setFueltype(cursor.getString(   cursor.getColumnIndex("fueltype")));
                mkkh.setZarfiat(cursor.getString(   cursor.getColumnIndex("zarfiat")));
                mkkh.setCylinder(cursor.getString(   cursor.getColumnIndex("cylinder")));
                mkkh.setMehvar(cursor.getString(   cursor.getColumnIndex("mehvar")));
                mkkh.setCharkh(cursor.getString(   cursor.getColumnIndex("charkh")));
                mkkh.setMotor(cursor.getString(   cursor.getColumnIndex("motor")));
                mkkh.setShasi(cursor.getString(   cursor.getColumnIndex("shasi")));
                mkkh.setShenase(cursor.getString(   cursor.getColumnIndex("shenase")));
                mkkh.setTozihat(cursor.getString(   cursor.getColumnIndex("tozihat")));

                modelkartkhodro.add(mkkh);
            }while (cursor.moveToNext());

        }
        db.close();
        cursor.close();
        return modelkartkhodro;
    }

    /**
     * Returns all rows of tbl_shenas_nameh. It reads ten columns into each ModelShenasname.
     */
    public List<ModelShenasname> getShenasname() {
        // The id read into each model is the key that updateShenasName and deleteShenasName later
        // match in their id=? clause.
        List<ModelShenasname> modelshenasname =  new ArrayList<>();
        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor =  db.query("tbl_shenas_nameh", ModelShenasname.KEYS.ALLKEYS, null, null, null, null, null );
        if (cursor.moveToFirst()){
            do {
                ModelShenasname msh =  new ModelShenasname();
                msh.setId(cursor.getInt(        cursor.getColumnIndex("id")));
                msh.setName(cursor.getString(   cursor.getColumnIndex("name")));
                msh.setLast_name(cursor.getString(   cursor.getColumnIndex("last_name")));
                msh.setShomare_sh(cursor.getString(   cursor.getColumnIndex("shomare_sh")));
                msh.setT_tavalod(cursor.getString(   cursor.getColumnIndex("t_tavalod")));
                msh.setM_tavalod_1(cursor.getString(   cursor.getColumnIndex("m_tavalod_1")));
                msh.setTarikh_t_sanad(cursor.getString(   cursor.getColumnIndex("tarikh_t_sanad")));
                msh.setHoze_t_sanad(cursor.getString(   cursor.getColumnIndex("hoze_t_sanad")));
                msh.setTarikh_sodoor(cursor.getString(   cursor.getColumnIndex("tarikh_sodoor")));
                msh.setSerial(cursor.getString(   cursor.getColumnIndex("serial")));
                modelshenasname.add(msh);
            }while (cursor.moveToNext());

        }
        db.close();
        cursor.close();
        return modelshenasname;
    }
    /**
     * Reads tbl_G; the six text fields after id line up with the six keys written by insertGovahi
     * and updateGovahi.
     */
    public List<ModelGovahi> getGovahi() {
        List<ModelGovahi> modelgovahi =  new ArrayList<>();
        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor =  db.query("tbl_G", ModelGovahi.KEYS.ALLKEYS, null, null, null, null, null );
        if (cursor.moveToFirst()){
            do {
                ModelGovahi mgo =  new ModelGovahi();
                mgo.setId(cursor.getInt(        cursor.getColumnIndex("id")));
                mgo.setName(cursor.getString(   cursor.getColumnIndex("name")));
                mgo.setLast_name(cursor.getString(   cursor.getColumnIndex("last_name")));
                mgo.setSh_g(cursor.getString(   cursor.getColumnIndex("sh_g")));
                mgo.setSodoor_g(cursor.getString(   cursor.getColumnIndex("sodoor_g")));
                mgo.setType_g(cursor.getString(   cursor.getColumnIndex("type_g")));
                mgo.setSerial(cursor.getString(   cursor.getColumnIndex("serial")));
                modelgovahi.add(mgo);
            }while (cursor.moveToNext());

        }
        db.close();
        cursor.close();
        return modelgovahi;
    }
    /**
     * Reads tbl_daneshjoo; besides the integer id the table has a separate s_id column read as
     * text, and it is id, not s_id, that the update and delete methods for this table match on.
     */
    public List<ModelDaneshju> getDaneshju() {
        List<ModelDaneshju> moddaneshjo =  new ArrayList<>();
        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor =  db.query("tbl_daneshjoo", ModelDaneshju.KEYS.ALLKEYS, null, null, null, null, null );
        if (cursor.moveToFirst()){
            do {
                ModelDaneshju mdan =  new ModelDaneshju();
                mdan.setId(cursor.getInt(        cursor.getColumnIndex("id")));
                mdan.setS_id(cursor.getString(   cursor.getColumnIndex("s_id")));
                mdan.setName(cursor.getString(   cursor.getColumnIndex("name")));
                mdan.setLast_name(cursor.getString(   cursor.getColumnIndex("last_name")));
                mdan.setMaqta(cursor.getString(   cursor.getColumnIndex("maqta")));
                mdan.setReshte(cursor.getString(   cursor.getColumnIndex("reshte")));
                mdan.setEtebar(cursor.getString(   cursor.getColumnIndex("etebar")));
                moddaneshjo.add(mdan);
            }while (cursor.moveToNext());

        }
        db.close();
        cursor.close();
        return moddaneshjo;
    }
    /**
     * Reads tbl_khedmat; start and end come back as the strings stored, with no parsing or date
     * checks in this method.
     */
    public List<ModelKhedmat> getKhedmat() {
        List<ModelKhedmat> modkhedmat =  new ArrayList<>();
        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor =  db.query("tbl_khedmat", ModelKhedmat.KEYS.ALLKEYS, null, null, null, null, null );
        if (cursor.moveToFirst()){
            do {
                ModelKhedmat mkh =  new ModelKhedmat();
                mkh.setId(cursor.getInt(        cursor.getColumnIndex("id")));
                mkh.setName(cursor.getString(   cursor.getColumnIndex("name")));
                mkh.setLast_name(cursor.getString(   cursor.getColumnIndex("last_name")));
                mkh.setKode_melli(cursor.getString(   cursor.getColumnIndex("kode_melli")));
                mkh.setStart(cursor.getString(   cursor.getColumnIndex("start")));
                mkh.setEnd(cursor.getString(   cursor.getColumnIndex("end")));
                mkh.setType_moafiat(cursor.getString(   cursor.getColumnIndex("type_moafiat")));
                mkh.setSodoor(cursor.getString(   cursor.getColumnIndex("sodoor")));
                mkh.setSerial(cursor.getString(   cursor.getColumnIndex("serial")));

                modkhedmat.add(mkh);
            }while (cursor.moveToNext());

        }
        db.close();
        cursor.close();
        return modkhedmat;
    }
    /**
     * Reads tbl_B into ModelBime objects with nine text fields after id.
     */
    public List<ModelBime> getBime() {
        List<ModelBime> modelBimes =  new ArrayList<>();
        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor =  db.query("tbl_B", ModelBime.KEYS.ALLKEYS, null, null, null, null, null );
        if (cursor.moveToFirst()){
            do {
                ModelBime mic =  new ModelBime();
                mic.setId(cursor.getInt(        cursor.getColumnIndex("id")));
                mic.setName(cursor.getString(   cursor.getColumnIndex("name")));
                mic.setLast_name(cursor.getString(   cursor.getColumnIndex("last_name")));
                // The column is sh_bimeh while the model property is sh_bime; insertBime and
                // updateBime use the same mapping, so renaming either side means changing all
                // three methods.
                mic.setSh_bime(cursor.getString(   cursor.getColumnIndex("sh_bimeh")));
                mic.setStart(cursor.getString(   cursor.getColumnIndex("start")));
                mic.setEnd(cursor.getString(   cursor.getColumnIndex("end")));
                mic.setType(cursor.getString(   cursor.getColumnIndex("type")));
                mic.setCompany(cursor.getString(   cursor.getColumnIndex("company")));
                mic.setTakhfif(cursor.getString(   cursor.getColumnIndex("takhfif")));
                mic.setPelak(cursor.getString(   cursor.getColumnIndex("pelak")));
                modelBimes.add(mic);
            }while (cursor.moveToNext());

        }
        db.close();
        cursor.close();
        return modelBimes;
    }
    /**
     * Reads tbl_edari, the narrowest of the record tables here: id plus name, last_name, kode_p
     * and semat.
     */
    public List<ModelEdari> getEdari() {
        List<ModelEdari> modelEdaris =  new ArrayList<>();
        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor =  db.query("tbl_edari", ModelEdari.KEYS.ALLKEYS, null, null, null, null, null );
        if (cursor.moveToFirst()){
            do {
                ModelEdari med =  new ModelEdari();
                med.setId(cursor.getInt(        cursor.getColumnIndex("id")));
                med.setName(cursor.getString(   cursor.getColumnIndex("name")));
                med.setLast_name(cursor.getString(   cursor.getColumnIndex("last_name")));
                med.setKode_p(cursor.getString(   cursor.getColumnIndex("kode_p")));
                med.setSemat(cursor.getString(   cursor.getColumnIndex("semat")));
                modelEdaris.add(med);
            }while (cursor.moveToNext());

        }
        db.close();
        cursor.close();
        return modelEdaris;
    }
    /**
     * Reads tbl_rahgiri; kod and tarikh are kept as text, so any numeric or date form stored in
     * them reaches the model unchanged.
     */
    public List<ModelRahgiri> getRahgiri() {
        List<ModelRahgiri> modelRahgiris =  new ArrayList<>();
        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor =  db.query("tbl_rahgiri", ModelRahgiri.KEYS.ALLKEYS, null, null, null, null, null );
        if (cursor.moveToFirst()){
            do {
                ModelRahgiri mrah =  new ModelRahgiri();
                mrah.setId(cursor.getInt(        cursor.getColumnIndex("id")));
                mrah.setTopic(cursor.getString(   cursor.getColumnIndex("topic")));
                mrah.setKod(cursor.getString(   cursor.getColumnIndex("kod")));
                mrah.setTarikh(cursor.getString(   cursor.getColumnIndex("tarikh")));
                mrah.setMarboot(cursor.getString(   cursor.getColumnIndex("marboot")));
                mrah.setShobe(cursor.getString(   cursor.getColumnIndex("shobe")));
                modelRahgiris.add(mrah);
            }while (cursor.moveToNext());

        }
        db.close();
        cursor.close();
        return modelRahgiris;
    }
    /**
     * Reads tbl_shenase, which holds three text columns after id; a table with no rows yields an
     * empty list.
     */
    public List<ModelShenase> getShenase() {
        List<ModelShenase> modelShenas =  new ArrayList<>();
        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor =  db.query("tbl_shenase", ModelShenase.KEYS.ALLKEYS, null, null, null, null, null );
        if (cursor.moveToFirst()){
            do {
                ModelShenase mshenas =  new ModelShenase();
                mshenas.setId(cursor.getInt(        cursor.getColumnIndex("id")));
                mshenas.setShenase(cursor.getString(   cursor.getColumnIndex("shenase")));
                mshenas.setMotaaleq(cursor.getString(   cursor.getColumnIndex("motaaleq")));
                mshenas.setTozihat(cursor.getString(   cursor.getColumnIndex("tozihat")));
                modelShenas.add(mshenas);
            }while (cursor.moveToNext());

        }
        db.close();
        cursor.close();
        return modelShenas;
    }
    /**
     * Reads tbl_yad_avar into ModelCheck objects; mablagh is read with getString, so an amount
     * comes back as the stored text and any arithmetic on it has to parse the string first.
     */
    public List<ModelCheck> getCheck() {
        List<ModelCheck> modelChecks =  new ArrayList<>();
        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor =  db.query("tbl_yad_avar", ModelCheck.KEYS.ALLKEYS, null, null, null, null, null );
        if (cursor.moveToFirst()){
            do {
                ModelCheck mch =  new ModelCheck();
                mch.setId(cursor.getInt(        cursor.getColumnIndex("id")));
                mch.setBank(cursor.getString(   cursor.getColumnIndex("bank")));
                mch.setSh_check(cursor.getString(   cursor.getColumnIndex("sh_check")));
                mch.setTarikh(cursor.getString(   cursor.getColumnIndex("tarikh")));
                mch.setMablagh(cursor.getString(   cursor.getColumnIndex("mablagh")));
                mch.setDar_vajh(cursor.getString(   cursor.getColumnIndex("dar_vajh")));
                mch.setBabat(cursor.getString(   cursor.getColumnIndex("babat")));
                modelChecks.add(mch);
            }while (cursor.moveToNext());

        }
        db.close();
        cursor.close();
        return modelChecks;
    }

    // Add Card Details

    public void insertCard(ModelKartBanki insertCard){
        // Builds a ContentValues of the seven card columns and inserts it as a new row of
        // tbl_bank_cards; id is not put, so its value is left to the table's own definition and
        // first becomes visible through getBank.
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        // When a getter returns null, ContentValues.put stores SQL NULL for that column; no field
        // is checked or trimmed before writing.
        cv.put("number", insertCard.getNumber());
        cv.put("name", insertCard.getName());
        cv.put("tarikh", insertCard.getTarikh());
        cv.put("cvv_2", insertCard.getCvv_2());
        cv.put("shomare_hesab", insertCard.getShomare_hesab());
        cv.put("shomare_shaba", insertCard.getShomare_shaba());
        cv.put("img", insertCard.getImg());
        // insert returns the new row id, or -1 on failure, but that value is not passed back, so a
        // caller needing the new id or proof of success has to read the table again.
        db.insert("tbl_bank_cards", null, cv);
        db.close();
    }

    /**
     * Writes one tbl_kart_melli row from the model; each call adds a new row, so inserting the
     * same model twice gives two rows with different ids unless a constraint in the table rejects
     * the second.
     */
    public void insertCardMeli(ModelKartMeli insertCard){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("name", insertCard.getName());
        cv.put("name_kh", insertCard.getName_kh());
        cv.put("kode_melli", insertCard.getKode_melli());
        cv.put("tavalod", insertCard.getTavalod());
        cv.put("pedar", insertCard.getPedar());
        cv.put("etebar", insertCard.getEtebar());
        cv.put("kode_posti", insertCard.getKode_posti());
        db.insert("tbl_kart_melli", null, cv);
        db.close();
    }

    /**
     * Copies all fifteen text fields of the model into a new tbl_khodro row; the key names must
     * match those read in getKartKhodro for a written value to be read back.
     */
    public void insertCardKhodro(ModelKartKhodro insertCard){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("pelak", insertCard.getPelak());
        cv.put("type", insertCard.getType());
        cv.put("system", insertCard.getSystem());
        cv.put("tip", insertCard.getTip());
        cv.put("color", insertCard.getColor());
        cv.put("model", insertCard.getModel());
        cv.put("fueltype", insertCard.getFueltype());
        cv.put("zarfiat", insertCard.getZarfiat());
        cv.put("cylinder", insertCard.getCylinder());
        cv.put("mehvar", insertCard.getMehvar());
        cv.put("charkh", insertCard.getCharkh());
        cv.put("motor", insertCard.getMotor());
        cv.put("shasi", insertCard.getShasi());
        cv.put("shenase", insertCard.getShenase());
        cv.put("tozihat", insertCard.getTozihat());
        db.insert("tbl_khodro", null, cv);
        db.close();
    }
    /**
     * Adds one row to tbl_shenas_nameh.
     */
    public void insertShenasName(ModelShenasname insertCard){
        // Nine columns are written and id is left out; getShenasname later reads that generated id
        // together with these nine.
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("name", insertCard.getName());
        cv.put("last_name", insertCard.getLast_name());
        cv.put("shomare_sh", insertCard.getShomare_sh());
        cv.put("t_tavalod", insertCard.getT_tavalod());
        cv.put("m_tavalod_1", insertCard.getM_tavalod_1());
        cv.put("tarikh_t_sanad", insertCard.getTarikh_t_sanad());
        cv.put("hoze_t_sanad", insertCard.getHoze_t_sanad());
        cv.put("tarikh_sodoor", insertCard.getTarikh_sodoor());
        cv.put("serial", insertCard.getSerial());
        db.insert("tbl_shenas_nameh", null, cv);
        db.close();
    }
    /**
     * Adds a tbl_G row from the six model fields; the database is opened for writing and closed
     * again within the call.
     */
    public void insertGovahi(ModelGovahi insertCard){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("name", insertCard.getName());
        cv.put("last_name", insertCard.getLast_name());
        cv.put("sh_g", insertCard.getSh_g());
        cv.put("sodoor_g", insertCard.getSodoor_g());
        cv.put("type_g", insertCard.getType_g());
        cv.put("serial", insertCard.getSerial());
        db.insert("tbl_G", null, cv);
        db.close();
    }
    /**
     * Adds a tbl_daneshjoo row; s_id is written from the model like any other text field and has
     * no part in choosing the row's id.
     */
    public void insertDaneshju(ModelDaneshju insertCard){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("s_id", insertCard.getS_id());
        cv.put("name", insertCard.getName());
        cv.put("last_name", insertCard.getLast_name());
        cv.put("maqta", insertCard.getMaqta());
        cv.put("reshte", insertCard.getReshte());
        cv.put("etebar", insertCard.getEtebar());
        db.insert("tbl_daneshjoo", null, cv);
        db.close();
    }
    /**
     * Adds one row to tbl_khedmat.
     */
    public void insertKhedmat(ModelKhedmat insertCard){
        // start and end are written exactly as given, so nothing here checks that they are dates
        // or that end comes after start.
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("name", insertCard.getName());
        cv.put("last_name", insertCard.getLast_name());
        cv.put("kode_melli", insertCard.getKode_melli());
        cv.put("start", insertCard.getStart());
        cv.put("end", insertCard.getEnd());
        cv.put("type_moafiat", insertCard.getType_moafiat());
        cv.put("sodoor", insertCard.getSodoor());
        cv.put("serial", insertCard.getSerial());
        db.insert("tbl_khedmat", null, cv);
        db.close();
    }
    /**
     * Adds a tbl_B row from nine model fields.
     */
    public void insertBime(ModelBime insertCard){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("name", insertCard.getName());
        cv.put("last_name", insertCard.getLast_name());
        // The model field sh_bime goes into column sh_bimeh, the same pairing getBime reads back.
        cv.put("sh_bimeh", insertCard.getSh_bime());
        cv.put("start", insertCard.getStart());
        cv.put("end", insertCard.getEnd());
        cv.put("type", insertCard.getType());
        cv.put("company", insertCard.getCompany());
        cv.put("takhfif", insertCard.getTakhfif());
        cv.put("pelak", insertCard.getPelak());
        db.insert("tbl_B", null, cv);
        db.close();
    }
    /**
     * Writes the four text columns of tbl_edari; a model whose fields are all null still produces
     * a row with every column NULL, if the table allows it.
     */
    public void insertEdari(ModelEdari insertCard){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("name", insertCard.getName());
        cv.put("last_name", insertCard.getLast_name());
        cv.put("kode_p", insertCard.getKode_p());
        cv.put("semat", insertCard.getSemat());
        db.insert("tbl_edari", null, cv);
        db.close();
    }

    /**
     * Adds a tbl_rahgiri row from five text fields; kod and tarikh are stored as the caller
     * formatted them.
     */
    public void insertRahgiri(ModelRahgiri insertCard){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("topic", insertCard.getTopic());
        cv.put("kod", insertCard.getKod());
        cv.put("tarikh", insertCard.getTarikh());
        cv.put("marboot", insertCard.getMarboot());
        cv.put("shobe", insertCard.getShobe());
        db.insert("tbl_rahgiri", null, cv);
        db.close();
    }

    /**
     * Adds a tbl_shenase row from its three text fields.
     */
    public void insertShenase(ModelShenase insertCard){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("shenase", insertCard.getShenase());
        cv.put("motaaleq", insertCard.getMotaaleq());
        cv.put("tozihat", insertCard.getTozihat());
        db.insert("tbl_shenase", null, cv);
        db.close();
    }

    /**
     * Adds a tbl_yad_avar row; mablagh is put as the model's value, so the column holds whatever
     * text form the caller produced.
     */
    public void insertCheck(ModelCheck insertCard){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("bank", insertCard.getBank());
        cv.put("sh_check", insertCard.getSh_check());
        cv.put("tarikh", insertCard.getTarikh());
        cv.put("mablagh", insertCard.getMablagh());
        cv.put("dar_vajh", insertCard.getDar_vajh());
        cv.put("babat", insertCard.getBabat());
        db.insert("tbl_yad_avar", null, cv);
        db.close();
    }

    // Update Card Details

    public void updateKartBanki(ModelKartBanki updateCard,int id){
        // Overwrites all seven card columns of the tbl_bank_cards row whose id equals the id
        // argument; the model's own id is not read, so the argument alone decides which row
        // changes.
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("number", updateCard.getNumber());
        cv.put("name", updateCard.getName());
        cv.put("tarikh", updateCard.getTarikh());
        cv.put("cvv_2", updateCard.getCvv_2());
        cv.put("shomare_hesab", updateCard.getShomare_hesab());
        cv.put("shomare_shaba", updateCard.getShomare_shaba());
        cv.put("img", updateCard.getImg());
        // The id becomes text through id + "" (12 becomes "12") and is bound to the ? placeholder;
        // when no row has that id nothing changes, and the affected-row count update returns is
        // not passed back to the caller.
        db.update("tbl_bank_cards", cv,  "id=? ", new String[]{id + ""} );
        db.close();

    }
    /**
     * Rewrites every column of the matching tbl_kart_melli row, not only the changed ones, so a
     * null field in the model clears the stored value.
     */
    public void updateKartMeli(ModelKartMeli updateCard,int id){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("name", updateCard.getName());
        cv.put("name_kh", updateCard.getName_kh());
        cv.put("kode_melli", updateCard.getKode_melli());
        cv.put("tavalod", updateCard.getTavalod());
        cv.put("pedar", updateCard.getPedar());
        cv.put("etebar", updateCard.getEtebar());
        cv.put("kode_posti", updateCard.getKode_posti());
        db.update("tbl_kart_melli", cv,  "id=? ", new String[]{id + ""} );
        db.close();

    }
    /**
     * Same full-row rewrite for tbl_khodro; all fifteen columns are sent, so a caller changing one
     * field has to pass a model that already carries the other fourteen, for example one taken
     * from getKartKhodro.
     */
    public void updateKartKhodro(ModelKartKhodro updateCard,int id){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("pelak", updateCard.getPelak());
        cv.put("type", updateCard.getType());
        cv.put("system", updateCard.getSystem());
        cv.put("tip", updateCard.getTip());
        cv.put("color", updateCard.getColor());
        cv.put("model", updateCard.getModel());
        cv.put("fueltype", updateCard.getFueltype());
        cv.put("zarfiat", updateCard.getZarfiat());
        cv.put("cylinder", updateCard.getCylinder());
        cv.put("mehvar", updateCard.getMehvar());
        cv.put("charkh", updateCard.getCharkh());
        cv.put("motor", updateCard.getMotor());
        cv.put("shasi", updateCard.getShasi());
        cv.put("shenase", updateCard.getShenase());
        cv.put("tozihat", updateCard.getTozihat());
        db.update("tbl_khodro", cv,  "id=? ", new String[]{id + ""} );
        db.close();

    }
    /**
     * Rewrites the nine data columns of the tbl_shenas_nameh row matching id; the id column is not
     * among the values, so a row keeps its id.
     */
    public void updateShenasName(ModelShenasname updateCard,int id){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("name", updateCard.getName());
        cv.put("last_name", updateCard.getLast_name());
        cv.put("shomare_sh", updateCard.getShomare_sh());
        cv.put("t_tavalod", updateCard.getT_tavalod());
        cv.put("m_tavalod_1", updateCard.getM_tavalod_1());
        cv.put("tarikh_t_sanad", updateCard.getTarikh_t_sanad());
        cv.put("hoze_t_sanad", updateCard.getHoze_t_sanad());
        cv.put("tarikh_sodoor", updateCard.getTarikh_sodoor());
        cv.put("serial", updateCard.getSerial());
        db.update("tbl_shenas_nameh", cv,  "id=? ", new String[]{id + ""} );
        db.close();

    }
    /**
     * Matches on id and replaces all six tbl_G fields, including serial, with the model's values.
     */
    public void updateGovahi(ModelGovahi updateCard,int id){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("name", updateCard.getName());
        cv.put("last_name", updateCard.getLast_name());
        cv.put("sh_g", updateCard.getSh_g());
        cv.put("sodoor_g", updateCard.getSodoor_g());
        cv.put("type_g", updateCard.getType_g());
        cv.put("serial", updateCard.getSerial());
        db.update("tbl_G", cv,  "id=? ", new String[]{id + ""} );
        db.close();

    }
    /**
     * The row is chosen by the integer id argument, not by s_id, which is overwritten along with
     * the other five columns.
     */
    public void updateDaneshju(ModelDaneshju updateCard,int id){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("s_id", updateCard.getS_id());
        cv.put("name", updateCard.getName());
        cv.put("last_name", updateCard.getLast_name());
        cv.put("maqta", updateCard.getMaqta());
        cv.put("reshte", updateCard.getReshte());
        cv.put("etebar", updateCard.getEtebar());
        db.update("tbl_daneshjoo", cv,  "id=? ", new String[]{id + ""} );
        db.close();

    }
    /**
     * Replaces the eight data columns of one tbl_khedmat row; start and end are replaced together
     * with the rest, whether or not they changed.
     */
    public void updateKhedmat(ModelKhedmat updateCard,int id){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("name", updateCard.getName());
        cv.put("last_name", updateCard.getLast_name());
        cv.put("kode_melli", updateCard.getKode_melli());
        cv.put("start", updateCard.getStart());
        cv.put("end", updateCard.getEnd());
        cv.put("type_moafiat", updateCard.getType_moafiat());
        cv.put("sodoor", updateCard.getSodoor());
        cv.put("serial", updateCard.getSerial());
        db.update("tbl_khedmat", cv,  "id=? ", new String[]{id + ""} );
        db.close();

    }
    /**
     * Rewrites one tbl_B row by id using the same nine column keys as insertBime, sh_bimeh
     * included.
     */
    public void updateBime(ModelBime updateCard,int id){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("name", updateCard.getName());
        cv.put("last_name", updateCard.getLast_name());
        cv.put("sh_bimeh", updateCard.getSh_bime());
        cv.put("start", updateCard.getStart());
        cv.put("end", updateCard.getEnd());
        cv.put("type", updateCard.getType());
        cv.put("company", updateCard.getCompany());
        cv.put("takhfif", updateCard.getTakhfif());
        cv.put("pelak", updateCard.getPelak());
        db.update("tbl_B", cv,  "id=? ", new String[]{id + ""} );
        db.close();

    }
    /**
     * Replaces name, last_name, kode_p and semat in the tbl_edari row whose id matches.
     */
    public void updateEdari(ModelEdari updateCard,int id){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("name", updateCard.getName());
        cv.put("last_name", updateCard.getLast_name());
        cv.put("kode_p", updateCard.getKode_p());
        cv.put("semat", updateCard.getSemat());
        db.update("tbl_edari", cv,  "id=? ", new String[]{id + ""} );
        db.close();
    }
    /**
     * Replaces all five text fields of the matching tbl_rahgiri row; an id with no row leaves the
     * table unchanged.
     */
    public void updateRahgiri(ModelRahgiri updateCard,int id){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("topic", updateCard.getTopic());
        cv.put("kod", updateCard.getKod());
        cv.put("tarikh", updateCard.getTarikh());
        cv.put("marboot", updateCard.getMarboot());
        cv.put("shobe", updateCard.getShobe());
        db.update("tbl_rahgiri", cv,  "id=? ", new String[]{id + ""} );
        db.close();
    }
    /**
     * Replaces the three text fields of the matching tbl_shenase row.
     */
    public void updateShenase(ModelShenase updateCard,int id){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("shenase", updateCard.getShenase());
        cv.put("motaaleq", updateCard.getMotaaleq());
        cv.put("tozihat", updateCard.getTozihat());
        db.update("tbl_shenase", cv,  "id=? ", new String[]{id + ""} );
        db.close();
    }
    /**
     * Replaces all six fields of the matching tbl_yad_avar row, mablagh included, with the model's
     * values.
     */
    public void updateCheck(ModelCheck updateCard,int id){
        SQLiteDatabase db =  this.getWritableDatabase();
        ContentValues cv =  new ContentValues();
        cv.put("bank", updateCard.getBank());
        cv.put("sh_check", updateCard.getSh_check());
        cv.put("tarikh", updateCard.getTarikh());
        cv.put("mablagh", updateCard.getMablagh());
        cv.put("dar_vajh", updateCard.getDar_vajh());
        cv.put("babat", updateCard.getBabat());
        db.update("tbl_yad_avar", cv,  "id=? ", new String[]{id + ""} );
        db.close();
    }



    //Delete Card Details

    public void deleteKartBank(int id){
        // Removes the tbl_bank_cards row whose id matches, the id getBank put in each model; an id
        // with no row deletes nothing and raises no error.
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound as an argument through the ? placeholder after the same id + ""
        // conversion the update methods use, so it is never joined into the SQL text.
        db.delete("tbl_bank_cards", "id=? ", new String[]{id + ""} );
        db.close();
    }
    /**
     * Deletes one tbl_kart_melli row by id; the other tables are not touched.
     */
    public void deleteKartMeli(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_kart_melli", "id=? ", new String[]{id + ""} );
        db.close();
    }
    /**
     * Deletes one tbl_khodro row by id, the value getKartKhodro placed in the model.
     */
    public void deleteKartKhodro(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_khodro", "id=? ", new String[]{id + ""} );
        db.close();
    }

    /**
     * Deletes the tbl_shenas_nameh row whose id matches; the number of deleted rows is not passed
     * back.
     */
    public void deleteShenasName(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_shenas_nameh", "id=? ", new String[]{id + ""} );
        db.close();
    }

    /**
     * Deletes one tbl_G row by id, the table getGovahi reads.
     */
    public void deleteKartGovahi(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_G", "id=? ", new String[]{id + ""} );
        db.close();
    }

    /**
     * Deletes one tbl_daneshjoo row by its integer id, not by s_id.
     */
    public void deleteKartDaneshju(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_daneshjoo", "id=? ", new String[]{id + ""} );
        db.close();
    }
    /**
     * Deletes one tbl_khedmat row by id.
     */
    public void deleteKartKhedmat(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_khedmat", "id=? ", new String[]{id + ""} );
        db.close();
    }
    /**
     * Deletes one tbl_B row by id, the table getBime reads.
     */
    public void deleteKartBime(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_B", "id=? ", new String[]{id + ""} );
        db.close();
    }
    /**
     * Deletes one tbl_edari row by id.
     */
    public void deleteKartEdari(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_edari", "id=? ", new String[]{id + ""} );
        db.close();
    }
    /**
     * Deletes one tbl_rahgiri row by id.
     */
    public void deleteKartRahgiri(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_rahgiri", "id=? ", new String[]{id + ""} );
        db.close();
    }
    /**
     * Deletes one tbl_shenase row by id.
     */
    public void deleteKartShenase(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_shenase", "id=? ", new String[]{id + ""} );
        db.close();
    }
    /**
     * Deletes one tbl_yad_avar row by id; like the other delete methods, it opens the database for
     * writing and closes it before returning.
     */
    public void deleteKartCheck(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_yad_avar", "id=? ", new String[]{id + ""} );
        db.close();
    }



}
