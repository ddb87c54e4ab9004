package dbl.play.model.team;

import json.JsonField;

import org.parceler.Parcel;

/**
 * Team statistics totals. The fields are package-private so that the parcel wrapper in this
 * package can read and write them directly.
 */
@Parcel
public class TeamScoreSummary {

	@JsonField("block")
	int blocks;

	@JsonField("defensive_rebound")
	int defensiveRebounds;

	/**
	 * The two percentages are doubles; every other statistic is an int.
	 */
	@JsonField("effective_field_goal_percentage")
	double effectiveFieldGoalPercentage;

	@JsonField("foul")
	int fouls;

	@JsonField("free_throw_attempts")
	int freeThrowAttempts;

	@JsonField("field_goal_attempts")
	int goalAttempts;

	@JsonField("field_goal_made")
	int goalMade;

	@JsonField("offensive_rebound")
	int offensiveRebounds;

	@JsonField("steal")
	int steals;

	@JsonField("three_pt_attempts")
	int threePointsAttempts;

	@JsonField("total_rebound")
	int totalRebounds;

	@JsonField("true_shooting_percentage")
	double trueShootingPercentage;

	@JsonField("assist")
	int assists;

	@JsonField("turnovers")
	int turnOvers;

	int points;

	@JsonField("three_pt_made")
	int threePointsMade;

	@JsonField("free_throw_made")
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
