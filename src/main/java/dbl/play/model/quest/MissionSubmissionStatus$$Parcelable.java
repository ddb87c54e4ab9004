/*
 * Sends a MissionSubmissionStatus through an Android Parcel and rebuilds it. writeToParcel and the
 * CREATOR each create a ParcelIdentityMap, which the static write and read then use for the whole
 * parcel. A record is an int number, followed, only for an instance written for the first time, by
 * id, name and color. read follows the writer's branch by checking whether the map already knows
 * that number.
 */
package dbl.play.model.quest;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import parcel.ParcelIdentityMap;

/** Parcels a MissionSubmissionStatus, fields in this order: id, name, color. read must take them in the order write puts them. */
public class MissionSubmissionStatus$$Parcelable implements Parcelable, ParcelWrapper {

    private MissionSubmissionStatus missionSubmissionStatus;

    public MissionSubmissionStatus$$Parcelable(MissionSubmissionStatus missionSubmissionStatus) {
        this.missionSubmissionStatus = missionSubmissionStatus;
    }

    @Override
    public MissionSubmissionStatus getParcel() {
        return missionSubmissionStatus;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(missionSubmissionStatus, parcel, flags, new ParcelIdentityMap());
    }

    /** An instance already written is written as its number alone; a new one as a new number and its fields. */
    public static void write(MissionSubmissionStatus missionSubmissionStatus, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        // -1 leads to a full record. Any other value writes the number alone, so an instance met
        // again in the same parcel adds one int and no fields.
        int identity = identityMap.getId(missionSubmissionStatus);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.reserveId(missionSubmissionStatus));
            // Three fields, int then two strings. read below must keep exactly this sequence,
            // since a Parcel holds no field names.
            parcel.writeInt(missionSubmissionStatus.id);
            parcel.writeString(missionSubmissionStatus.name);
            parcel.writeString(missionSubmissionStatus.color);
        }
    }

    public static MissionSubmissionStatus read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        // A number already in the map means write took its number-only branch, so no fields follow
        // and none may be read.
        if (identityMap.containsId(identity)) {
            if (identityMap.isInProgress(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (MissionSubmissionStatus) identityMap.objects.get(identity);
        }
        // One reserveId call per new instance, matching the one write made, so reservations on
        // both sides happen in the same order.
        int reservation = identityMap.reserveId(ParcelIdentityMap.NULL_ID);
        MissionSubmissionStatus missionSubmissionStatus = new MissionSubmissionStatus();
        // The object goes in before its fields are read and is stored again under the parcel's
        // number once name and color are set.
        identityMap.put(reservation, missionSubmissionStatus);
        missionSubmissionStatus.id = parcel.readInt();
        missionSubmissionStatus.name = parcel.readString();
        missionSubmissionStatus.color = parcel.readString();
        identityMap.put(identity, missionSubmissionStatus);
        return missionSubmissionStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MissionSubmissionStatus$$Parcelable> CREATOR = new Parcelable.Creator<MissionSubmissionStatus$$Parcelable>() {
        @Override
        public MissionSubmissionStatus$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel is read with a new map, as writeToParcel writes with one.
            return new MissionSubmissionStatus$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
        public MissionSubmissionStatus$$Parcelable[] newArray(int size) {
            // Needed by the Parcelable contract for arrays. The slots start null.
            return new MissionSubmissionStatus$$Parcelable[size];
        }
    };
}
