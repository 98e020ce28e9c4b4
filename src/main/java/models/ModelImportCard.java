/*
 * Holds one card type as an int id and two Strings, set only through setters because the only
 * constructor takes no arguments and leaves id at 0 and both strings null; JOBALLKEYS lists the
 * keys in field order.
 */
package models;

/** A card type row of joblist, shown on the main screen. */
public class ModelImportCard {

    public static class JOBKEYS {
        public static final String[] JOBALLKEYS = {"id", "jobname", "jobpic"};
    }

    private int id;
    private String jobname;
    private String jobpic;

    public ModelImportCard() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }

    public String getJobpic() {
        return jobpic;
    }

    public void setJobpic(String jobpic) {
        this.jobpic = jobpic;
    }
}
