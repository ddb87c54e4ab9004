/*
 * Id and name of a comic's update frequency, read from JSON.
 */
package dbl.play.model.comic;

public class ComicUpdateFrequency {

    int id;

    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
