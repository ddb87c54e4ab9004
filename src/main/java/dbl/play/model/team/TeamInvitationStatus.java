/*
 * Holds an invitation status's int id and name, with two named int constants, 1 and 2.
 */
package dbl.play.model.team;

import org.parceler.Parcel;

@Parcel
public class TeamInvitationStatus {

  public static final int PENDING = 1;
  public static final int ACCEPTED = 2;

  int id;
  String name;

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

}
