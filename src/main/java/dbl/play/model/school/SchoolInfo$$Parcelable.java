/*
 * Wraps a SchoolInfo for passing through an Android Parcel. write puts an int from the a_2
 * instance first, then, unless b returned an int other than -1, the value and key strings. read
 * takes them back in that same order. School$$Parcelable calls the static write and read with its
 * own a_2, so SchoolInfo entries share that instance with their School.
 */
package dbl.play.model.school;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class SchoolInfo$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * The wrapped instance, set once in the constructor and returned by getParcel.
     */
    private dbl.play.model.school.SchoolInfo schoolInfo;

    public SchoolInfo$$Parcelable(dbl.play.model.school.SchoolInfo schoolInfo$$0) {
        this.schoolInfo = schoolInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(schoolInfo, parcel$$0, flags, new a_2());
    }

    public static void write(dbl.play.model.school.SchoolInfo schoolInfo$$2, Parcel parcel$$1, int flags$$0, a_2 identityMap$$0) {
        int identity$$0 = identityMap$$0 .b(schoolInfo$$2);
        // A value other than -1 from b means only that int is written, with no strings after it.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .d(schoolInfo$$2));
            // value is written before key, and read must keep that order or the two strings swap.
            parcel$$1 .writeString(schoolInfo$$2 .value);
            parcel$$1 .writeString(schoolInfo$$2 .key);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public dbl.play.model.school.SchoolInfo getParcel() {
        return schoolInfo;
    }

    public final static Parcelable.Creator<dbl.play.model.school.SchoolInfo$$Parcelable> CREATOR = new Parcelable.Creator<dbl.play.model.school.SchoolInfo$$Parcelable>() {


        public dbl.play.model.school.SchoolInfo$$Parcelable createFromParcel(Parcel parcel$$4) {
            // Uses a fresh a_2 for each createFromParcel, matching the fresh one created in
            // writeToParcel.
            return new dbl.play.model.school.SchoolInfo$$Parcelable(read(parcel$$4, new a_2()));
        }

        public dbl.play.model.school.SchoolInfo$$Parcelable[] newArray(int size) {
            return new dbl.play.model.school.SchoolInfo$$Parcelable[size] ;
        }

    }
    ;

    public static dbl.play.model.school.SchoolInfo read(Parcel parcel$$5, a_2 identityMap$$1) {
        int identity$$1 = parcel$$5 .readInt();
        // A known id returns the instance built earlier without reading strings; if c(id) holds,
        // NoWhenBranchException is thrown instead.
        if (identityMap$$1 .a(identity$$1)) {
            if (identityMap$$1 .c(identity$$1)) {
                throw new NoWhenBranchException((("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")), 17);
            }
            return ((dbl.play.model.school.SchoolInfo) identityMap$$1 .a.get(identity$$1));
        }
        // The new SchoolInfo is handed to e with the int d gave for a_2.b before its strings are
        // read, then stored again under the int read first.
        int reservation$$0 = identityMap$$1 .d(a_2.b);
        dbl.play.model.school.SchoolInfo schoolInfo$$1 = new dbl.play.model.school.SchoolInfo();
        identityMap$$1 .e(reservation$$0, schoolInfo$$1);
        schoolInfo$$1 .value = parcel$$5 .readString();
        schoolInfo$$1 .key = parcel$$5 .readString();
        identityMap$$1 .e(identity$$1, schoolInfo$$1);
        return schoolInfo$$1;
    }

}
