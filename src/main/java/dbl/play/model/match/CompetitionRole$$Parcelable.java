/*
 * Moves a CompetitionRole through an Android Parcel, and CompetitionRoles$$Parcelable calls it for
 * each list entry. After the leading int, write puts the nested TeamRole through
 * TeamRole$$Parcelable with the same identityMap, then gender, then five ints. read must take
 * these back in the same sequence. Because five of the values are plain ints, a change in order
 * produces no error, only wrong values. A non-minus-one result from identityMap.b writes only the
 * leading int.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import dbl.play.model.team.TeamRole$$Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class CompetitionRole$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<CompetitionRole$$Parcelable> CREATOR = new Parcelable.Creator<CompetitionRole$$Parcelable>() {
        @Override
        public CompetitionRole$$Parcelable createFromParcel(Parcel parcel) {
            return new CompetitionRole$$Parcelable(CompetitionRole$$Parcelable.read(parcel, new a_2()));
        }

        @Override
        public CompetitionRole$$Parcelable[] newArray(int size) {
            return new CompetitionRole$$Parcelable[size];
        }
    };
    private CompetitionRole competitionRole$$0;

    public CompetitionRole$$Parcelable(CompetitionRole competitionRole) {
        this.competitionRole$$0 = competitionRole;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.competitionRole$$0, parcel, flags, new a_2());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CompetitionRole getParcel() {
        return this.competitionRole$$0;
    }

    /**
     * Field order after the leading int: role, gender, maxAge, maxMember, minAge, id, minMember.
     */
    public static void write(CompetitionRole competitionRole, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(competitionRole);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.d(competitionRole));
        TeamRole$$Parcelable.write(competitionRole.role, parcel, flags, identityMap);
        parcel.writeString(competitionRole.gender);
        // If maxAge and minAge traded places here but not in read, a role with minAge 10 and
        // maxAge 16 would come back as minAge 16 and maxAge 10, with no error.
        parcel.writeInt(competitionRole.maxAge);
        parcel.writeInt(competitionRole.maxMember);
        parcel.writeInt(competitionRole.minAge);
        parcel.writeInt(competitionRole.id);
        parcel.writeInt(competitionRole.minMember);
    }

    public static CompetitionRole read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        // A recognised leading int returns the cached CompetitionRole. If identityMap.c is true
        // for it, read throws.
        if (identityMap.a(identity)) {
            if (!identityMap.c(identity)) {
                return (CompetitionRole) identityMap.a.get(identity);
            }
            throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
        }
        CompetitionRole competitionRole = new CompetitionRole();
        // Registered before the nested TeamRole is read, so the instance is held in identityMap
        // while nested reads run.
        identityMap.e(identityMap.d(a_2.b), competitionRole);
        // The TeamRole is read first because write puts it first.
        competitionRole.role = TeamRole$$Parcelable.read(parcel, identityMap);
        competitionRole.gender = parcel.readString();
        competitionRole.maxAge = parcel.readInt();
        competitionRole.maxMember = parcel.readInt();
        competitionRole.minAge = parcel.readInt();
        competitionRole.id = parcel.readInt();
        competitionRole.minMember = parcel.readInt();
        identityMap.e(identity, competitionRole);
        return competitionRole;
    }
}
