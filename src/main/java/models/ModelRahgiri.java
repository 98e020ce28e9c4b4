/*
 * Holds one tracking code record as an int id and five String fields with unchecked getters and
 * setters. ALLKEYS names the keys in the full constructor's parameter order, and the empty
 * constructor leaves id at 0 and all strings null.
 */
package models;

/** A tracking code row of tbl_rahgiri. */
public class ModelRahgiri {

    public static class KEYS {
        public static final String[] ALLKEYS = {"id", "topic", "kod", "tarikh", "marboot", "shobe"};
    }

    private int id;
    private String topic;
    /**
     * kod is a String, so leading zeros and letters are kept exactly.
     */
    private String kod;
    /**
     * tarikh is free text; it is neither parsed nor validated here.
     */
    private String tarikh;
    private String marboot;
    private String shobe;

    public ModelRahgiri() {
    }

    public ModelRahgiri(int id, String topic, String kod, String tarikh, String marboot, String shobe) {
        this.id = id;
        this.topic = topic;
        this.kod = kod;
        this.tarikh = tarikh;
        this.marboot = marboot;
        this.shobe = shobe;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getTarikh() {
        return tarikh;
    }

    public void setTarikh(String tarikh) {
        this.tarikh = tarikh;
    }

    public String getMarboot() {
        return marboot;
    }

    public void setMarboot(String marboot) {
        this.marboot = marboot;
    }

    public String getShobe() {
        return shobe;
    }

    public void setShobe(String shobe) {
        this.shobe = shobe;
    }
}
