/*
 * Turns a TeamRole into Parcel data and back: writeToParcel and CREATOR each make a new a_2 and
 * pass it to the static write and read. Those two also carry each TeamRoleField of the role
 * through TeamRoleField$$Parcelable with that same a_2. Every role in the parcel starts with an
 * int taken from the map, and read branches on that int before it reads any field.
 */
package dbl.play.model.team;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import wh.a_2;
import org.parceler.ParcelWrapper;

/** Parcels a TeamRole, fields in this order: id, name, colorCode, fields. read must take them in the order write puts them. */
public class TeamRole$$Parcelable implements Parcelable, ParcelWrapper<TeamRole> {

    private TeamRole teamRole;

    public TeamRole$$Parcelable(TeamRole teamRole) {
        this.teamRole = teamRole;
    }

    @Override
    public TeamRole getParcel() {
        return teamRole;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(teamRole, parcel, flags, new a_2());
    }

    /** An instance already written is written as its number alone; a new one as a new number and its fields. */
    public static void write(TeamRole teamRole, Parcel parcel, int flags, a_2 identityMap) {
        // Only -1 from b leads to the full write; any other result is written as the single int,
        // with no id, name, colour or fields after it.
        int identity = identityMap.b(teamRole);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(teamRole));
            parcel.writeInt(teamRole.id);
            parcel.writeString(teamRole.name);
            parcel.writeString(teamRole.colorCode);
            // A null list is written as -1 so read can tell it from an empty one: null gives -1,
            // an empty list gives 0, and a list of two fields gives 2 followed by both fields in
            // list order.
            if (teamRole.fields == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(teamRole.fields.size());
                for (TeamRoleField item : teamRole.fields) {
                    TeamRoleField$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    public static TeamRole read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.c(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (TeamRole) identityMap.a.get(identity);
        }
        // The number read into identity is kept until the end; a second number from d(a_2.b) is
        // passed to e with the new, still empty role before any field is read.
        int reservation = identityMap.d(a_2.b);
        TeamRole teamRole = new TeamRole();
        identityMap.e(reservation, teamRole);
        teamRole.id = parcel.readInt();
        teamRole.name = parcel.readString();
        teamRole.colorCode = parcel.readString();
        int fieldsSize = parcel.readInt();
        // A negative size, which write puts only for a null list, leaves fields null;
        // TeamRole.getFields then creates and returns an empty list.
        if (fieldsSize >= 0) {
            teamRole.fields = new ArrayList<>(fieldsSize);
            for (int i = 0; i < fieldsSize; i++) {
                teamRole.fields.add(TeamRoleField$$Parcelable.read(parcel, identityMap));
            }
        }
        identityMap.e(identity, teamRole);
        return teamRole;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TeamRole$$Parcelable> CREATOR = new Parcelable.Creator<TeamRole$$Parcelable>() {
        @Override
        public TeamRole$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel is read with a new a_2, just as writeToParcel wrote it with a new one.
            return new TeamRole$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public TeamRole$$Parcelable[] newArray(int size) {
            return new TeamRole$$Parcelable[size];
        }
    };
}
