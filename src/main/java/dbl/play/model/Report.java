/*
 * Abstract Parcelable base with the type constants news and video. It writes and reads nothing
 * itself, so any parcel state is left to subclasses, which report their kind through getType.
 */
package dbl.play.model;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Report implements Parcelable {

    public static final String TYPE_NEWS = "news";
    public static final String TYPE_VIDEO = "video";

    public Report() {
    }

    public Report(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public abstract String getType();
}
