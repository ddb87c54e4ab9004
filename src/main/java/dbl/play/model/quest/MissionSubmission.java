package dbl.play.model.quest;

import json.JsonField;

import org.parceler.Parcel;

@Parcel
public class MissionSubmission {

    /**
     * Filled from the JSON key submission_status.
     */
    @JsonField("submission_status")
    MissionSubmissionStatus status;
    @JsonField("thumbnail_video")
    String videoThumbnail;
    @JsonField("remedial_message")
    String remedialMessage;
    @JsonField("image_path")
    String imagePath;
    @JsonField("video_path")
    String videoPath;
    @JsonField("submission_remark")
    String submissionRemark;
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
