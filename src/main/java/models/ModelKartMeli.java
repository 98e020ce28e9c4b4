/*
 * Holds one national card as an int id and seven String fields with getters and setters that store
 * any value unchanged. ALLKEYS lists the keys in the full constructor's parameter order; the empty
 * constructor leaves id at 0 and every string null.
 */
package models;

/** A national card row of tbl_kart_melli. */
public class ModelKartMeli {

    public static class KEYS {
        public static final String[] ALLKEYS = {"id", "name", "name_kh", "kode_melli", "tavalod", "pedar", "etebar", "kode_posti"};
    }

    private int id;
    private String name;
    /**
     * name and name_kh are two separate strings; neither is derived from the other.
     */
    private String name_kh;
    /**
     * kode_melli is a String, so leading zeros are kept; no length or digit check is done here.
     */
    private String kode_melli;
    /**
     * tavalod and etebar are free text; nothing here parses them or compares them.
     */
    private String tavalod;
    private String pedar;
    private String etebar;
    /**
     * kode_posti, like kode_melli, keeps its text exactly, leading zeros included.
     */
    private String kode_posti;

    public ModelKartMeli() {
    }

    public ModelKartMeli(int id, String name, String name_kh, String kode_melli, String tavalod, String pedar, String etebar, String kode_posti) {
        this.id = id;
        this.name = name;
        this.name_kh = name_kh;
        this.kode_melli = kode_melli;
        this.tavalod = tavalod;
        this.pedar = pedar;
        this.etebar = etebar;
        this.kode_posti = kode_posti;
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

    public String getName_kh() {
        return name_kh;
    }

    public void setName_kh(String name_kh) {
        this.name_kh = name_kh;
    }

    public String getKode_melli() {
        return kode_melli;
    }

    public void setKode_melli(String kode_melli) {
        this.kode_melli = kode_melli;
    }

    public String getTavalod() {
        return tavalod;
    }

    public void setTavalod(String tavalod) {
        this.tavalod = tavalod;
    }

    public String getPedar() {
        return pedar;
    }

    public void setPedar(String pedar) {
        this.pedar = pedar;
    }

    public String getEtebar() {
        return etebar;
    }

    public void setEtebar(String etebar) {
        this.etebar = etebar;
    }

    public String getKode_posti() {
        return kode_posti;
    }

    public void setKode_posti(String kode_posti) {
        this.kode_posti = kode_posti;
    }
}
