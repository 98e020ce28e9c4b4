/*
 * Holds one birth certificate as an int id and nine String fields, each with a getter and setter
 * that stores the value unchanged and checks nothing. The full constructor's ten parameters follow
 * ALLKEYS order exactly; the empty constructor leaves id at 0 and every string null.
 */
package models;

/** A birth certificate row of tbl_shenas_nameh. */
public class ModelShenasname {

    public static class KEYS {
        public static final String[] ALLKEYS = {"id", "name", "last_name", "shomare_sh", "t_tavalod", "m_tavalod_1", "tarikh_t_sanad", "hoze_t_sanad", "tarikh_sodoor", "serial"};
    }

    private int id;
    private String name;
    private String last_name;
    /**
     * shomare_sh is a String, so leading zeros and any separators given with it are kept.
     */
    private String shomare_sh;
    /**
     * t_tavalod, tarikh_t_sanad and tarikh_sodoor are free text; none is parsed, and no order
     * between them is checked.
     */
    private String t_tavalod;
    /**
     * m_tavalod_1 carries a _1 suffix in both the field and the ALLKEYS entry, so key-to-accessor
     * lookups must include it.
     */
    private String m_tavalod_1;
    private String tarikh_t_sanad;
    private String hoze_t_sanad;
    private String tarikh_sodoor;
    /**
     * serial is stored exactly as given; no uniqueness or format is enforced here.
     */
    private String serial;

    public ModelShenasname() {
    }

    /**
     * Every parameter after id is a String, so two values given in swapped positions compile and
     * are stored silently.
     */
    public ModelShenasname(int id, String name, String last_name, String shomare_sh, String t_tavalod, String m_tavalod_1, String tarikh_t_sanad, String hoze_t_sanad, String tarikh_sodoor, String serial) {
        this.id = id;
        this.name = name;
        this.last_name = last_name;
        this.shomare_sh = shomare_sh;
        this.t_tavalod = t_tavalod;
        this.m_tavalod_1 = m_tavalod_1;
        this.tarikh_t_sanad = tarikh_t_sanad;
        this.hoze_t_sanad = hoze_t_sanad;
        this.tarikh_sodoor = tarikh_sodoor;
        this.serial = serial;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getShomare_sh() {
        return shomare_sh;
    }

    public void setShomare_sh(String shomare_sh) {
        this.shomare_sh = shomare_sh;
    }

    public String getT_tavalod() {
        return t_tavalod;
    }

    public void setT_tavalod(String t_tavalod) {
        this.t_tavalod = t_tavalod;
    }

    public String getM_tavalod_1() {
        return m_tavalod_1;
    }

    public void setM_tavalod_1(String m_tavalod_1) {
        this.m_tavalod_1 = m_tavalod_1;
    }

    public String getTarikh_t_sanad() {
        return tarikh_t_sanad;
    }

    public void setTarikh_t_sanad(String tarikh_t_sanad) {
        this.tarikh_t_sanad = tarikh_t_sanad;
    }

    public String getHoze_t_sanad() {
        return hoze_t_sanad;
    }

    public void setHoze_t_sanad(String hoze_t_sanad) {
        this.hoze_t_sanad = hoze_t_sanad;
    }

    public String getTarikh_sodoor() {
        return tarikh_sodoor;
    }

    public void setTarikh_sodoor(String tarikh_sodoor) {
        this.tarikh_sodoor = tarikh_sodoor;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
