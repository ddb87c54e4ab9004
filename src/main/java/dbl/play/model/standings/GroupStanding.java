/*
 * A group with an id, a name and its list of Standing rows, exposed only through getters.
 */
package dbl.play.model.standings;

import java.util.List;

public class GroupStanding {
    int id;
    String name;
    List<Standing> standings;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Standing> getStandings() {
        return standings;
    }
}
