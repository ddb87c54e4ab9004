/*
 * Writes a MissionSummaries and its two lists of MissionSummary into an Android Parcel and
 * rebuilds them, through the static write and read pair that the wrapper and CREATOR call with a
 * fresh ParcelIdentityMap. Each object is written once under an integer identity; a later
 * reference to the same instance writes only that identity, and read returns the object already
 * built for it. read must consume values in exactly the order write produces them.
 */
package dbl.play.model.quest;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelIdentityMap;
import org.parceler.ParcelWrapper;

public class MissionSummaries$$Parcelable implements Parcelable, ParcelWrapper<dbl.play.model.quest.MissionSummaries > {

    // Parcelable Boilerplate.
    public static final Parcelable.Creator<MissionSummaries$$Parcelable> CREATOR = new Parcelable.Creator<MissionSummaries$$Parcelable>() {
        @Override
		public MissionSummaries$$Parcelable createFromParcel(Parcel parcel) {
            // A new map per call means identities link objects only inside one top-level write or
            // read, never across parcels.
            return new MissionSummaries$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
		public MissionSummaries$$Parcelable[] newArray(int size) {
            return new MissionSummaries$$Parcelable[size];
        }
    };

    // Used to communicate fields to Parcelable.
    private dbl.play.model.quest.MissionSummaries missionSummaries;

    public MissionSummaries$$Parcelable(dbl.play.model.quest.MissionSummaries input) {
        missionSummaries = input;
    }

    @Override
	public dbl.play.model.quest.MissionSummaries getParcel() {
        return missionSummaries;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(missionSummaries, parcel, flags, new ParcelIdentityMap());
    }

    @Override
	public int describeContents() {
        return 0;
    }

    /**
     * Example: an object met for the first time gets a fresh identity k, written ahead of its
     * fields; meeting the same instance again writes only k.
     */
    public static void write(dbl.play.model.quest.MissionSummaries input, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        // Check whether the instance was already written.
        int identity = identityMap.getKey(input);
        if (identity != -1) {
            // Add an Integer id (identity) to Parcelable, for use in circular references.
            parcel.writeInt(identity);
        } else {
            // No reference currently exists. Add one mapped to a new id.
            parcel.writeInt(identityMap.add(input));

            // Write the fields to the parcel; a null list is written as -1.
            if (input.missionLevels == null) {
                parcel.writeInt(-1);
            } else {
                // An empty list writes 0 and no elements, so it comes back as an empty list rather
                // than null.
                parcel.writeInt(input.missionLevels.size());

                // Elements go through the same identity map, so a summary that sits in both lists
                // is written in full once and as a bare identity the second time.
                for (dbl.play.model.quest.MissionSummary levelSummary : input.missionLevels) {
                    MissionSummary$$Parcelable.write(levelSummary, parcel, flags, identityMap);
                }
            }
            if (input.missionTypes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(input.missionTypes.size());

                for (dbl.play.model.quest.MissionSummary typeSummary : input.missionTypes) {
                    MissionSummary$$Parcelable.write(typeSummary, parcel, flags, identityMap);
                }
            }
        }
    }

    public static dbl.play.model.quest.MissionSummaries read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {

            // Meeting an identity that is still reserved means a read refers back to an object not
            // yet built; the code stops with an exception rather than return the placeholder.
            if (identityMap.isReserved(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }

            // Get Reference.
            return (dbl.play.model.quest.MissionSummaries)identityMap.readMap.get(identity);
        }
        // Reserve an id while the instance is being built.
        int issuedIdentity = identityMap.add(ParcelIdentityMap.RESERVATION);

        dbl.play.model.quest.MissionSummaries missionSummaries = new dbl.play.model.quest.MissionSummaries();

        // Associate Instance with identity.
        identityMap.put(issuedIdentity, missionSummaries);

        int missionLevelsSize = parcel.readInt();
        java.util.ArrayList<dbl.play.model.quest.MissionSummary> missionLevels;
        // Any negative size, not only -1, is treated as a null list.
        if (missionLevelsSize < 0) {
            missionLevels = null;
        } else {
            missionLevels = new java.util.ArrayList<dbl.play.model.quest.MissionSummary>(missionLevelsSize);
            for (int i = 0; i < missionLevelsSize; i++) {
                // A repeated identity returns the instance built earlier, so one summary shared by
                // both lists is rebuilt as one object.
                missionLevels.add(MissionSummary$$Parcelable.read(parcel, identityMap));
            }
        }
        missionSummaries.missionLevels = missionLevels;
        int missionTypesSize = parcel.readInt();
        java.util.ArrayList<dbl.play.model.quest.MissionSummary> missionTypes;
        if (missionTypesSize < 0) {
            missionTypes = null;
        } else {
            missionTypes = new java.util.ArrayList<dbl.play.model.quest.MissionSummary>(missionTypesSize);
            for (int i = 0; i < missionTypesSize; i++) {
                missionTypes.add(MissionSummary$$Parcelable.read(parcel, identityMap));
            }
        }
        missionSummaries.missionTypes = missionTypes;

        // Map the instance to its incoming identity.
        identityMap.put(identity, missionSummaries);

        return missionSummaries;
    }
}
