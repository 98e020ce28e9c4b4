/*
 * Holds one military service record as an int id and eight String fields behind getters and
 * setters that do no checking, so values may be null or empty. The full constructor's nine
 * parameters follow ALLKEYS order; the empty constructor leaves id at 0 and every string null.
 */
package models;

/** A military service card row of tbl_khedmat. */
public class ModelKhedmat {

    public static class KEYS {
        public static final String[] ALLKEYS = {"id", "name", "last_name", "kode_melli", "start", "end", "type_moafiat", "sodoor", "serial"};
    }

    private int id;
    private String name;
    private String last_name;
    /**
     * kode_melli is text, so leading zeros survive; no length or digit check is made.
     */
    private String kode_melli;
    /**
     * start, end and sodoor are plain strings; nothing here parses them or checks that start
     * precedes end.
     */
    private String start;
    private String end;
    /**
     * type_moafiat is stored as given, with no fixed set of allowed values enforced here.
     */
    private String type_moafiat;
    private String sodoor;
    private String serial;

    public ModelKhedmat() {
    }

    /**
     * All parameters after id are Strings, so arguments given in the wrong order are accepted
     * silently.
     */
    public ModelKhedmat(int id, String name, String last_name, String kode_melli, String start, String end, String type_moafiat, String sodoor, String serial) {
        this.id = id;
        this.name = name;
        this.last_name = last_name;
        this.kode_melli = kode_melli;
        this.start = start;
        this.end = end;
        this.type_moafiat = type_moafiat;
        this.sodoor = sodoor;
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

    public String getKode_melli() {
        return kode_melli;
    }

    public void setKode_melli(String kode_melli) {
        this.kode_melli = kode_melli;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getType_moafiat() {
        return type_moafiat;
    }

    public void setType_moafiat(String type_moafiat) {
        this.type_moafiat = type_moafiat;
    }

    public String getSodoor() {
        return sodoor;
    }

    public void setSodoor(String sodoor) {
        this.sodoor = sodoor;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
