/*
 * Holds one set of team game statistics that Gson fills from the server keys in the SerializedName
 * tags, and exposes them through getters only. The fields are package-private with no setters, so
 * TeamScoreSummary$$Parcelable in the same package sets them directly, and its read method relies
 * on the implicit no-argument constructor.
 */
package dbl.play.model.team;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class TeamScoreSummary {

	@SerializedName("block")
	int blocks;

	@SerializedName("defensive_rebound")
	int defensiveRebounds;

	/**
	 * Like trueShootingPercentage this is a double, while every other field is an int, and the
	 * parcel wrapper writes each field with the matching type.
	 */
	@SerializedName("effective_field_goal_percentage")
	double effectiveFieldGoalPercentage;

	@SerializedName("foul")
	int fouls;

	@SerializedName("free_throw_attempts")
	int freeThrowAttempts;

	@SerializedName("field_goal_attempts")
	int goalAttempts;

	@SerializedName("field_goal_made")
	int goalMade;

	@SerializedName("offensive_rebound")
	int offensiveRebounds;

	@SerializedName("steal")
	int steals;

	@SerializedName("three_pt_attempts")
	int threePointsAttempts;

	@SerializedName("total_rebound")
	int totalRebounds;

	@SerializedName("true_shooting_percentage")
	double trueShootingPercentage;

	@SerializedName("assist")
	int assists;

	@SerializedName("turnovers")
	int turnOvers;

	/**
	 * This field has no SerializedName, so under Gson's default naming it is read from the key
	 * points.
	 */
	int points;

	@SerializedName("three_pt_made")
	int threePointsMade;

	@SerializedName("free_throw_made")
	int freeThrowMade;

	public int getFreeThrowMade() {
		return freeThrowMade;
	}

	public int getGoalAttempts() {
		return goalAttempts;
	}

	public int getBlocks() {
		return blocks;
	}

	public int getGoalMade() {
		return goalMade;
	}

	public int getSteals() {
		return steals;
	}

	public int getPoints() {
		return points;
	}

	public int getOffensiveRebounds() {
		return offensiveRebounds;
	}

	public int getDefensiveRebounds() {
		return defensiveRebounds;
	}

	public int getTotalRebounds() {
		return totalRebounds;
	}

	public int getFouls() {
		return fouls;
	}

	public double getTrueShootingPercentage() {
		return trueShootingPercentage;
	}

	public int getThreePointsAttempts() {
		return threePointsAttempts;
	}

	public int getThreePointsMade() {
		return threePointsMade;
	}

	public int getFreeThrowAttempts() {
		return freeThrowAttempts;
	}

	public double getEffectiveFieldGoalPercentage() {
		return effectiveFieldGoalPercentage;
	}

	public int getTurnOvers() {
		return turnOvers;
	}

	public int getAssists() {
		return assists;
	}
}
