/*
 * Holds a team invitation as read from JSON by Gson and parcelled by Parceler: its id, team, role,
 * competition, leader and user, exposed through getters.
 */
package dbl.play.model.team;

import dbl.play.model.UserLegacy;
import dbl.play.model.match.Competition;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class TeamInvitation {

  Competition competition;
  int id;
  TeamRole role;
  Team team;
  /**
   * Gson maps the JSON keys team_id and team_leader onto these camel-case fields.
   */
  @SerializedName("team_id")
  int teamId;
  @SerializedName("team_leader")
  TeamLeader teamLeader;
  UserLegacy user;

  public Competition getCompetition() {
    return competition;
  }

  public int getId() {
    return id;
  }

  public TeamRole getRole() {
    return role;
  }

  public Team getTeam() {
    return team;
  }

  public int getTeamId() {
    return teamId;
  }

  public TeamLeader getTeamLeader() {
    return teamLeader;
  }

  public UserLegacy getUser() {
    return user;
  }

}
