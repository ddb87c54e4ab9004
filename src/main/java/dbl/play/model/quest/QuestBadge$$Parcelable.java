/*
 * Writes a QuestBadge into an Android Parcel and rebuilds it, with its nested Competition going
 * through Competition$$Parcelable on the same identity map. A badge is written in full once, with
 * its identity first, and any later reference to the same instance writes only that identity; read
 * returns the earlier object for a repeated identity and throws if the identity is still reserved.
 * The thirteen fields are written and read in one fixed order that both methods must keep.
 */
package dbl.play.model.quest;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import dbl.play.model.match.Competition$$Parcelable;

import parcel.ParcelIdentityMap;
import wh.a_2;
import org.parceler.ParcelWrapper;

public class QuestBadge$$Parcelable implements Parcelable, ParcelWrapper<dbl.play.model.quest.QuestBadge > {

    // Parcelable Boilerplate.
    public static final Parcelable.Creator<QuestBadge$$Parcelable> CREATOR = new Parcelable.Creator<QuestBadge$$Parcelable>() {
        @Override
		public QuestBadge$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcelling starts with an empty map, so identities only link
            // objects within one parcel.
            return new QuestBadge$$Parcelable(read(parcel, new a_2()));
        }

        @Override
		public QuestBadge$$Parcelable[] newArray(int size) {
            return new QuestBadge$$Parcelable[size];
        }
    };

    // Used to communicate fields to Parcelable.
    private dbl.play.model.quest.QuestBadge questBadge;

    public QuestBadge$$Parcelable(dbl.play.model.quest.QuestBadge input) {
        questBadge = input;
    }

    @Override
	public dbl.play.model.quest.QuestBadge getParcel() {
        return questBadge;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(questBadge, parcel, flags, new a_2());
    }

    @Override
	public int describeContents() {
        return 0;
    }

    public static void write(dbl.play.model.quest.QuestBadge input, Parcel parcel, int flags, a_2 identityMap) {
        // Check whether the instance was already written.
        int identity = identityMap.getKey(input);
        if (identity != -1) {
            // Add an Integer id (identity) to Parcelable, for use in circular references.
            parcel.writeInt(identity);
        } else {
            // No reference currently exists. Add one mapped to a new id.
            parcel.writeInt(identityMap.add(input));

            // Write the fields to the parcel.
            parcel.writeInt(input.level);
            parcel.writeString(input.imagePath);
            parcel.writeString(input.description);
            // Sharing the map means a competition already written elsewhere in this parcel is
            // stored here as its identity alone.
            Competition$$Parcelable.write(input.competition, parcel, flags, identityMap);
            parcel.writeString(input.requirement);
            parcel.writeInt(input.tier);
            parcel.writeInt(input.statisticsRequirement);
            parcel.writeString(input.name);
            parcel.writeLong(input.id);
            parcel.writeString(input.shortName);
            // The boolean travels as an int: 1 for locked, 0 otherwise.
            parcel.writeInt(input.locked ? 1 : 0);
            parcel.writeString(input.statisticsTerm);
            parcel.writeInt(input.statistics);
        }
    }

    public static dbl.play.model.quest.QuestBadge read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {

            if (identityMap.isReserved(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }

            // Get Reference.
            return (dbl.play.model.quest.QuestBadge)identityMap.readMap.get(identity);
        }
        // Reserve an id while the instance is being built.
        int issuedIdentity = identityMap.add(ParcelIdentityMap.RESERVATION);

        dbl.play.model.quest.QuestBadge questBadge = new dbl.play.model.quest.QuestBadge();

        // Associate Instance with identity.
        identityMap.put(issuedIdentity, questBadge);

        // Reads follow write's order exactly: int, string, string, competition, string, int, int,
        // string, long, string, int, string, int; swapping two lines here without changing write
        // misreads everything after them.
        questBadge.level = parcel.readInt();
        questBadge.imagePath = parcel.readString();
        questBadge.description = parcel.readString();
        questBadge.competition = Competition$$Parcelable.read(parcel, identityMap);
        questBadge.requirement = parcel.readString();
        questBadge.tier = parcel.readInt();
        questBadge.statisticsRequirement = parcel.readInt();
        questBadge.name = parcel.readString();
        // readLong matches writeLong for the id; reading it with readInt would shift all later
        // reads.
        questBadge.id = parcel.readLong();
        questBadge.shortName = parcel.readString();
        // Only 1 reads back as true, so any other stored int yields an unlocked badge.
        questBadge.locked = parcel.readInt() == 1;
        questBadge.statisticsTerm = parcel.readString();
        questBadge.statistics = parcel.readInt();

        // Map the instance to its incoming identity.
        identityMap.put(identity, questBadge);

        return questBadge;
    }
}
