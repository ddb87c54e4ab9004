/*
 * Lets a CompetitionRegistrationType travel in an Android Parcel, alone or nested inside a
 * Competition through Competition$$Parcelable. The static write and read are the shared entry
 * points, and the instance methods call them with a new a_2. The layout is a leading int, name and
 * then id. When identityMap.b gives anything but -1, only that int is written. read either returns
 * the instance cached under the leading int or builds a new one and fills it in the same order.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class CompetitionRegistrationType$$Parcelable implements Parcelable, ParcelWrapper {
    /**
     * A standalone unparcel always starts from a new a_2. Nested reads from
     * Competition$$Parcelable pass in the caller's map instead.
     */
    public static final Parcelable.Creator<CompetitionRegistrationType$$Parcelable> CREATOR = new Parcelable.Creator<CompetitionRegistrationType$$Parcelable>() {
        @Override
        public CompetitionRegistrationType$$Parcelable createFromParcel(Parcel parcel) {
            return new CompetitionRegistrationType$$Parcelable(CompetitionRegistrationType$$Parcelable.read(parcel, new a_2()));
        }

        @Override
        public CompetitionRegistrationType$$Parcelable[] newArray(int size) {
            return new CompetitionRegistrationType$$Parcelable[size];
        }
    };
    private CompetitionRegistrationType competitionRegistrationType$$0;

    public CompetitionRegistrationType$$Parcelable(CompetitionRegistrationType competitionRegistrationType) {
        this.competitionRegistrationType$$0 = competitionRegistrationType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.competitionRegistrationType$$0, parcel, flags, new a_2());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CompetitionRegistrationType getParcel() {
        return this.competitionRegistrationType$$0;
    }

    /**
     * name is written before id, and read takes them in that order.
     */
    public static void write(CompetitionRegistrationType competitionRegistrationType, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(competitionRegistrationType);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.d(competitionRegistrationType));
        parcel.writeString(competitionRegistrationType.name);
        parcel.writeInt(competitionRegistrationType.id);
    }

    public static CompetitionRegistrationType read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        // When the leading int is already known, the object in identityMap.a is returned as it is.
        // If identityMap.c is true for that int, read throws NoWhenBranchException.
        if (identityMap.a(identity)) {
            if (!identityMap.c(identity)) {
                return (CompetitionRegistrationType) identityMap.a.get(identity);
            }
            throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
        }
        CompetitionRegistrationType competitionRegistrationType = new CompetitionRegistrationType();
        // The instance is registered with identityMap.e before name and id are read, then again
        // under the parcel's identity.
        identityMap.e(identityMap.d(a_2.b), competitionRegistrationType);
        competitionRegistrationType.name = parcel.readString();
        competitionRegistrationType.id = parcel.readInt();
        identityMap.e(identity, competitionRegistrationType);
        return competitionRegistrationType;
    }
}
