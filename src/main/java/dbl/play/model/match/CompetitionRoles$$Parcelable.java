/*
 * Parcels a CompetitionRoles, which holds two lists of CompetitionRole: officials and then
 * participants. Each list is written as -1 for null, or as its size followed by that many records
 * written by CompetitionRole$$Parcelable. Every entry uses the same identityMap. read rebuilds
 * both lists in the same order, turning a negative size back into null. With officials null and
 * one participant, the values after the leading int are -1, 1 and then that participant's record.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class CompetitionRoles$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<CompetitionRoles$$Parcelable> CREATOR = new Parcelable.Creator<CompetitionRoles$$Parcelable>() {
        @Override
        public CompetitionRoles$$Parcelable createFromParcel(Parcel parcel) {
            return new CompetitionRoles$$Parcelable(CompetitionRoles$$Parcelable.read(parcel, new a_2()));
        }

        @Override
        public CompetitionRoles$$Parcelable[] newArray(int size) {
            return new CompetitionRoles$$Parcelable[size];
        }
    };
    private CompetitionRoles competitionRoles$$0;

    public CompetitionRoles$$Parcelable(CompetitionRoles competitionRoles) {
        this.competitionRoles$$0 = competitionRoles;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.competitionRoles$$0, parcel, flags, new a_2());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CompetitionRoles getParcel() {
        return this.competitionRoles$$0;
    }

    /**
     * One identityMap is passed to every entry of both lists.
     */
    public static void write(CompetitionRoles competitionRoles, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(competitionRoles);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.d(competitionRoles));
        // The officials branch must not return early, because participants still have to be
        // written after it.
        if (competitionRoles.officials == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(competitionRoles.officials.size());
            for (CompetitionRole official : competitionRoles.officials) {
                CompetitionRole$$Parcelable.write(official, parcel, flags, identityMap);
            }
        }
        // An early return is valid here only because participants is the last value written.
        if (competitionRoles.participants == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(competitionRoles.participants.size());
        for (CompetitionRole participant : competitionRoles.participants) {
            CompetitionRole$$Parcelable.write(participant, parcel, flags, identityMap);
        }
    }

    public static CompetitionRoles read(Parcel parcel, a_2 identityMap) {
        ArrayList<CompetitionRole> officials;
        ArrayList<CompetitionRole> participants;
        int identity = parcel.readInt();
        // A known identity returns the stored CompetitionRoles and reads no list data. If
        // identityMap.c is true for it, read throws.
        if (identityMap.a(identity)) {
            if (!identityMap.c(identity)) {
                return (CompetitionRoles) identityMap.a.get(identity);
            }
            throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
        }
        CompetitionRoles competitionRoles = new CompetitionRoles();
        identityMap.e(identityMap.d(a_2.b), competitionRoles);
        // A size of 0 gives an empty ArrayList rather than null. Only a negative size gives null.
        int officialsSize = parcel.readInt();
        if (officialsSize < 0) {
            officials = null;
        } else {
            officials = new ArrayList<>(officialsSize);
            for (int index = 0; index < officialsSize; index++) {
                officials.add(CompetitionRole$$Parcelable.read(parcel, identityMap));
            }
        }
        competitionRoles.officials = officials;
        // Participants are read second because write puts them after the officials block.
        int participantsSize = parcel.readInt();
        if (participantsSize < 0) {
            participants = null;
        } else {
            participants = new ArrayList<>(participantsSize);
            for (int index = 0; index < participantsSize; index++) {
                participants.add(CompetitionRole$$Parcelable.read(parcel, identityMap));
            }
        }
        competitionRoles.participants = participants;
        identityMap.e(identity, competitionRoles);
        return competitionRoles;
    }
}
