/*
 * Holds one student card as an int id and six String fields with plain getters and setters that do
 * no checking. ALLKEYS lists the keys in the full constructor's parameter order; the empty
 * constructor leaves id at 0 and every string null.
 */
package models;

/** A student card row of tbl_daneshjoo. */
public class ModelDaneshju {

    public static class KEYS {
        public static final String[] ALLKEYS = {"id", "s_id", "name", "last_name", "maqta", "reshte", "etebar"};
    }

    /**
     * id and s_id are separate values: id is the int that ALLKEYS lists first, while s_id is a
     * free String.
     */
    private int id;
    private String s_id;
    private String name;
    private String last_name;
    private String maqta;
    private String reshte;
    /**
     * etebar is stored as plain text; nothing here parses it or compares it with anything.
     */
    private String etebar;

    public ModelDaneshju() {
    }

    public ModelDaneshju(int id, String s_id, String name, String last_name, String maqta, String reshte, String etebar) {
        this.id = id;
        this.s_id = s_id;
        this.name = name;
        this.last_name = last_name;
        this.maqta = maqta;
        this.reshte = reshte;
        this.etebar = etebar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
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

    public String getMaqta() {
        return maqta;
    }

    public void setMaqta(String maqta) {
        this.maqta = maqta;
    }

    public String getReshte() {
        return reshte;
    }

    public void setReshte(String reshte) {
        this.reshte = reshte;
    }

    public String getEtebar() {
        return etebar;
    }

    public void setEtebar(String etebar) {
        this.etebar = etebar;
    }
}
