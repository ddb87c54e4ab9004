/*
 * Carries a TeamVerification through an Android Parcel as an identity int followed by imagePath,
 * contactPerson and message as strings, which read takes back in that order. ParcelIdentityMap
 * lets a repeated instance be written as its id alone and restored as the same object.
 * writeToParcel and CREATOR each start with an empty map, so ids never carry over between parcels.
 */
package dbl.play.model.team;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelIdentityMap;
import org.parceler.ParcelWrapper;

public class TeamVerification$$Parcelable implements Parcelable, ParcelWrapper {

	private dbl.play.model.team.TeamVerification teamVerification;

	public TeamVerification$$Parcelable(dbl.play.model.team.TeamVerification verification) {
		this.teamVerification = verification;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		dbl.play.model.team.TeamVerification$$Parcelable.write(teamVerification, parcel, flags, new ParcelIdentityMap());
	}

	public static void write(dbl.play.model.team.TeamVerification verification, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
		int identity = identityMap.getId(verification);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.assignId(verification));
			// Parcel.writeString accepts null and readString gives null back, so a field the
			// server left out survives the round trip as null.
			parcel.writeString(verification.imagePath);
			parcel.writeString(verification.contactPerson);
			parcel.writeString(verification.message);
		}
	}

	public static final Parcelable.Creator<dbl.play.model.team.TeamVerification$$Parcelable> CREATOR = new Parcelable.Creator<dbl.play.model.team.TeamVerification$$Parcelable>() {
		@Override
		public dbl.play.model.team.TeamVerification$$Parcelable createFromParcel(Parcel parcel) {
			return new dbl.play.model.team.TeamVerification$$Parcelable(dbl.play.model.team.TeamVerification$$Parcelable.read(parcel, new ParcelIdentityMap()));
		}

		@Override
		public dbl.play.model.team.TeamVerification$$Parcelable[] newArray(int size) {
			return new dbl.play.model.team.TeamVerification$$Parcelable[size];
		}
	};

	public static dbl.play.model.team.TeamVerification read(Parcel parcel, ParcelIdentityMap identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsId(identity)) {
			if (identityMap.isCycle(identity)) {
				throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
			} else {
				return (dbl.play.model.team.TeamVerification) identityMap.objectsById.get(identity);
			}
		} else {
			// Reserve an id first so a reference loop is detected while reading
			int reservation = identityMap.assignId(ParcelIdentityMap.NULL_ID);
			dbl.play.model.team.TeamVerification verification = new dbl.play.model.team.TeamVerification();
			identityMap.put(reservation, verification);
			verification.imagePath = parcel.readString();
			verification.contactPerson = parcel.readString();
			verification.message = parcel.readString();
			// The object is stored first under the reservation and then under the id from the
			// parcel, and a later repeated id looks it up by the latter.
			identityMap.put(identity, verification);
			return verification;
		}
	}

	@Override
	public dbl.play.model.team.TeamVerification getParcel() {
		return teamVerification;
	}

}
