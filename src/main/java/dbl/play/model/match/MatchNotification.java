/*
 * Holds a match notification read by Gson, with id mapped to matchId and notify_at mapped to a
 * list of schedule strings. It moves through a Parcel by hand rather than through a Parceler
 * helper. writeToParcel and the Parcel constructor must keep the same order: an int, three
 * strings, a string list, and then the postponed flag as one byte.
 */
package dbl.play.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchNotification implements Parcelable {

    @SerializedName("id")
    private int matchId;
    private String title;
    private String body;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("notify_at")
    private List<String> notificationSchedules;
    @SerializedName("is_postponed")
    private boolean isPostponed;

    /**
     * No-argument constructor for Gson; CREATOR uses the Parcel constructor instead.
     */
    public MatchNotification() {}

    public String getBody() {
        return body;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMatchId() {
        return matchId;
    }

    public List<String> getNotificationSchedules() {
        return notificationSchedules;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPostponed() {
        return isPostponed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.matchId);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.imageUrl);
        // writeStringList records a null list so that createStringArrayList returns null, keeping
        // null apart from an empty schedule list.
        dest.writeStringList(this.notificationSchedules);
        // The flag is a single byte here, unlike the int flags in the Parceler helpers, so the
        // constructor must read it with readByte.
        dest.writeByte(this.isPostponed ? (byte) 1 : (byte) 0);
    }

    public MatchNotification(Parcel in) {
        this.matchId = in.readInt();
        this.title = in.readString();
        this.body = in.readString();
        this.imageUrl = in.readString();
        this.notificationSchedules = in.createStringArrayList();
        // Any non-zero byte reads as true.
        this.isPostponed = in.readByte() != 0;
    }

    public static final Creator<MatchNotification> CREATOR = new Creator<MatchNotification>() {
        @Override public MatchNotification createFromParcel(Parcel source) {
            return new MatchNotification(source);
        }
        @Override public MatchNotification[] newArray(int size) {
            return new MatchNotification[size];
        }
    };
}
