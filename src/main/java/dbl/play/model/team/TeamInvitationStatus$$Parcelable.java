/*
 * Wraps a TeamInvitationStatus as an Android Parcelable for Parceler. Each top-level write or
 * rebuild starts with a fresh a_2. The static write puts a leading int and then, only for a new
 * entry, the name string and the id int. The static read takes them back in that same order;
 * swapping the order on either side would feed the string into the int or the reverse.
 */
package dbl.play.model.team;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class TeamInvitationStatus$$Parcelable implements Parcelable, ParcelWrapper {
    private dbl.play.model.team.TeamInvitationStatus teamInvitationStatus;

    public static final Creator<TeamInvitationStatus$$Parcelable> CREATOR = new Creator<TeamInvitationStatus$$Parcelable>() {
        @Override
        public TeamInvitationStatus$$Parcelable createFromParcel(Parcel parcel) {
            return new TeamInvitationStatus$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public TeamInvitationStatus$$Parcelable[] newArray(int size) {
            return new TeamInvitationStatus$$Parcelable[size];
        }
    };

    public TeamInvitationStatus$$Parcelable(dbl.play.model.team.TeamInvitationStatus status) {
        teamInvitationStatus = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(teamInvitationStatus, parcel, flags, new a_2());
    }

    /**
     * When b returns anything other than -1, only that int is written. Read then takes its first
     * branch and returns a stored instance instead of reading fields.
     */
    public static void write(dbl.play.model.team.TeamInvitationStatus status, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(status);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(status));
            parcel.writeString(status.name);
            parcel.writeInt(status.id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public dbl.play.model.team.TeamInvitationStatus getParcel() {
        return teamInvitationStatus;
    }

    /**
     * A leading int for which a is true means no fields follow it. If c is also true there, read
     * throws an exception instead of returning.
     */
    public static dbl.play.model.team.TeamInvitationStatus read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.c(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building " + "Parcelable and deseralization cannot continue.  This error is most" + " likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (dbl.play.model.team.TeamInvitationStatus) identityMap.a.get(identity);
        } else {
            // Reserve a slot first so nested references to this instance can be detected
            int reservation = identityMap.d(a_2.b);
            dbl.play.model.team.TeamInvitationStatus status = new TeamInvitationStatus();
            identityMap.e(reservation, status);
            // Field reads must stay in write's order: name first, then id.
            status.name = parcel.readString();
            status.id = parcel.readInt();
            identityMap.e(identity, status);
            return status;
        }
    }
}
