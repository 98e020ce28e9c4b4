/*
 * Holds one driving licence record as an int id and six String fields behind unchecked getters and
 * setters. ALLKEYS has one key per field in the full constructor's parameter order; the empty
 * constructor leaves id at 0 and all strings null.
 */
package models;

/** A driving licence row of tbl_G. */
public class ModelGovahi {

    public static class KEYS {
        public static final String[] ALLKEYS = {"id", "name", "last_name", "sh_g", "sodoor_g", "type_g", "serial"};
    }

    private int id;
    private String name;
    private String last_name;
    /**
     * sh_g, sodoor_g and type_g are stored as given; no format or length is checked.
     */
    private String sh_g;
    private String sodoor_g;
    private String type_g;
    /**
     * serial is free text; no format or uniqueness is checked here.
     */
    private String serial;

    public ModelGovahi() {
    }

    public ModelGovahi(int id, String name, String last_name, String sh_g, String sodoor_g, String type_g, String serial) {
        this.id = id;
        this.name = name;
        this.last_name = last_name;
        this.sh_g = sh_g;
        this.sodoor_g = sodoor_g;
        this.type_g = type_g;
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

    public String getSh_g() {
        return sh_g;
    }

    public void setSh_g(String sh_g) {
        this.sh_g = sh_g;
    }

    public String getSodoor_g() {
        return sodoor_g;
    }

    public void setSodoor_g(String sodoor_g) {
        this.sodoor_g = sodoor_g;
    }

    public String getType_g() {
        return type_g;
    }

    public void setType_g(String type_g) {
        this.type_g = type_g;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
