/*
 * Wraps one Series for the Ea.a_2 base class, passing the series name and regions to the base
 * constructor and keeping the Series for getSeries.
 */
package dbl.play.model.match;

import Ea.a_2;

import android.os.Parcel;
import android.os.Parcelable;

public class SeriesExpandable extends a_2 implements Parcelable {
    private Series series;

    /**
     * series must be non-null, because getName and getRegions are called on it in the super call
     * before anything else runs.
     */
    public SeriesExpandable(Series series) {
        super(series.getName(), series.getRegions());
        this.series = series;
    }

    public Series getSeries() {
        return series;
    }

    /** Only the series is written: the title and items are built from it again. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.series, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SeriesExpandable> CREATOR = new Parcelable.Creator<SeriesExpandable>() {
        @Override
        public SeriesExpandable createFromParcel(Parcel source) {
            // readParcelable uses Series's class loader to find its creator. The restored Series
            // then goes through the same constructor as a new one.
            return new SeriesExpandable(source.readParcelable(Series.class.getClassLoader()));
        }

        @Override
        public SeriesExpandable[] newArray(int size) {
            return new SeriesExpandable[size];
        }
    };
}
