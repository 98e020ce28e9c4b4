/*
 * Holds one insurance record as an int id plus nine String fields, each with a plain getter and
 * setter that does no checking, so any string may be null or empty. The no-argument constructor
 * leaves id at 0 and every string null; the full constructor fills all ten in ALLKEYS order.
 */
package models;

/** An insurance card row of tbl_B. */
public class ModelBime {

    /**
     * ALLKEYS has one key per field, in the same order as the full constructor's parameters; the
     * key is spelled sh_bimeh while the field and accessors use sh_bime, so lookups by key and by
     * accessor name differ there.
     */
    public static class KEYS {
        public static final String[] ALLKEYS = {"id", "name", "last_name", "sh_bimeh", "start", "end", "type", "company", "takhfif", "pelak"};
    }

    private int id;
    private String name;
    private String last_name;
    private String sh_bime;
    /**
     * start and end are free strings; nothing here parses them or checks that start comes before
     * end.
     */
    private String start;
    private String end;
    private String type;
    private String company;
    private String takhfif;
    private String pelak;

    public ModelBime() {
    }

    public ModelBime(int id, String name, String last_name, String sh_bime, String start, String end, String type, String company, String takhfif, String pelak) {
        this.id = id;
        this.name = name;
        this.last_name = last_name;
        this.sh_bime = sh_bime;
        this.start = start;
        this.end = end;
        this.type = type;
        this.company = company;
        this.takhfif = takhfif;
        this.pelak = pelak;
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

    public String getSh_bime() {
        return sh_bime;
    }

    public void setSh_bime(String sh_bime) {
        this.sh_bime = sh_bime;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTakhfif() {
        return takhfif;
    }

    public void setTakhfif(String takhfif) {
        this.takhfif = takhfif;
    }

    public String getPelak() {
        return pelak;
    }

    public void setPelak(String pelak) {
        this.pelak = pelak;
    }
}
