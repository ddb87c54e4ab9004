package dbl.play.model.quest;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelIdentityMap;
import org.parceler.ParcelWrapper;

/**
 * Wraps MissionType for Parcel. The layout is an identity int, then name, then id.
 */
public class MissionType$$Parcelable implements Parcelable, ParcelWrapper<dbl.play.model.quest.MissionType > {

    // Parcelable Boilerplate.
    public static final Parcelable.Creator<MissionType$$Parcelable> CREATOR = new Parcelable.Creator<MissionType$$Parcelable>() {
        @Override
		public MissionType$$Parcelable createFromParcel(Parcel parcel) {
            // A new identity map per top-level read means an instance is only shared with others
            // read from the same parcel call.
            return new MissionType$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
		public MissionType$$Parcelable[] newArray(int size) {
            return new MissionType$$Parcelable[size];
        }
    };

    // Used to communicate fields to Parcelable.
    private dbl.play.model.quest.MissionType missionType;

    public MissionType$$Parcelable(dbl.play.model.quest.MissionType input) {
        missionType = input;
    }

    @Override
	public dbl.play.model.quest.MissionType getParcel() {
        return missionType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(missionType, parcel, flags, new ParcelIdentityMap());
    }

    @Override
	public int describeContents() {
        return 0;
    }

    public static void write(dbl.play.model.quest.MissionType input, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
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
            
            // Read takes name before id. Swapping the order on either side corrupts both fields.
            parcel.writeInt(input.id);
        }
    }

    public static dbl.play.model.quest.MissionType read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {

            // A reserved id is a reference back to an instance whose read has not finished. This
            // throws rather than return an incomplete object.
            if (identityMap.isReserved(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }

            // Get Reference.
            return (dbl.play.model.quest.MissionType)identityMap.readMap.get(identity);
        }
        // Reserve an id while the instance is being built.
        int issuedIdentity = identityMap.add(ParcelIdentityMap.RESERVATION);

        dbl.play.model.quest.MissionType missionType = new dbl.play.model.quest.MissionType();

        // Associate Instance with identity.
        identityMap.put(issuedIdentity, missionType);

        missionType.name = parcel.readString();
        missionType.id = parcel.readInt();

        // Map the instance to its incoming identity.
        identityMap.put(identity, missionType);

        return missionType;
    }
}
