package dbl.play.model.quest;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelIdentityMap;
import org.parceler.ParcelWrapper;

/**
 * Wraps MissionSummary for Parcel. Write and read use the same fixed order: name, totalPoints,
 * colorCode, id, totalMissions.
 */
public class MissionSummary$$Parcelable implements Parcelable, ParcelWrapper<dbl.play.model.quest.MissionSummary > {

    // Parcelable Boilerplate.
    public static final Parcelable.Creator<MissionSummary$$Parcelable> CREATOR = new Parcelable.Creator<MissionSummary$$Parcelable>() {
        @Override
		public MissionSummary$$Parcelable createFromParcel(Parcel parcel) {
            return new MissionSummary$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
		public MissionSummary$$Parcelable[] newArray(int size) {
            return new MissionSummary$$Parcelable[size];
        }
    };

    // Used to communicate fields to Parcelable.
    private dbl.play.model.quest.MissionSummary missionSummary;

    public MissionSummary$$Parcelable(dbl.play.model.quest.MissionSummary input) {
        missionSummary = input;
    }

    @Override
	public dbl.play.model.quest.MissionSummary getParcel() {
        return missionSummary;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(missionSummary, parcel, flags, new ParcelIdentityMap());
    }

    @Override
	public int describeContents() {
        return 0;
    }

    public static void write(dbl.play.model.quest.MissionSummary input, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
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
            
            parcel.writeInt(input.totalPoints);
            parcel.writeString(input.colorCode);
            // id takes eight bytes. Reading it with readInt would shift totalMissions and
            // everything after it in an enclosing parcel.
            parcel.writeLong(input.id);
            parcel.writeInt(input.totalMissions);
        }
    }

    public static dbl.play.model.quest.MissionSummary read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        // An id already in the map means this instance was written earlier in the same parcel, for
        // example a summary listed in both MissionSummaries lists.
        if (identityMap.containsKey(identity)) {

            // A reserved id points to an instance whose fields are still being read. It is never
            // returned half-filled.
            if (identityMap.isReserved(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }

            // Get Reference.
            return (dbl.play.model.quest.MissionSummary)identityMap.readMap.get(identity);
        }
        // Reserve an id while the instance is being built.
        int issuedIdentity = identityMap.add(ParcelIdentityMap.RESERVATION);

        dbl.play.model.quest.MissionSummary missionSummary = new dbl.play.model.quest.MissionSummary();

        // Associate Instance with identity.
        identityMap.put(issuedIdentity, missionSummary);

        missionSummary.name = parcel.readString();
        missionSummary.totalPoints = parcel.readInt();
        missionSummary.colorCode = parcel.readString();
        missionSummary.id = parcel.readLong();
        missionSummary.totalMissions = parcel.readInt();

        // Map the instance to its incoming identity.
        identityMap.put(identity, missionSummary);

        return missionSummary;
    }
}
