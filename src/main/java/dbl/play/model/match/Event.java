/*
 * Named event holding a list of Series. setId and setName return this so calls can be chained.
 * toString returns the name alone, so an Event with a null name gives null.
 */
package dbl.play.model.match;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Event {

    int id;
    String name;
    List<Series> series;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Series> getSeries() {
        return series;
    }

    public Event setId(int id) {
        this.id = id;
        return this;
    }

    public Event setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String toString() {
        return name;
    }
}
