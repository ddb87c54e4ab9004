/*
 * Holds a region's id, name and Match list, and writes itself to a Parcel by hand as id, name,
 * then schedules, the order the Parcel constructor reads. Region$$Parcelable uses a different
 * layout, so data must be read by the same path that wrote it. toString returns name.
 */
package dbl.play.model.match;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Region implements android.os.Parcelable {
    int id;
    String name;
    List<Match> schedules;

    public Region() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Match> getSchedules() {
        return schedules;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeList(schedules);
    }

    /**
     * schedules is set to a new list before readList fills it, so a Region built here never holds
     * null schedules, even when null was written.
     */
    public Region(android.os.Parcel parcel) {
        id = parcel.readInt();
        name = parcel.readString();
        schedules = new ArrayList<>();
        parcel.readList(schedules, Match.class.getClassLoader());
    }

    public static final Creator<Region> CREATOR = new Creator<Region>() {
        @Override
        public Region createFromParcel(android.os.Parcel parcel) {
            return new Region(parcel);
        }

        @Override
        public Region[] newArray(int i) {
            return new Region[i];
        }
    };
}
