package dbl.play.model.quest;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelIdentityMap;
import org.parceler.ParcelWrapper;

/**
 * Wraps a MissionSubmissionType so it can go through an Android Parcel. The parcel holds no field
 * names, so the order in write must match the order in read exactly.
 */
public class MissionSubmissionType$$Parcelable implements Parcelable, ParcelWrapper<dbl.play.model.quest.MissionSubmissionType > {

    // Parcelable Boilerplate.
    public static final Parcelable.Creator<MissionSubmissionType$$Parcelable> CREATOR = new Parcelable.Creator<MissionSubmissionType$$Parcelable>() {
        @Override
		public MissionSubmissionType$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh identity map, so ids only resolve against
            // instances read from this same parcel.
            return new MissionSubmissionType$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
		public MissionSubmissionType$$Parcelable[] newArray(int size) {
            return new MissionSubmissionType$$Parcelable[size];
        }
    };

    // Used to communicate fields to Parcelable.
    private dbl.play.model.quest.MissionSubmissionType missionSubmissionType;

    public MissionSubmissionType$$Parcelable(dbl.play.model.quest.MissionSubmissionType input) {
        missionSubmissionType = input;
    }

    @Override
	public dbl.play.model.quest.MissionSubmissionType getParcel() {
        return missionSubmissionType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(missionSubmissionType, parcel, flags, new ParcelIdentityMap());
    }

    @Override
	public int describeContents() {
        return 0;
    }

    /**
     * Every write starts with an identity int. If the same instance is written again with the same
     * map, only that int goes out, and read returns the first instance.
     */
    public static void write(dbl.play.model.quest.MissionSubmissionType input, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        // Check whether the instance was already written.
        int identity = identityMap.getKey(input);
        if (identity != -1) {
            // Add an Integer id (identity) to Parcelable, for use in circular references.
            parcel.writeInt(identity);
        } else {
            // No reference currently exists. Add one mapped to a new id.
            parcel.writeInt(identityMap.add(input));

            // Write the fields to the parcel.
            parcel.writeString(input.name);
            
            // Written after name. Read takes name first, then id.
            parcel.writeInt(input.id);
        }
    }

    public static dbl.play.model.quest.MissionSubmissionType read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {

            // A reserved id belongs to an instance still being built further up the call.
            // Returning it would hand out a half-filled object, so this throws instead.
            if (identityMap.isReserved(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }

            // Get Reference.
            return (dbl.play.model.quest.MissionSubmissionType)identityMap.readMap.get(identity);
        }
        // Reserve an id while the instance is being built.
        int issuedIdentity = identityMap.add(ParcelIdentityMap.RESERVATION);

        dbl.play.model.quest.MissionSubmissionType missionSubmissionType = new dbl.play.model.quest.MissionSubmissionType();

        // Associate Instance with identity.
        identityMap.put(issuedIdentity, missionSubmissionType);

        missionSubmissionType.name = parcel.readString();
        missionSubmissionType.id = parcel.readInt();

        // Map the instance to its incoming identity.
        identityMap.put(identity, missionSubmissionType);

        return missionSubmissionType;
    }
}
