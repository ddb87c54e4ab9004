/*
 * Holds one basketball box-score line: counting stats as ints, two shooting percentages as
 * doubles, playing time in two forms, and links to the user and the team member. Gson fills it by
 * the SerializedName keys, and TeamMemberStatistic$$Parcelable copies its package-private fields
 * to and from a Parcel. The getters only read.
 */
package dbl.play.model.team;

import dbl.play.model.UserLegacy;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class TeamMemberStatistic {
  /**
   * minutes is kept as text, while minutesInSeconds is a separate int from its own key. Nothing
   * here converts one into the other, so the two can disagree if the JSON does.
   */
  String minutes;
  int points;
  /**
   * Many Java names differ from their JSON keys (assist, turnovers, block, steal, personal_foul,
   * three_pt_made and others), so match by key when tracing payloads.
   */
  @SerializedName("assist")
  int assists;
  @SerializedName("turnovers")
  int turnOvers;
  @SerializedName("block")
  int blocks;
  @SerializedName("steal")
  int steals;
  @SerializedName("field_goal_attempts")
  int goalAttempts;
  @SerializedName("field_goal_made")
  int goalMade;
  @SerializedName("free_throw_attempts")
  int freeThrowAttempts;
  @SerializedName("free_throw_made")
  int freeThrowMade;
  @SerializedName("three_pt_attempts")
  int threePointsAttempts;
  @SerializedName("three_pt_made")
  int threePointsMade;
  @SerializedName("personal_foul")
  int personalFouls;
  @SerializedName("total_rebound")
  int totalRebounds;
  @SerializedName("offensive_rebound")
  int offensiveRebounds;
  @SerializedName("defensive_rebound")
  int defensiveRebounds;
  /**
   * Both percentages are stored as received. No getter derives them from the made and attempt
   * counts, and a missing key gives 0.0.
   */
  @SerializedName("effective_field_goal_percentage")
  double effectiveFieldGoalPercentage;
  @SerializedName("true_shooting_percentage")
  double trueShootingPercentage;
  @SerializedName("minutes_in_seconds")
  int minutesInSeconds;
  UserLegacy user;
  /**
   * Filled from the team_member key. TeamMember has its own user field, separate from user above.
   */
  @SerializedName("team_member")
  TeamMember member;

  public int getAssists() {
    return assists;
  }

  public int getBlocks() {
    return blocks;
  }

  public int getDefensiveRebounds() {
    return defensiveRebounds;
  }

  public double getEffectiveFieldGoalPercentage() {
    return effectiveFieldGoalPercentage;
  }

  public int getFreeThrowAttempts() {
    return freeThrowAttempts;
  }

  public int getFreeThrowMade() {
    return freeThrowMade;
  }

  public int getGoalAttempts() {
    return goalAttempts;
  }

  public int getGoalMade() {
    return goalMade;
  }

  public TeamMember getMember() {
    return member;
  }

  public String getMinutes() {
    return minutes;
  }

  public int getMinutesInSeconds() {
    return minutesInSeconds;
  }

  public int getOffensiveRebounds() {
    return offensiveRebounds;
  }

  public int getPersonalFouls() {
    return personalFouls;
  }

  public int getPoints() {
    return points;
  }

  public int getSteals() {
    return steals;
  }

  public int getThreePointsAttempts() {
    return threePointsAttempts;
  }

  public int getThreePointsMade() {
    return threePointsMade;
  }

  public int getTotalRebounds() {
    return totalRebounds;
  }

  public double getTrueShootingPercentage() {
    return trueShootingPercentage;
  }

  public int getTurnOvers() {
    return turnOvers;
  }

  public UserLegacy getUser() {
    return user;
  }
}
