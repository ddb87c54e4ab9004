/*
 * Writes a Quest into an Android Parcel and rebuilds it, passing the same identity map down to the
 * Competition, Team and UserLegacy writers and readers so those nested objects share one identity
 * space. Each instance is written in full the first time and as a bare identity afterward; read
 * returns the object already built for a repeated identity. write and read must list fields in the
 * same order and with the same types, or later values are misread.
 */
package dbl.play.model.quest;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import dbl.play.model.UserLegacy$$Parcelable;
import dbl.play.model.match.Competition$$Parcelable;
import dbl.play.model.team.Team$$Parcelable;

import parcel.ParcelIdentityMap;
import wh.a_2;
import org.parceler.ParcelWrapper;

public class Quest$$Parcelable implements Parcelable, ParcelWrapper<dbl.play.model.quest.Quest > {

    // Parcelable Boilerplate.
    public static final Parcelable.Creator<Quest$$Parcelable> CREATOR = new Parcelable.Creator<Quest$$Parcelable>() {
        @Override
		public Quest$$Parcelable createFromParcel(Parcel parcel) {
            // Both this and writeToParcel start a fresh map, so identities never carry over
            // between separate parcels.
            return new Quest$$Parcelable(read(parcel, new a_2()));
        }

        @Override
		public Quest$$Parcelable[] newArray(int size) {
            return new Quest$$Parcelable[size];
        }
    };

    // Used to communicate fields to Parcelable.
    private dbl.play.model.quest.Quest quest;

    public Quest$$Parcelable(dbl.play.model.quest.Quest input) {
        quest = input;
    }

    @Override
	public dbl.play.model.quest.Quest getParcel() {
        return quest;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(quest, parcel, flags, new a_2());
    }

    @Override
	public int describeContents() {
        return 0;
    }

    /**
     * The identity is written before the fields so read can tell a repeat from a new object before
     * consuming anything else.
     */
    public static void write(dbl.play.model.quest.Quest input, Parcel parcel, int flags, a_2 identityMap) {
        // Check whether the instance was already written.
        int identity = identityMap.getKey(input);
        if (identity != -1) {
            // Add an Integer id (identity) to Parcelable, for use in circular references.
            parcel.writeInt(identity);
        } else {
            // No reference currently exists. Add one mapped to a new id.
            parcel.writeInt(identityMap.add(input));

            // Write the fields to the parcel.
            parcel.writeString(input.videoPath);
            parcel.writeString(input.videoThumbnail);
            parcel.writeString(input.name);
            parcel.writeString(input.description);
            // Nested objects use the shared map, so one instance reachable twice within this quest
            // is written in full only once.
            Competition$$Parcelable.write(input.competition, parcel, flags, identityMap);
            parcel.writeLong(input.id);
            Team$$Parcelable.write(input.team, parcel, flags, identityMap);
            // The boolean travels as an int, 1 for true and 0 for false.
            parcel.writeInt(input.rewardsVisible ? 1 : 0);
            parcel.writeString(input.bannerPath);
            UserLegacy$$Parcelable.write(input.participant, parcel, flags, identityMap);
        }
    }

    public static dbl.play.model.quest.Quest read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {

            if (identityMap.isReserved(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }

            // Get Reference.
            return (dbl.play.model.quest.Quest)identityMap.readMap.get(identity);
        }
        // Reserve an id while the instance is being built.
        int issuedIdentity = identityMap.add(ParcelIdentityMap.RESERVATION);

        dbl.play.model.quest.Quest quest = new dbl.play.model.quest.Quest();

        // Associate Instance with identity.
        identityMap.put(issuedIdentity, quest);

        quest.videoPath = parcel.readString();
        quest.videoThumbnail = parcel.readString();
        quest.name = parcel.readString();
        quest.description = parcel.readString();
        quest.competition = Competition$$Parcelable.read(parcel, identityMap);
        // The id is a long, so this readLong must match the writeLong in write; an int read here
        // would shift every later field.
        quest.id = parcel.readLong();
        quest.team = Team$$Parcelable.read(parcel, identityMap);
        // Only 1 reads back as true; any other int becomes false.
        quest.rewardsVisible = parcel.readInt() == 1;
        quest.bannerPath = parcel.readString();
        quest.participant = UserLegacy$$Parcelable.read(parcel, identityMap);

        // Map the instance to its incoming identity.
        identityMap.put(identity, quest);

        return quest;
    }
}
