/*
 * Province record with id and name, marked for Parceler, plus a cities list that DataRepository
 * fills after loading.
 */
package dbl.play.model.data;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Province {
    int id;
    String name;

    /**
     * transient keeps the cities out of Gson parsing, and the parcel wrapper writes only name and
     * id.
     */
    transient List<City> cities;

    /**
     * Never returns null: it creates an empty list on first use, which DataRepository.cities
     * treats as not cached.
     */
    public List<City> getCities() {
        if (cities == null) cities = new ArrayList<>();
        return cities;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Province setCities(List<City> cities) {
        this.cities = cities;
        return this;
    }

    @Override public String toString() {
        return name;
    }
}
