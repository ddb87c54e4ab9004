/*
 * Writes a MissionLevel into an Android Parcel and rebuilds it, keyed by a leading identity int. A
 * level that getId already knows is written as that id alone. There are no nested objects: after
 * the identity int come name, colorCode and id. Mission$$Parcelable calls the static read and
 * write directly with the instance it is already using, while writeToParcel and CREATOR start a
 * fresh ParcelIdentityMap.
 */
package dbl.play.model.quest;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import parcel.ParcelIdentityMap;

public class MissionLevel$$Parcelable
    implements Parcelable, ParcelWrapper
{

    private MissionLevel missionLevel;

    public static final Parcelable.Creator<MissionLevel$$Parcelable> CREATOR = new Parcelable.Creator<MissionLevel$$Parcelable>() {


        public MissionLevel$$Parcelable createFromParcel(Parcel parcel) {
            return new MissionLevel$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        public MissionLevel$$Parcelable[] newArray(int size) {
            return new MissionLevel$$Parcelable[size] ;
        }

    }
    ;

    public MissionLevel$$Parcelable(MissionLevel missionLevel) {
        this.missionLevel = missionLevel;
    }

    /**
     * A known, finished id returns the stored level with nothing further read; an id still in
     * progress throws, because that level is only half built.
     */
    public static MissionLevel read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsId(identity)) {
            if (identityMap .isInProgress(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            } else {
                MissionLevel missionLevel;
                missionLevel = (MissionLevel) identityMap .objects.get(identity);
                return missionLevel;
            }
        } else {
            // reserve a slot so a loop back to this object is detected
            int reservation = identityMap .reserveId(ParcelIdentityMap.NULL_ID);
            MissionLevel missionLevel = new MissionLevel();
            identityMap .put(reservation, (MissionLevel) missionLevel);
            missionLevel .name = (parcel .readString());
            missionLevel .colorCode = (parcel .readString());
            // id is read last as an int, matching write's order of name, colorCode, id.
            missionLevel .id = (parcel .readInt());
            identityMap .put(identity, (MissionLevel) missionLevel);
            return missionLevel;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A level whose id is not -1 writes just that id; a new one reserves an id and follows it with
     * the three fields.
     */
    public static void write(MissionLevel missionLevel, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        int id = identityMap .getId(missionLevel);
        if (id != -1) {
            parcel .writeInt(id);
        } else {
            parcel .writeInt(identityMap .reserveId(missionLevel));
            parcel .writeString(missionLevel .name);
            parcel .writeString(missionLevel .colorCode);
            parcel .writeInt(missionLevel .id);
        }
    }

    /**
     * The new map per call means ids from an earlier parcel never carry over into this one.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(missionLevel, parcel, flags, new ParcelIdentityMap());
    }

    public MissionLevel getParcel() {
        return missionLevel;
    }

}
