/*
 * Holds one cheque reminder as an int id and six String fields behind plain getters and setters
 * that store whatever they are given, null included. The full constructor takes the fields in the
 * same order as ALLKEYS; the empty one leaves id at 0 and the strings null.
 */
package models;

/** A cheque reminder row of tbl_yad_avar. */
public class ModelCheck {

    public static class KEYS {
        public static final String[] ALLKEYS = {"id", "bank", "sh_check", "tarikh", "mablagh", "dar_vajh", "babat"};
    }

    /**
     * id is the only int field; the other values stay strings, so values such as mablagh and
     * tarikh are neither parsed nor checked here.
     */
    private int id;
    private String bank;
    private String sh_check;
    private String tarikh;
    private String mablagh;
    private String dar_vajh;
    private String babat;

    public ModelCheck() {
    }

    public ModelCheck(int id, String bank, String sh_check, String tarikh, String mablagh, String dar_vajh, String babat) {
        this.id = id;
        this.bank = bank;
        this.sh_check = sh_check;
        this.tarikh = tarikh;
        this.mablagh = mablagh;
        this.dar_vajh = dar_vajh;
        this.babat = babat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getSh_check() {
        return sh_check;
    }

    public void setSh_check(String sh_check) {
        this.sh_check = sh_check;
    }

    public String getTarikh() {
        return tarikh;
    }

    public void setTarikh(String tarikh) {
        this.tarikh = tarikh;
    }

    /**
     * Returns the stored text as is; any arithmetic needs the caller to parse it.
     */
    public String getMablagh() {
        return mablagh;
    }

    public void setMablagh(String mablagh) {
        this.mablagh = mablagh;
    }

    public String getDar_vajh() {
        return dar_vajh;
    }

    public void setDar_vajh(String dar_vajh) {
        this.dar_vajh = dar_vajh;
    }

    public String getBabat() {
        return babat;
    }

    public void setBabat(String babat) {
        this.babat = babat;
    }
}
