package dbl.play.model.quest;

import dbl.play.model.UserLegacy;
import dbl.play.model.match.Competition;
import dbl.play.model.team.Team;

import json.JsonField;

import org.parceler.Parcel;

/**
 * Serialized by Quest$$Parcelable, which reads and writes these fields directly. Nested
 * Competition, Team and UserLegacy go through their own wrappers.
 */
@Parcel
public class Quest {
    @JsonField("video_path")
    String videoPath;
    @JsonField("thumbnail_video")
    String videoThumbnail;
    String name;
    String description;
    Competition competition;
    long id;
    Team team;
    UserLegacy participant;
    /**
     * Kept as a boolean here but carried in a parcel as the int 1 or 0.
     */
    @JsonField("is_rewards_visible")
    boolean rewardsVisible;
    @JsonField("banner_path")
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
