/*
 * Turns a TeamRoleField into Parcel data and back, and TeamRole$$Parcelable also calls its static
 * write and read for each entry of a role's field list, passing the role's own a_2. Used alone,
 * writeToParcel and CREATOR each make a fresh a_2. Used inside a role, the int before each field
 * comes from the same map as the role's int. The parcel holds that int, then id as an int and name
 * as a string, and nothing else.
 */
package dbl.play.model.team;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

/** Parcels a TeamRoleField, fields in this order: id, name. read must take them in the order write puts them. */
public class TeamRoleField$$Parcelable implements Parcelable, ParcelWrapper<TeamRoleField> {

    private TeamRoleField teamRoleField;

    public TeamRoleField$$Parcelable(TeamRoleField teamRoleField) {
        this.teamRoleField = teamRoleField;
    }

    @Override
    public TeamRoleField getParcel() {
        return teamRoleField;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(teamRoleField, parcel, flags, new a_2());
    }

    /** An instance already written is written as its number alone; a new one as a new number and its fields. */
    public static void write(TeamRoleField teamRoleField, Parcel parcel, int flags, a_2 identityMap) {
        // Any result of b other than -1 is written as the single int, with no id or name after it.
        int identity = identityMap.b(teamRoleField);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(teamRoleField));
            parcel.writeInt(teamRoleField.id);
            parcel.writeString(teamRoleField.name);
        }
    }

    /**
     * Reads one int, and reads the id and name only when identityMap.a(identity) is false; when it
     * is true the object is taken from identityMap.a by that int and cast, after c has been
     * checked on it.
     */
    public static TeamRoleField read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.c(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (TeamRoleField) identityMap.a.get(identity);
        }
        int reservation = identityMap.d(a_2.b);
        TeamRoleField teamRoleField = new TeamRoleField();
        identityMap.e(reservation, teamRoleField);
        teamRoleField.id = parcel.readInt();
        teamRoleField.name = parcel.readString();
        identityMap.e(identity, teamRoleField);
        return teamRoleField;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TeamRoleField$$Parcelable> CREATOR = new Parcelable.Creator<TeamRoleField$$Parcelable>() {
        @Override
        public TeamRoleField$$Parcelable createFromParcel(Parcel parcel) {
            return new TeamRoleField$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public TeamRoleField$$Parcelable[] newArray(int size) {
            return new TeamRoleField$$Parcelable[size];
        }
    };
}
