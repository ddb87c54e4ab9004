/*
 * Carries an EmploymentStatus through an Android Parcel by wrapping it. writeToParcel and CREATOR
 * each make a new a_2 and call the static write or read. Those take the a_2 as a parameter, so a
 * caller can pass one across several writes or reads. write always puts an int first; read reads
 * that int and either returns an instance held in the a_2 or builds a new EmploymentStatus from
 * the next int and string.
 */
package dbl.play.model.data;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

/** Parcels a EmploymentStatus, fields in this order: id, name. read must take them in the order write puts them. */
public class EmploymentStatus$$Parcelable implements Parcelable, ParcelWrapper<EmploymentStatus> {

    private EmploymentStatus employmentStatus;

    public EmploymentStatus$$Parcelable(EmploymentStatus employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    @Override
    public EmploymentStatus getParcel() {
        return employmentStatus;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(employmentStatus, parcel, flags, new a_2());
    }

    /** An instance already written is written as its number alone; a new one as a new number and its fields. */
    public static void write(EmploymentStatus employmentStatus, Parcel parcel, int flags, a_2 identityMap) {
        // When b gives -1, the else branch writes d's result followed by both fields; any other
        // value is written alone, with no fields after it.
        int identity = identityMap.b(employmentStatus);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Example: id 2 and name "Student" go out as d's int, then 2, then "Student"; read
            // must take int, int, string in that same order, or every later value shifts.
            parcel.writeInt(identityMap.d(employmentStatus));
            parcel.writeInt(employmentStatus.id);
            parcel.writeString(employmentStatus.name);
        }
    }

    public static EmploymentStatus read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.c(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (EmploymentStatus) identityMap.a.get(identity);
        }
        // On this path e is called twice: with d's result before the fields are read, then with
        // the int from the parcel once both fields are set.
        int reservation = identityMap.d(a_2.b);
        EmploymentStatus employmentStatus = new EmploymentStatus();
        identityMap.e(reservation, employmentStatus);
        employmentStatus.id = parcel.readInt();
        employmentStatus.name = parcel.readString();
        identityMap.e(identity, employmentStatus);
        return employmentStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EmploymentStatus$$Parcelable> CREATOR = new Parcelable.Creator<EmploymentStatus$$Parcelable>() {
        @Override
        public EmploymentStatus$$Parcelable createFromParcel(Parcel parcel) {
            // A new a_2 for each parcel read, matching the new one writeToParcel makes for each
            // write.
            return new EmploymentStatus$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public EmploymentStatus$$Parcelable[] newArray(int size) {
            return new EmploymentStatus$$Parcelable[size];
        }
    };
}
