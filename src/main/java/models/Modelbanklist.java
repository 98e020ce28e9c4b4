/*
 * Holds one bank entry as an int id and three Strings, set only through setters because the only
 * constructor takes no arguments and leaves id at 0 and the strings null; ALLKEYS lists the keys
 * in field order.
 */
package models;

/** A bank row of tbl_banks_list. */
public class Modelbanklist {

    public static class KEYS {
        public static final String[] ALLKEYS = {"id", "name", "img", "card"};
    }

    private int id;
    private String name;
    private String img;
    private String card;

    public Modelbanklist() {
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }
}
