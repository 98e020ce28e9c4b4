/*
 * Holds one bank card as an int id and seven String fields behind getters and setters that store
 * any value, null included. The full constructor's parameters follow ALLKEYS order; the empty one
 * leaves id at 0 and all strings null.
 */
package models;

/** A bank card row of tbl_bank_cards. */
public class ModelKartBanki {

    public static class KEYS {
        public static final String[] ALLKEYS = {"id", "number", "name", "tarikh", "cvv_2", "shomare_hesab", "shomare_shaba", "img"};
    }

    private int id;
    /**
     * number is a String, so spaces or dashes given with it are kept and leading zeros are not
     * lost; nothing here validates its length.
     */
    private String number;
    private String name;
    private String tarikh;
    private String cvv_2;
    /**
     * shomare_hesab and shomare_shaba are kept as text with no format check.
     */
    private String shomare_hesab;
    private String shomare_shaba;
    /**
     * img holds a String, not image data; how it is used is up to the code that reads it.
     */
    private String img;

    public ModelKartBanki() {
    }

    public ModelKartBanki(int id, String number, String name, String tarikh, String cvv_2, String shomare_hesab, String shomare_shaba, String img) {
        this.id = id;
        this.number = number;
        this.name = name;
        this.tarikh = tarikh;
        this.cvv_2 = cvv_2;
        this.shomare_hesab = shomare_hesab;
        this.shomare_shaba = shomare_shaba;
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTarikh() {
        return tarikh;
    }

    public void setTarikh(String tarikh) {
        this.tarikh = tarikh;
    }

    public String getCvv_2() {
        return cvv_2;
    }

    public void setCvv_2(String cvv_2) {
        this.cvv_2 = cvv_2;
    }

    public String getShomare_hesab() {
        return shomare_hesab;
    }

    public void setShomare_hesab(String shomare_hesab) {
        this.shomare_hesab = shomare_hesab;
    }

    public String getShomare_shaba() {
        return shomare_shaba;
    }

    public void setShomare_shaba(String shomare_shaba) {
        this.shomare_shaba = shomare_shaba;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
