/*
 * Moves a Mission in and out of an Android Parcel, together with its nested type, participant,
 * submission type, level, team and submission. writeToParcel and CREATOR each create a fresh a_2,
 * and the static write and read pass that same instance to every nested $$Parcelable call. Field
 * order is the whole format. After the identity int, read takes all 33 fields in exactly the order
 * write puts them, and that order is not Mission's declaration order. Adding, removing or
 * reordering a field on only one side corrupts every later field.
 */
package dbl.play.model.quest;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import dbl.play.model.UserLegacy$$Parcelable;
import dbl.play.model.team.Team$$Parcelable;

import org.parceler.ParcelWrapper;
import parcel.ParcelIdentityMap;
import wh.a_2;

public class Mission$$Parcelable
    implements Parcelable, ParcelWrapper
{

    private Mission mission;

    /**
     * Android finds this CREATOR when unparcelling; it matches writeToParcel by giving read a new
     * a_2 of its own.
     */
    public static final Parcelable.Creator<Mission$$Parcelable> CREATOR = new Parcelable.Creator<Mission$$Parcelable>() {


        public Mission$$Parcelable createFromParcel(Parcel parcel) {
            return new Mission$$Parcelable(read(parcel, new a_2()));
        }

        public Mission$$Parcelable[] newArray(int size) {
            return new Mission$$Parcelable[size] ;
        }

    }
    ;

    /**
     * The wrapper only keeps the reference; nothing is written until writeToParcel runs.
     */
    public Mission$$Parcelable(Mission mission) {
        this.mission = mission;
    }

    /**
     * A leading id that is already known returns the stored Mission with nothing more consumed;
     * one still in progress throws, because the loop cannot be resolved.
     */
    public static Mission read(Parcel parcel, a_2 identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsId(identity)) {
            if (identityMap .isInProgress(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            } else {
                Mission mission;
                mission = (Mission) identityMap .objects.get(identity);
                return mission;
            }
        } else {
            // reserve a slot so a loop back to this object is detected
            int reservation = identityMap .reserveId(ParcelIdentityMap.NULL_ID);
            Mission mission = new Mission();
            // While nested reads run, the half-built mission is held under the reservation; only
            // after all 33 fields is it stored under the id taken from the stream.
            identityMap .put(reservation, (Mission) mission);
            mission .videoThumbnail = (parcel .readString());
            mission .endDate = (parcel .readString());
            mission .imagePath = (parcel .readString());
            mission .icon = (parcel .readString());
            mission .preparationTime = (parcel .readInt());
            mission .description = (parcel .readString());
            // Nested objects are read at this exact point in the sequence and consume whatever the
            // matching write call put there.
            mission .type = (MissionType$$Parcelable .read(parcel, identityMap));
            mission .participant = (UserLegacy$$Parcelable .read(parcel, identityMap));
            mission .points = (parcel .readInt());
            mission .alertTitle = (parcel .readString());
            mission .titleFontColor = (parcel .readString());
            mission .submissionType = (MissionSubmissionType$$Parcelable .read(parcel, identityMap));
            mission .musicId = (parcel .readInt());
            mission .maxPoints = (parcel .readInt());
            // id is the only long in the stream; reading it with readInt would misalign every
            // field after it.
            mission .id = (parcel .readLong());
            // locked and submitAllowed travel as 1/0 ints, and any value other than 1 reads as
            // false.
            mission .locked = (parcel .readInt() == 1);
            mission .instructionSoundId = (parcel .readInt());
            mission .level = (MissionLevel$$Parcelable .read(parcel, identityMap));
            mission .stars = (parcel .readInt());
            mission .team = (Team$$Parcelable .read(parcel, identityMap));
            mission .titleBgColor = (parcel .readString());
            mission .submitAllowed = (parcel .readInt() == 1);
            mission .countdownTimer = (parcel .readInt());
            mission .timeLimit = (parcel .readInt());
            mission .videoPath = (parcel .readString());
            mission .endDateGmt = (parcel .readString());
            mission .pointsLabel = (parcel .readString());
            mission .name = (parcel .readString());
            mission .pointsImage = (parcel .readString());
            mission .submission = (MissionSubmission$$Parcelable .read(parcel, identityMap));
            mission .excerpt = (parcel .readString());
            mission .alertText = (parcel .readString());
            mission .startDate = (parcel .readString());
            identityMap .put(identity, (Mission) mission);
            return mission;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A mission that getId already knows (any result but -1) is written as that id alone;
     * otherwise the reserved id goes first, followed by the fields in read's order.
     */
    public static void write(Mission mission, Parcel parcel, int flags, a_2 identityMap) {
        int id = identityMap .getId(mission);
        if (id != -1) {
            parcel .writeInt(id);
        } else {
            parcel .writeInt(identityMap .reserveId(mission));
            parcel .writeString(mission .videoThumbnail);
            parcel .writeString(mission .endDate);
            parcel .writeString(mission .imagePath);
            parcel .writeString(mission .icon);
            parcel .writeInt(mission .preparationTime);
            parcel .writeString(mission .description);
            MissionType$$Parcelable .write(mission .type, parcel, flags, identityMap);
            UserLegacy$$Parcelable .write(mission .participant, parcel, flags, identityMap);
            parcel .writeInt(mission .points);
            parcel .writeString(mission .alertTitle);
            parcel .writeString(mission .titleFontColor);
            MissionSubmissionType$$Parcelable .write(mission .submissionType, parcel, flags, identityMap);
            parcel .writeInt(mission .musicId);
            parcel .writeInt(mission .maxPoints);
            parcel .writeLong(mission .id);
            parcel .writeInt(mission .locked? 1 : 0);
            parcel .writeInt(mission .instructionSoundId);
            MissionLevel$$Parcelable .write(mission .level, parcel, flags, identityMap);
            parcel .writeInt(mission .stars);
            Team$$Parcelable .write(mission .team, parcel, flags, identityMap);
            parcel .writeString(mission .titleBgColor);
            parcel .writeInt(mission .submitAllowed? 1 : 0);
            parcel .writeInt(mission .countdownTimer);
            parcel .writeInt(mission .timeLimit);
            parcel .writeString(mission .videoPath);
            parcel .writeString(mission .endDateGmt);
            parcel .writeString(mission .pointsLabel);
            parcel .writeString(mission .name);
            parcel .writeString(mission .pointsImage);
            MissionSubmission$$Parcelable .write(mission .submission, parcel, flags, identityMap);
            parcel .writeString(mission .excerpt);
            parcel .writeString(mission .alertText);
            parcel .writeString(mission .startDate);
        }
    }

    /**
     * Every top-level write starts with a new a_2, so the ids it writes belong to this one call
     * only.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(mission, parcel, flags, new a_2());
    }

    public Mission getParcel() {
        return mission;
    }

}
