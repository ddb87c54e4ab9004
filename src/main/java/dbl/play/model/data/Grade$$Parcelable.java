/*
 * Carries a Grade through an Android Parcel by wrapping it. writeToParcel and CREATOR each make a
 * new a_2 and pass it to the static write or read, which can also be given one shared a_2. write
 * sends an int and, on its else branch, id and name; read reads the int and either returns a held
 * instance or builds a new Grade.
 */
package dbl.play.model.data;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

/** Parcels a Grade, fields in this order: id, name. read must take them in the order write puts them. */
public class Grade$$Parcelable implements Parcelable, ParcelWrapper<Grade> {

    private Grade grade;

    public Grade$$Parcelable(Grade grade) {
        this.grade = grade;
    }

    @Override
    public Grade getParcel() {
        return grade;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(grade, parcel, flags, new a_2());
    }

    /** An instance already written is written as its number alone; a new one as a new number and its fields. */
    public static void write(Grade grade, Parcel parcel, int flags, a_2 identityMap) {
        // A result of -1 takes the else branch; any other value goes out alone.
        int identity = identityMap.b(grade);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Example: a Grade with id 9 and name "Nine" writes d's int, then 9, then "Nine"; read
            // takes these back in the same order.
            parcel.writeInt(identityMap.d(grade));
            parcel.writeInt(grade.id);
            parcel.writeString(grade.name);
        }
    }

    public static Grade read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.c(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (Grade) identityMap.a.get(identity);
        }
        // e is called before the fields are read with d's result, then again with the int the
        // parcel gave.
        int reservation = identityMap.d(a_2.b);
        Grade grade = new Grade();
        identityMap.e(reservation, grade);
        grade.id = parcel.readInt();
        grade.name = parcel.readString();
        identityMap.e(identity, grade);
        return grade;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Grade$$Parcelable> CREATOR = new Parcelable.Creator<Grade$$Parcelable>() {
        @Override
        public Grade$$Parcelable createFromParcel(Parcel parcel) {
            // Each CREATOR read starts from a new a_2.
            return new Grade$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public Grade$$Parcelable[] newArray(int size) {
            return new Grade$$Parcelable[size];
        }
    };
}
