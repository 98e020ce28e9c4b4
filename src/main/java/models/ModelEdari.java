/*
 * Holds one office card as an int id and four String fields, with getters and setters that store
 * their argument unchanged, null included. The full constructor's parameters follow ALLKEYS order,
 * and the empty constructor leaves id at 0 and the strings null.
 */
package models;

/** An office card row of tbl_edari. */
public class ModelEdari {

    public static class KEYS {
        public static final String[] ALLKEYS = {"id", "name", "last_name", "kode_p", "semat"};
    }

    private int id;
    private String name;
    private String last_name;
    /**
     * kode_p is kept as a String, so leading zeros and non-digit characters survive unchanged.
     */
    private String kode_p;
    private String semat;

    public ModelEdari() {
    }

    public ModelEdari(int id, String name, String last_name, String kode_p, String semat) {
        this.id = id;
        this.name = name;
        this.last_name = last_name;
        this.kode_p = kode_p;
        this.semat = semat;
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

    public String getKode_p() {
        return kode_p;
    }

    public void setKode_p(String kode_p) {
        this.kode_p = kode_p;
    }

    public String getSemat() {
        return semat;
    }

    public void setSemat(String semat) {
        this.semat = semat;
    }
}
