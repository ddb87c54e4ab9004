/*
 * Data holder for a mission read from JSON. @SerializedName maps snake_case keys onto fields whose
 * names differ, and fields without the annotation, such as stars, points, id and name, use their
 * own names. The fields are package-private, so Mission$$Parcelable in the same package sets them
 * directly; elsewhere each one is reachable only through its getter, since there are no setters.
 * The nested MusicMapper turns a mission number into raw resource ids for the instruction sound
 * and the recording music.
 */
package dbl.play.model.quest;

import dbl.play.model.UserLegacy;
import dbl.play.model.team.Team;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Mission {
    @SerializedName("is_locked")
    boolean locked;
    @SerializedName("thumbnail_video")
    String videoThumbnail;
    /**
     * Dates stay as raw strings, and nothing in this class parses them.
     */
    @SerializedName("end_date")
    String endDate;
    @SerializedName("image_path")
    String imagePath;
    @SerializedName("mission_type")
    MissionType type;
    @SerializedName("preparation_time")
    int preparationTime;
    /**
     * Filled from the can_submit_video key, not from a key named after the field.
     */
    @SerializedName("can_submit_video")
    boolean submitAllowed;
    @SerializedName("title_font_color_code")
    String titleFontColor;
    @SerializedName("start_date")
    String startDate;
    @SerializedName("submission_type")
    MissionSubmissionType submissionType;
    int stars;
    MissionSubmission submission;
    @SerializedName("max_points")
    int maxPoints;
    @SerializedName("title_bg_color_code")
    String titleBgColor;
    int points;
    String description;
    @SerializedName("music_id")
    int musicId;
    @SerializedName("time_limit")
    int timeLimit;
    long id;
    String icon;
    /**
     * The JSON key is the singular point_label.
     */
    @SerializedName("point_label")
    String pointsLabel;
    @SerializedName("alert_title")
    String alertTitle;
    /**
     * Filled from the difficulty_level key.
     */
    @SerializedName("difficulty_level")
    MissionLevel level;
    @SerializedName("video_path")
    String videoPath;
    @SerializedName("instruction_sound_id")
    int instructionSoundId;
    @SerializedName("end_at_gmt")
    String endDateGmt;
    String name;
    Team team;
    UserLegacy participant;
    @SerializedName("countdown_timer")
    int countdownTimer;
    /**
     * Fed from the stars_image key despite the field name.
     */
    @SerializedName("stars_image")
    String pointsImage;
    String excerpt;
    @SerializedName("alert_text")
    String alertText;

    public String getAlertText() {
        return alertText;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public int getCountdownTimer() {
        return countdownTimer;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndDateGmt() {
        return endDateGmt;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getInstructionSoundId() {
        return instructionSoundId;
    }

    public MissionLevel getLevel() {
        return level;
    }

    public int getMaxPoints() {
        return maxPoints;
    }

    public int getMusicId() {
        return musicId;
    }

    public String getName() {
        return name;
    }

    public UserLegacy getParticipant() {
        return participant;
    }

    public int getPoints() {
        return points;
    }

    public String getPointsImage() {
        return pointsImage;
    }

    public String getPointsLabel() {
        return pointsLabel;
    }

    public int getPreparationTime() {
        return preparationTime;
    }

    public int getStars() {
        return stars;
    }

    public String getStartDate() {
        return startDate;
    }

    public MissionSubmission getSubmission() {
        return submission;
    }

    public MissionSubmissionType getSubmissionType() {
        return submissionType;
    }

    public Team getTeam() {
        return team;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public String getTitleBgColor() {
        return titleBgColor;
    }

    public String getTitleFontColor() {
        return titleFontColor;
    }

    public MissionType getType() {
        return type;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isSubmitAllowed() {
        return submitAllowed;
    }

    /**
     * Maps a mission number to fixed ids; a number with no case falls back to a default instead of
     * failing.
     */
    public static class MusicMapper {

        // returns raw resource ids
        public static int getInstructionSound(int mission_id) {
            // Only 2 and 3 have their own ids; 1, 0, negatives and every other value take the
            // default branch, so 7 returns the same id as 1.
            switch (mission_id) {
                case 2:
                    return 2131886091;
                case 3:
                    return 2131886090;
                case 1:
                default:
                    return 2131886089;
            }
        }

        // returns raw resource ids
        public static int getRecordingMusic(int mission_id) {
            // Only 1 has its own id; 2 shares the default branch with every other value, so 5
            // returns the same id as 2.
            switch (mission_id) {
                case 1:
                    return 2131886087;
                case 2:
                default:
                    return 2131886088;
            }
        }
    }
}
