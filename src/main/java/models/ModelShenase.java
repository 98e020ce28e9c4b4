/*
 * Holds one identifier record as an int id and three Strings with getters and setters that store
 * values unchanged. The full constructor follows ALLKEYS order; the empty one leaves id at 0 and
 * the strings null.
 */
package models;

/** An identifier row of tbl_shenase. */
public class ModelShenase {

    public static class KEYS {
        public static final String[] ALLKEYS = {"id", "shenase", "motaaleq", "tozihat"};
    }

    private int id;
    /**
     * shenase is text, so leading zeros survive.
     */
    private String shenase;
    private String motaaleq;
    /**
     * tozihat may be null or empty; nothing here requires a value.
     */
    private String tozihat;

    public ModelShenase() {
    }

    public ModelShenase(int id, String shenase, String motaaleq, String tozihat) {
        this.id = id;
        this.shenase = shenase;
        this.motaaleq = motaaleq;
        this.tozihat = tozihat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShenase() {
        return shenase;
    }

    public void setShenase(String shenase) {
        this.shenase = shenase;
    }

    public String getMotaaleq() {
        return motaaleq;
    }

    public void setMotaaleq(String motaaleq) {
        this.motaaleq = motaaleq;
    }

    public String getTozihat() {
        return tozihat;
    }

    public void setTozihat(String tozihat) {
        this.tozihat = tozihat;
    }
}
