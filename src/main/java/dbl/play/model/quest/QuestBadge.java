/*
 * Holds one badge: names, requirement text, description, level, tier, id, image path, locked flag,
 * a competition and three user statistics values; Gson fills the fields from JSON, with
 * @SerializedName mapping the snake_case keys, and Parceler copies them into parcels.
 */
package dbl.play.model.quest;

import dbl.play.model.match.Competition;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class QuestBadge {
    String name;
    String requirement;
    String description;
    int level;
    int tier;
    long id;
    @SerializedName("short_name")
    String shortName;
    @SerializedName("image_path")
    String imagePath;
    /**
     * locked stays false when is_locked is missing.
     */
    @SerializedName("is_locked")
    boolean locked;
    /**
     * The three statistics fields read JSON keys prefixed user_statistics, so the Java names drop
     * the user prefix; a missing key leaves 0 or null.
     */
    @SerializedName("user_statistics_requirement")
    int statisticsRequirement;
    @SerializedName("user_statistics")
    int statistics;
    @SerializedName("user_statistics_term")
    String statisticsTerm;
    Competition competition;

    public Competition getCompetition() {
        return competition;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getRequirement() {
        return requirement;
    }

    public String getShortName() {
        return shortName;
    }

    public int getStatistics() {
        return statistics;
    }

    public int getStatisticsRequirement() {
        return statisticsRequirement;
    }

    public String getStatisticsTerm() {
        return statisticsTerm;
    }

    public int getTier() {
        return tier;
    }

    public boolean isLocked() {
        return locked;
    }
}
