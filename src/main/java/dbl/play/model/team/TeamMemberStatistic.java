package dbl.play.model.team;

import dbl.play.model.UserLegacy;

import g7.b_2;

import org.parceler.Parcel;

/**
 * Package-private fields are set directly by TeamMemberStatistic$$Parcelable through the
 * no-argument constructor. New fields need matching write and read steps there.
 */
@Parcel
public class TeamMemberStatistic {
  /**
   * Playing time is kept twice, as this String and as minutesInSeconds. Nothing here keeps the two
   * consistent.
   */
  String minutes;
  int points;
  @b_2("assist")
  int assists;
  @b_2("turnovers")
  int turnOvers;
  @b_2("block")
  int blocks;
  @b_2("steal")
  int steals;
  @b_2("field_goal_attempts")
  int goalAttempts;
  @b_2("field_goal_made")
  int goalMade;
  @b_2("free_throw_attempts")
  int freeThrowAttempts;
  @b_2("free_throw_made")
  int freeThrowMade;
  @b_2("three_pt_attempts")
  int threePointsAttempts;
  @b_2("three_pt_made")
  int threePointsMade;
  @b_2("personal_foul")
  int personalFouls;
  @b_2("total_rebound")
  int totalRebounds;
  @b_2("offensive_rebound")
  int offensiveRebounds;
  @b_2("defensive_rebound")
  int defensiveRebounds;
  /**
   * Both percentages are doubles taken as given; nothing here computes them from the counts.
   */
  @b_2("effective_field_goal_percentage")
  double effectiveFieldGoalPercentage;
  @b_2("true_shooting_percentage")
  double trueShootingPercentage;
  @b_2("minutes_in_seconds")
  int minutesInSeconds;
  UserLegacy user;
  /**
   * Parceled with the same a_2 as user, so if user is the same object as member.user its fields
   * are written only once.
   */
  @b_2("team_member")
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
