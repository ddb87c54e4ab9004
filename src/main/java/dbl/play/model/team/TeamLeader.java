/*
 * Holds a team leader's int id and name, exposed through getters.
 */
package dbl.play.model.team;

import org.parceler.Parcel;

@Parcel
public class TeamLeader {

  int id;
  String name;

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

}
