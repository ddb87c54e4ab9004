/*
 * Wraps a School so Android can pass it through a Parcel, flattening its fields into a fixed
 * sequence and rebuilding them from that sequence. write emits an int taken from the a_2 instance
 * first. It then stops if b returned a value other than -1; otherwise it writes every field. A
 * nullable Double is prefixed with -1 (absent) or 1 (present), and a list with -1 (absent) or its
 * size. Nested SchoolInfo items go through SchoolInfo$$Parcelable.write with the same a_2 and
 * flags. read consumes values in exactly the same order, so any change to one method must be
 * mirrored in the other.
 */
package dbl.play.model.school;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class School$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * The wrapped instance; writeToParcel serializes it and getParcel returns this same reference.
     */
    private dbl.play.model.school.School school;

    public School$$Parcelable(dbl.play.model.school.School school$$0) {
        this.school = school$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh a_2 is created for each writeToParcel call, and that one object is handed down
        // to every nested write below it.
        write(school, parcel$$0, flags, new a_2());
    }

    public static void write(dbl.play.model.school.School school$$2, Parcel parcel$$1, int flags$$0, a_2 identityMap$$0) {
        int identity$$0 = identityMap$$0 .b(school$$2);
        // When b returned something other than -1, only that int is written and no fields follow,
        // so the reader must take its early-return branch for the same value.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .d(school$$2));
            // Nullable Double: -1 alone means null, and 1 followed by the double means a value;
            // the check also keeps writeDouble from unboxing null. Example: lng 106.8 writes 1
            // then 106.8, and read sees 1, which is not below zero, and reads the double.
            if (school$$2 .lng == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(school$$2 .lng);
            }
            if (school$$2 .tab == null) {
                parcel$$1 .writeInt(-1);
            } else {
                // The size precedes the elements so read knows how many strings to take. An empty
                // list writes 0 and comes back as an empty ArrayList, while null writes -1 and
                // comes back as null. Example: ["A","B"] writes 2, "A", "B".
                parcel$$1 .writeInt(school$$2 .tab.size());
                for (String school$$3 : school$$2 .tab) {
                    parcel$$1 .writeString(school$$3);
                }
            }
            parcel$$1 .writeString(school$$2 .bottomRemark);
            parcel$$1 .writeString(school$$2 .name);
            parcel$$1 .writeString(school$$2 .description);
            parcel$$1 .writeString(school$$2 .logo);
            // id is a primitive int, so it is written directly with no presence marker.
            parcel$$1 .writeInt(school$$2 .id);
            parcel$$1 .writeString(school$$2 .topRemark);
            if (school$$2 .lat == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(school$$2 .lat);
            }
            if (school$$2 .info == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(school$$2 .info.size());
                // Each SchoolInfo goes through SchoolInfo$$Parcelable.write with the shared a_2,
                // so it gets its own leading int just as the School does.
                for (dbl.play.model.school.SchoolInfo schoolInfo$$0 : school$$2 .info) {
                    dbl.play.model.school.SchoolInfo$$Parcelable.write(schoolInfo$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return  0;
    }

    @Override
    public dbl.play.model.school.School getParcel() {
        return school;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild the wrapper; createFromParcel starts
     * read with a new a_2, matching the fresh one writeToParcel uses.
     */
    public final static Parcelable.Creator<dbl.play.model.school.School$$Parcelable> CREATOR = new Parcelable.Creator<dbl.play.model.school.School$$Parcelable>() {


        public dbl.play.model.school.School$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new dbl.play.model.school.School$$Parcelable(read(parcel$$4, new a_2()));
        }

        public dbl.play.model.school.School$$Parcelable[] newArray(int size) {
            return new dbl.play.model.school.School$$Parcelable[size] ;
        }

    }
    ;

    /**
     * read first takes the leading int. When identityMap.a(...) holds for it, the object stored in
     * identityMap.a under that int is returned with no further reads, or NoWhenBranchException is
     * thrown if c(...) also holds. Otherwise a new School is built and its fields are read in
     * write's order.
     */
    public static dbl.play.model.school.School read(Parcel parcel$$5, a_2 identityMap$$1) {
        int identity$$1 = parcel$$5 .readInt();
        if (identityMap$$1 .a(identity$$1)) {
            if (identityMap$$1 .c(identity$$1)) {
                throw new NoWhenBranchException((("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")), 17);
            }
            return ((dbl.play.model.school.School) identityMap$$1 .a.get(identity$$1));
        }
        // The new School is passed to e with the int d returned for a_2.b before any field is
        // read, and the nested SchoolInfo reads below receive this same identityMap.
        int reservation$$0 = identityMap$$1 .d(a_2.b);
        dbl.play.model.school.School school$$1 = new dbl.play.model.school.School();
        identityMap$$1 .e(reservation$$0, school$$1);
        // Reads the marker int and, only when it is not negative, the double; a marker of -1 gives
        // null.
        school$$1 .lng = ((parcel$$5 .readInt()) < 0)?null:parcel$$5 .readDouble();
        int str$$0 = parcel$$5 .readInt();
        // A negative count gives a null list and the loop never runs, since 0 < -1 is false; a
        // count of 0 gives an empty list.
        school$$1 .tab =  ((str$$0)< 0)? null : new java.util.ArrayList<String>(str$$0);
        for (int i$$0 = 0;i$$0 < str$$0; i$$0 ++) {
            school$$1 .tab.add(parcel$$5 .readString());
        }
        school$$1 .bottomRemark = parcel$$5 .readString();
        school$$1 .name = parcel$$5 .readString();
        school$$1 .description = parcel$$5 .readString();
        school$$1 .logo = parcel$$5 .readString();
        school$$1 .id = parcel$$5 .readInt();
        school$$1 .topRemark = parcel$$5 .readString();
        school$$1 .lat = ((parcel$$5 .readInt()) < 0)?null:parcel$$5 .readDouble();
        int str$$1 = parcel$$5 .readInt();
        school$$1 .info =  ((str$$1)< 0)? null : new java.util.ArrayList<dbl.play.model.school.SchoolInfo>(str$$1);
        for (int i$$1 = 0;i$$1 < str$$1; i$$1 ++) {
            school$$1 .info.add(dbl.play.model.school.SchoolInfo$$Parcelable.read(parcel$$5, identityMap$$1));
        }
        // Stores the finished School under the int read at the start, the value write put first.
        identityMap$$1 .e(identity$$1, school$$1);
        return school$$1;
    }

}
