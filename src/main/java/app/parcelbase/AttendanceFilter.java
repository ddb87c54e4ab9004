package app.parcelbase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable pair of strings: a subclass adds no state, and its creator reads the pair back in the order
 * writeToParcel wrote it.
 */
public abstract class AttendanceFilter implements Parcelable {
    public final String first;
    public final String second;

    public AttendanceFilter(Parcel parcel) {
        this.first = parcel.readString();
        this.second = parcel.readString();
    }

    public AttendanceFilter(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }
}
