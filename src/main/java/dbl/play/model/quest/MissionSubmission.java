/*
 * Holds one submission for a mission: media paths, a thumbnail, a remedial message and remark, a
 * view count, an id and a nested status, with JSON keys mapped through @SerializedName where they
 * differ from the field names.
 */
package dbl.play.model.quest;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class MissionSubmission {

    @SerializedName("submission_status")
    MissionSubmissionStatus status;
    @SerializedName("thumbnail_video")
    String videoThumbnail;
    @SerializedName("remedial_message")
    String remedialMessage;
    @SerializedName("image_path")
    String imagePath;
    @SerializedName("video_path")
    String videoPath;
    @SerializedName("submission_remark")
    String submissionRemark;
    /**
     * A long, read and written as one by MissionSubmission$$Parcelable.
     */
    long id;
    int views;

    public long getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getRemedialMessage() {
        return remedialMessage;
    }

    public MissionSubmissionStatus getStatus() {
        return status;
    }

    public String getSubmissionRemark() {
        return submissionRemark;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public int getViews() {
        return views;
    }

}
