package dbl.play.model.interest;

/** A topic a user can follow: its id and name. */
public class Interest {
    private int id;
    private String name;

    public Interest() {
    }

    public Interest(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
