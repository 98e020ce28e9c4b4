/*
 * Holds one vehicle card as an int id and fifteen String fields, each reached through a getter and
 * setter that stores the value unchanged with no checks. The full constructor takes sixteen
 * arguments in exactly ALLKEYS order, so to keep them aligned, change both together when adding,
 * removing or reordering a field; the empty constructor leaves id at 0 and every string null.
 */
package models;

/** A vehicle card row of tbl_khodro. */
public class ModelKartKhodro {

    public static class KEYS {
        public static final String[] ALLKEYS = {"id", "pelak", "type", "system", "tip", "color", "model", "fueltype", "zarfiat", "cylinder", "mehvar", "charkh", "motor", "shasi", "shenase", "tozihat"};
    }

    private int id;
    private String pelak;
    private String type;
    private String system;
    private String tip;
    private String color;
    private String model;
    private String fueltype;
    /**
     * zarfiat, cylinder, mehvar and charkh are Strings like the rest, so whatever text is given,
     * numeric or not, is kept and never parsed or range-checked here.
     */
    private String zarfiat;
    private String cylinder;
    private String mehvar;
    private String charkh;
    private String motor;
    /**
     * motor, shasi and shenase are stored as given text; case and spacing are kept exactly.
     */
    private String shasi;
    private String shenase;
    /**
     * tozihat has no length limit here and may be null or empty.
     */
    private String tozihat;

    public ModelKartKhodro() {
    }

    /**
     * Every argument after id is a String, so two values given in swapped positions compile and
     * are stored silently.
     */
    public ModelKartKhodro(int id, String pelak, String type, String system, String tip, String color, String model, String fueltype, String zarfiat, String cylinder, String mehvar, String charkh, String motor, String shasi, String shenase, String tozihat) {
        this.id = id;
        this.pelak = pelak;
        this.type = type;
        this.system = system;
        this.tip = tip;
        this.color = color;
        this.model = model;
        this.fueltype = fueltype;
        this.zarfiat = zarfiat;
        this.cylinder = cylinder;
        this.mehvar = mehvar;
        this.charkh = charkh;
        this.motor = motor;
        this.shasi = shasi;
        this.shenase = shenase;
        this.tozihat = tozihat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPelak() {
        return pelak;
    }

    /**
     * Replaces the stored value outright; nothing here keeps pelak unique across cards.
     */
    public void setPelak(String pelak) {
        this.pelak = pelak;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getFueltype() {
        return fueltype;
    }

    public void setFueltype(String fueltype) {
        this.fueltype = fueltype;
    }

    public String getZarfiat() {
        return zarfiat;
    }

    public void setZarfiat(String zarfiat) {
        this.zarfiat = zarfiat;
    }

    public String getCylinder() {
        return cylinder;
    }

    public void setCylinder(String cylinder) {
        this.cylinder = cylinder;
    }

    public String getMehvar() {
        return mehvar;
    }

    public void setMehvar(String mehvar) {
        this.mehvar = mehvar;
    }

    public String getCharkh() {
        return charkh;
    }

    public void setCharkh(String charkh) {
        this.charkh = charkh;
    }

    public String getMotor() {
        return motor;
    }

    public void setMotor(String motor) {
        this.motor = motor;
    }

    public String getShasi() {
        return shasi;
    }

    public void setShasi(String shasi) {
        this.shasi = shasi;
    }

    public String getShenase() {
        return shenase;
    }

    public void setShenase(String shenase) {
        this.shenase = shenase;
    }

    public String getTozihat() {
        return tozihat;
    }

    public void setTozihat(String tozihat) {
        this.tozihat = tozihat;
    }
}
