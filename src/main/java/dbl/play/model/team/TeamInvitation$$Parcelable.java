/*
 * Carries a TeamInvitation through an Android Parcel as a Parcelable and a Parceler ParcelWrapper.
 * writeToParcel and CREATOR each create a fresh a_2 and hand it to the static write or read. Those
 * methods walk the invitation and its nested role, competition, team, leader and user, passing
 * that same a_2 to each nested wrapper. A Parcel carries no field names, so read must take values
 * back in exactly the order write puts them.
 */
package dbl.play.model.team;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class TeamInvitation$$Parcelable implements Parcelable, ParcelWrapper {
    /**
     * The wrapped invitation, returned by getParcel and serialized by writeToParcel.
     */
    private dbl.play.model.team.TeamInvitation teamInvitation;

    /**
     * Android looks up this public static field by name to rebuild the wrapper; each rebuild reads
     * with its own new a_2.
     */
    public static final Creator<TeamInvitation$$Parcelable> CREATOR = new Creator<TeamInvitation$$Parcelable>() {
        @Override
        public TeamInvitation$$Parcelable createFromParcel(Parcel parcel) {
            return new TeamInvitation$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public TeamInvitation$$Parcelable[] newArray(int size) {
            return new TeamInvitation$$Parcelable[size];
        }
    };

    public TeamInvitation$$Parcelable(dbl.play.model.team.TeamInvitation invitation) {
        teamInvitation = invitation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(teamInvitation, parcel, flags, new a_2());
    }

    /**
     * Writes one leading int first. When b returns something other than -1, that value alone
     * stands for the invitation and no fields follow. Otherwise the result of d is written, then
     * every field in a fixed order that read repeats.
     */
    public static void write(dbl.play.model.team.TeamInvitation invitation, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(invitation);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(invitation));
            // Nested objects go through their own wrappers with the same a_2 and flags, so the
            // whole invitation graph is written against one a_2.
            dbl.play.model.team.TeamRole$$Parcelable.write(invitation.role, parcel, flags, identityMap);
            parcel.writeInt(invitation.teamId);
            dbl.play.model.match.Competition$$Parcelable.write(invitation.competition, parcel, flags, identityMap);
            parcel.writeInt(invitation.id);
            dbl.play.model.team.Team$$Parcelable.write(invitation.team, parcel, flags, identityMap);
            dbl.play.model.team.TeamLeader$$Parcelable.write(invitation.teamLeader, parcel, flags, identityMap);
            dbl.play.model.UserLegacy$$Parcelable.write(invitation.user, parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public dbl.play.model.team.TeamInvitation getParcel() {
        return teamInvitation;
    }

    /**
     * Reads the leading int. If a is true for it, the instance held in a's map at that int is
     * returned, or an exception is thrown when c is also true. Otherwise a new TeamInvitation is
     * built from the fields.
     */
    public static dbl.play.model.team.TeamInvitation read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.c(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building " + "Parcelable and deseralization cannot continue.  This error is most" + " likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (dbl.play.model.team.TeamInvitation) identityMap.a.get(identity);
        } else {
            // Reserve a slot first so nested references to this instance can be detected
            int reservation = identityMap.d(a_2.b);
            dbl.play.model.team.TeamInvitation invitation = new TeamInvitation();
            identityMap.e(reservation, invitation);
            // The order here (role, teamId, competition, id, team, teamLeader, user) must match
            // write; swapping teamId and id would silently exchange the two ints.
            invitation.role = dbl.play.model.team.TeamRole$$Parcelable.read(parcel, identityMap);
            invitation.teamId = parcel.readInt();
            invitation.competition = dbl.play.model.match.Competition$$Parcelable.read(parcel, identityMap);
            invitation.id = parcel.readInt();
            invitation.team = dbl.play.model.team.Team$$Parcelable.read(parcel, identityMap);
            invitation.teamLeader = dbl.play.model.team.TeamLeader$$Parcelable.read(parcel, identityMap);
            invitation.user = dbl.play.model.UserLegacy$$Parcelable.read(parcel, identityMap);
            // Stores the invitation again, this time under the int read at the start rather than
            // the reserved index.
            identityMap.e(identity, invitation);
            return invitation;
        }
    }
}
