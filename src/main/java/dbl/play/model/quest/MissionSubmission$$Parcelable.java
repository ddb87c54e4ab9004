/*
 * Parcels a MissionSubmission as an identity int, then videoPath, videoThumbnail, imagePath,
 * remedialMessage, id, submissionRemark, views, and finally the nested status through
 * MissionSubmissionStatus$$Parcelable. Mission$$Parcelable reaches the static read and write with
 * the instance it is already using, so a submission inside a mission shares its parent's
 * bookkeeping. On its own, via writeToParcel or CREATOR, it starts a fresh ParcelIdentityMap.
 */
package dbl.play.model.quest;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import parcel.ParcelIdentityMap;

public class MissionSubmission$$Parcelable
    implements Parcelable, ParcelWrapper
{

    private MissionSubmission missionSubmission;

    public static final Parcelable.Creator<MissionSubmission$$Parcelable> CREATOR = new Parcelable.Creator<MissionSubmission$$Parcelable>() {


        // Gives read a brand-new map, so this rebuild starts with no known ids, just as
        // writeToParcel starts with none.
        public MissionSubmission$$Parcelable createFromParcel(Parcel parcel) {
            return new MissionSubmission$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        public MissionSubmission$$Parcelable[] newArray(int size) {
            return new MissionSubmission$$Parcelable[size] ;
        }

    }
    ;

    public MissionSubmission$$Parcelable(MissionSubmission missionSubmission) {
        this.missionSubmission = missionSubmission;
    }

    /**
     * If the leading int is already known and finished, the stored submission is returned and its
     * fields are not read again; an id still in progress throws.
     */
    public static MissionSubmission read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsId(identity)) {
            if (identityMap .isInProgress(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            } else {
                MissionSubmission missionSubmission;
                missionSubmission = (MissionSubmission) identityMap .objects.get(identity);
                return missionSubmission;
            }
        } else {
            // reserve a slot so a loop back to this object is detected
            int reservation = identityMap .reserveId(ParcelIdentityMap.NULL_ID);
            MissionSubmission missionSubmission = new MissionSubmission();
            identityMap .put(reservation, (MissionSubmission) missionSubmission);
            missionSubmission .videoPath = (parcel .readString());
            missionSubmission .videoThumbnail = (parcel .readString());
            missionSubmission .imagePath = (parcel .readString());
            missionSubmission .remedialMessage = (parcel .readString());
            // id is a long between two strings; it must be read with readLong to keep
            // submissionRemark and views aligned.
            missionSubmission .id = (parcel .readLong());
            missionSubmission .submissionRemark = (parcel .readString());
            missionSubmission .views = (parcel .readInt());
            // status is the last item for this object, so it is read after views, mirroring write.
            missionSubmission .status = (MissionSubmissionStatus$$Parcelable .read(parcel, identityMap));
            identityMap .put(identity, (MissionSubmission) missionSubmission);
            return missionSubmission;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A submission that getId already knows (any result but -1) costs one int; otherwise a
     * reserved id comes first, then seven plain fields and the nested status.
     */
    public static void write(MissionSubmission missionSubmission, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        int id = identityMap .getId(missionSubmission);
        if (id != -1) {
            parcel .writeInt(id);
        } else {
            parcel .writeInt(identityMap .reserveId(missionSubmission));
            parcel .writeString(missionSubmission .videoPath);
            parcel .writeString(missionSubmission .videoThumbnail);
            parcel .writeString(missionSubmission .imagePath);
            parcel .writeString(missionSubmission .remedialMessage);
            parcel .writeLong(missionSubmission .id);
            parcel .writeString(missionSubmission .submissionRemark);
            parcel .writeInt(missionSubmission .views);
            MissionSubmissionStatus$$Parcelable .write(missionSubmission .status, parcel, flags, identityMap);
        }
    }

    /**
     * A fresh map per top-level call keeps ids local to this one parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(missionSubmission, parcel, flags, new ParcelIdentityMap());
    }

    public MissionSubmission getParcel() {
        return missionSubmission;
    }

}
