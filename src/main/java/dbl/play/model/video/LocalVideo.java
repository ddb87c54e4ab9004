/*
 * Holds one video entry as parsed from JSON through the Gson field names and as passed between
 * Android components as a Parcel. The Parcel constructor and writeToParcel must handle fields in
 * the same order, starting with the Report part, or every later field is read from the wrong
 * offset. Like state lives in likeStatus and totalLikes, which setLiked changes together.
 */
package dbl.play.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import dbl.play.model.Report;

import com.google.gson.annotations.SerializedName;

public class LocalVideo extends Report implements Parcelable {

    private int id;
    private String title;
    private String thumbnail;
    private String url;
    @SerializedName("number_of_like")
    private int totalLikes;
    @SerializedName("user_like_status")
    private int likeStatus;
    @SerializedName("video_category")
    private VideoCategory category;

    @SerializedName("youtube_views")
    private int totalViews;
    @SerializedName("youtube_published_at")
    private String publishedAt;

    /**
     * Reads fields in exactly the order writeToParcel writes them; totalViews and publishedAt are
     * not part of the parcel, so a rebuilt object has 0 and null for them.
     */
    public LocalVideo(Parcel in) {
        super(in);
        id = in.readInt();
        title = in.readString();
        thumbnail = in.readString();
        url = in.readString();
        totalLikes = in.readInt();
        likeStatus = in.readInt();
        category = in.readParcelable(VideoCategory.class.getClassLoader());
    }

    public static final Creator<LocalVideo> CREATOR = new Creator<LocalVideo>() {
        @Override
        public LocalVideo createFromParcel(Parcel in) {
            return new LocalVideo(in);
        }

        @Override
        public LocalVideo[] newArray(int size) {
            return new LocalVideo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public VideoCategory getCategory() {
        return category;
    }

    public int getId() {
        return id;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public int getTotalViews() {
        return totalViews;
    }

    @Override
    public String getType() {
        return "video";
    }

    public String getUrl() {
        return url;
    }

    /**
     * Only the value 1 counts as liked; 0 or any other value reads as not liked.
     */
    public boolean isLiked() {
        return likeStatus == 1;
    }

    /**
     * Moves the count along with the status: from 5 likes, setLiked(true) gives 6 and status 1,
     * and setLiked(false) then gives 5 and status 0. The count changes on every call, even when
     * the status already matched.
     */
    public void setLiked(boolean liked) {
        likeStatus = liked ? 1 : 0;
        if (liked) {
            totalLikes++;
        } else {
            totalLikes--;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(thumbnail);
        dest.writeString(url);
        dest.writeInt(totalLikes);
        dest.writeInt(likeStatus);
        dest.writeParcelable(category, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
