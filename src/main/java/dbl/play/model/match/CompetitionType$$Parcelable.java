/*
 * Lets a CompetitionType travel inside an Android Parcel and be rebuilt from it. writeToParcel and
 * the CREATOR each create a new a_2 and pass it into the static write and read. Those pass the
 * same map on to CompetitionRoles$$Parcelable for the nested roles. Every record starts with an
 * int number, followed by the fields only when write takes its else branch, and read mirrors that
 * layout step by step.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

/** Parcels a CompetitionType, fields in this order: id, name, shortName, colorCode, description, competitionRoles. read must take them in the order write puts them. */
public class CompetitionType$$Parcelable implements Parcelable, ParcelWrapper<CompetitionType> {

    private CompetitionType competitionType;

    public CompetitionType$$Parcelable(CompetitionType competitionType) {
        this.competitionType = competitionType;
    }

    @Override
    public CompetitionType getParcel() {
        return competitionType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(competitionType, parcel, flags, new a_2());
    }

    /** An instance already written is written as its number alone; a new one as a new number and its fields. */
    public static void write(CompetitionType competitionType, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(competitionType);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(competitionType));
            // id is an Integer, so it gets a flag: -1 stands for null, and 1 is followed by the
            // value.
            if (competitionType.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(competitionType.id);
            }
            parcel.writeString(competitionType.name);
            parcel.writeString(competitionType.shortName);
            parcel.writeString(competitionType.colorCode);
            parcel.writeString(competitionType.description);
            // The roles are written inline after description, with the same map and flags, so read
            // must read them last.
            CompetitionRoles$$Parcelable.write(competitionType.competitionRoles, parcel, flags, identityMap);
        }
    }

    public static CompetitionType read(Parcel parcel, a_2 identityMap) {
        // Both branches of write begin with an int, so the first int read is always the instance
        // number.
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.c(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (CompetitionType) identityMap.a.get(identity);
        }
        // The empty object goes to the map before any field is read, and again under the parcel's
        // number only after all fields are read. Nested reads such as CompetitionRoles therefore
        // run between the two.
        int reservation = identityMap.d(a_2.b);
        CompetitionType competitionType = new CompetitionType();
        identityMap.e(reservation, competitionType);
        // The flag is read first, and a second int only when the flag is not negative. For id 7
        // the parcel holds 1, 7 and yields 7. For null it holds -1 and yields null, with no second
        // read.
        competitionType.id = parcel.readInt() < 0 ? null : parcel.readInt();
        competitionType.name = parcel.readString();
        competitionType.shortName = parcel.readString();
        competitionType.colorCode = parcel.readString();
        competitionType.description = parcel.readString();
        competitionType.competitionRoles = CompetitionRoles$$Parcelable.read(parcel, identityMap);
        identityMap.e(identity, competitionType);
        return competitionType;
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<CompetitionType$$Parcelable> CREATOR = new Parcelable.Creator<CompetitionType$$Parcelable>() {
        @Override
        public CompetitionType$$Parcelable createFromParcel(Parcel parcel) {
            // A new map for each top-level parcel, matching the new one writeToParcel uses when
            // writing.
            return new CompetitionType$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public CompetitionType$$Parcelable[] newArray(int size) {
            return new CompetitionType$$Parcelable[size];
        }
    };
}
