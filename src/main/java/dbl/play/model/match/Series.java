package dbl.play.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A league series, as the API lists it: its id, its name and the regions it is played in. */
public class Series implements Parcelable {
    int id;
    String name;
    List<Region> regions;

    public Series() {
    }

    protected Series(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.regions = in.createTypedArrayList(Region.CREATOR);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** May be null when the series has no regions. */
    public List<Region> getRegions() {
        return regions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeTypedList(this.regions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The name, as a spinner shows the item. */
    @Override
    public String toString() {
        return name;
    }

    public static final Parcelable.Creator<Series> CREATOR = new Parcelable.Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel source) {
            return new Series(source);
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };
}
