/*
 * Writes a Competition into a Parcel and reads it back, field by field. Nested model objects go
 * through their own $$Parcelable write and read with the same identityMap, while series and region
 * go through writeParcelable and readParcelable. Booleans travel as 1 or 0, and the statistics
 * list travels as a size followed by its entries, or as -1 for null. read consumes exactly the
 * sequence write produces, so every field edit must be made in both methods in the same position.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import dbl.play.model.payment.PaymentMethodLegacy$$Parcelable;
import dbl.play.model.team.Team$$Parcelable;
import dbl.play.model.team.TeamRole$$Parcelable;

import java.util.ArrayList;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class Competition$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<Competition$$Parcelable> CREATOR = new Parcelable.Creator<Competition$$Parcelable>() {
        @Override
        public Competition$$Parcelable createFromParcel(Parcel parcel) {
            return new Competition$$Parcelable(Competition$$Parcelable.read(parcel, new a_2()));
        }

        @Override
        public Competition$$Parcelable[] newArray(int size) {
            return new Competition$$Parcelable[size];
        }
    };
    private Competition competition$$0;

    public Competition$$Parcelable(Competition competition) {
        this.competition$$0 = competition;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.competition$$0, parcel, flags, new a_2());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Competition getParcel() {
        return this.competition$$0;
    }

    /**
     * Shared identityMap: nested writers receive the caller's map, so one top-level write uses a
     * single a_2 throughout.
     */
    public static void write(Competition competition, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(competition);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.d(competition));
        parcel.writeString(competition.regulationUrl);
        CompetitionType$$Parcelable.write(competition.competitionType, parcel, flags, identityMap);
        parcel.writeString(competition.titleBottom);
        Team$$Parcelable.write(competition.team, parcel, flags, identityMap);
        parcel.writeString(competition.title);
        // Booleans are written as 1 for true and 0 for false. read treats only 1 as true, so any
        // other int would come back false.
        parcel.writeInt(competition.recommendationLetterRequired ? 1 : 0);
        parcel.writeString(competition.tosUrl);
        parcel.writeInt(competition.paymentVisible ? 1 : 0);
        CompetitionRegistrationType$$Parcelable.write(competition.registrationType, parcel, flags, identityMap);
        // writeParcelable also records the object's class, which readParcelable uses with the
        // class loader to rebuild series and region.
        parcel.writeParcelable(competition.series, flags);
        parcel.writeString(competition.name);
        parcel.writeString(competition.logo);
        Season$$Parcelable.write(competition.season, parcel, flags, identityMap);
        parcel.writeInt(competition.isPublic ? 1 : 0);
        PaymentMethodLegacy$$Parcelable.write(competition.paymentMethod, parcel, flags, identityMap);
        TeamRole$$Parcelable.write(competition.teamRole, parcel, flags, identityMap);
        parcel.writeInt(competition.id);
        parcel.writeParcelable(competition.region, flags);
        parcel.writeString(competition.regulationPath);
        // The early return on null only works because statistics is the last field. Anything
        // written after it would be skipped for a null list.
        if (competition.statistics == null) {
            parcel.writeInt(-1);
            return;
        }
        // A list of two statistics writes 2 followed by two CompetitionStatistic records. An empty
        // list writes 0 and comes back as an empty ArrayList.
        parcel.writeInt(competition.statistics.size());
        for (CompetitionStatistic competitionStatistic : competition.statistics) {
            CompetitionStatistic$$Parcelable.write(competitionStatistic, parcel, flags, identityMap);
        }
    }

    public static Competition read(Parcel parcel, a_2 identityMap) {
        ArrayList<CompetitionStatistic> statistics;
        int identity = parcel.readInt();
        // A recognised identity returns the cached Competition without reading any fields. If
        // identityMap.c is true for it, read throws.
        if (identityMap.a(identity)) {
            if (!identityMap.c(identity)) {
                return (Competition) identityMap.a.get(identity);
            }
            throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
        }
        Competition competition = new Competition();
        // The blank Competition is registered before its nested objects are read, and again under
        // the read identity at the end.
        identityMap.e(identityMap.d(a_2.b), competition);
        competition.regulationUrl = parcel.readString();
        competition.competitionType = CompetitionType$$Parcelable.read(parcel, identityMap);
        competition.titleBottom = parcel.readString();
        competition.team = Team$$Parcelable.read(parcel, identityMap);
        competition.title = parcel.readString();
        competition.recommendationLetterRequired = parcel.readInt() == 1;
        competition.tosUrl = parcel.readString();
        competition.paymentVisible = parcel.readInt() == 1;
        competition.registrationType = CompetitionRegistrationType$$Parcelable.read(parcel, identityMap);
        // The cast assumes the parcel holds a Series at this point. readParcelable's result is
        // cast straight to the field type.
        competition.series = (Series) parcel.readParcelable(Competition$$Parcelable.class.getClassLoader());
        competition.name = parcel.readString();
        competition.logo = parcel.readString();
        competition.season = Season$$Parcelable.read(parcel, identityMap);
        competition.isPublic = parcel.readInt() == 1;
        competition.paymentMethod = PaymentMethodLegacy$$Parcelable.read(parcel, identityMap);
        competition.teamRole = TeamRole$$Parcelable.read(parcel, identityMap);
        competition.id = parcel.readInt();
        competition.region = (Region) parcel.readParcelable(Competition$$Parcelable.class.getClassLoader());
        competition.regulationPath = parcel.readString();
        // A negative size means a null list was written. Any other value is the exact count of
        // CompetitionStatistic records that follow.
        int statisticsSize = parcel.readInt();
        if (statisticsSize < 0) {
            statistics = null;
        } else {
            statistics = new ArrayList<>(statisticsSize);
            for (int index = 0; index < statisticsSize; index++) {
                statistics.add(CompetitionStatistic$$Parcelable.read(parcel, identityMap));
            }
        }
        competition.statistics = statistics;
        identityMap.e(identity, competition);
        return competition;
    }
}
