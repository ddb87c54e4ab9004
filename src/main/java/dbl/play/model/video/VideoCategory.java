/*
 * Carries a video category's id and name across Android parcels by hand, with no identity number
 * before them: writeToParcel writes id then name, and the Parcel constructor reads them back in
 * that same order.
 */
package dbl.play.model.video;

import android.os.Parcel;
import android.os.Parcelable;

/** The category a video is filed under: its id and name. */
public class VideoCategory implements Parcelable {
    private int id;
    private String name;

    public VideoCategory() {
    }

    /**
     * A new field has to be written in writeToParcel and read here at the same position, or every
     * field after it is read from the wrong place.
     */
    protected VideoCategory(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VideoCategory> CREATOR = new Parcelable.Creator<VideoCategory>() {
        @Override
        public VideoCategory createFromParcel(Parcel source) {
            return new VideoCategory(source);
        }

        @Override
        public VideoCategory[] newArray(int size) {
            return new VideoCategory[size];
        }
    };
}
