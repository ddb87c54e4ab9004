/*
 * Holds a quest: its name, description, media paths, a competition, a team, a participant and
 * whether rewards show; Gson fills it from JSON and Parceler copies it into parcels.
 */
package dbl.play.model.quest;

import dbl.play.model.UserLegacy;
import dbl.play.model.match.Competition;
import dbl.play.model.team.Team;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Quest {
    @SerializedName("video_path")
    String videoPath;
    /**
     * The JSON key thumbnail_video fills the field named videoThumbnail; renaming either side
     * needs the annotation kept in step.
     */
    @SerializedName("thumbnail_video")
    String videoThumbnail;
    String name;
    String description;
    Competition competition;
    long id;
    Team team;
    UserLegacy participant;
    /**
     * Stays false when is_rewards_visible is absent from the JSON.
     */
    @SerializedName("is_rewards_visible")
    boolean rewardsVisible;
    @SerializedName("banner_path")
    String bannerPath;

    public String getBannerPath() {
        return bannerPath;
    }

    public Competition getCompetition() {
        return competition;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public UserLegacy getParticipant() {
        return participant;
    }

    public Team getTeam() {
        return team;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public boolean isRewardsVisible() {
        return rewardsVisible;
    }
}
