/*
 * Moves a TeamScoreSummary through an Android Parcel: writeToParcel and CREATOR each start a fresh
 * ParcelIdentityMap, and the static write and read do the work. write puts an identity int first
 * and then 17 fields, 15 ints and two doubles, and read takes them back in the very same order, so
 * the two sequences must always change together. The identity map lets an instance that was
 * already written appear again as its id alone and be read back as the same object.
 */
package dbl.play.model.team;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelIdentityMap;
import org.parceler.ParcelWrapper;

public class TeamScoreSummary$$Parcelable implements Parcelable, ParcelWrapper {

	private dbl.play.model.team.TeamScoreSummary teamScoreSummary;

	public TeamScoreSummary$$Parcelable(dbl.play.model.team.TeamScoreSummary summary) {
		this.teamScoreSummary = summary;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new map for each top-level write means ids restart for every parcel, and
		// createFromParcel pairs with this by giving read its own new map.
		dbl.play.model.team.TeamScoreSummary$$Parcelable.write(teamScoreSummary, parcel, flags, new ParcelIdentityMap());
	}

	public static void write(dbl.play.model.team.TeamScoreSummary summary, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
		// A result of -1 marks an instance not yet in this map, while for a known one only its id
		// is written and read returns the stored object.
		int identity = identityMap.getId(summary);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.assignId(summary));
			// Field order here is the parcel layout: trueShootingPercentage is the fifth value
			// after the id and is a double, so read must call readDouble at that same spot or
			// every later field shifts.
			parcel.writeInt(summary.goalMade);
			parcel.writeInt(summary.defensiveRebounds);
			parcel.writeInt(summary.fouls);
			parcel.writeInt(summary.blocks);
			parcel.writeDouble(summary.trueShootingPercentage);
			parcel.writeInt(summary.steals);
			parcel.writeInt(summary.points);
			parcel.writeInt(summary.goalAttempts);
			parcel.writeInt(summary.freeThrowAttempts);
			parcel.writeInt(summary.totalRebounds);
			parcel.writeInt(summary.offensiveRebounds);
			parcel.writeInt(summary.threePointsAttempts);
			parcel.writeInt(summary.threePointsMade);
			parcel.writeInt(summary.assists);
			parcel.writeInt(summary.turnOvers);
			parcel.writeInt(summary.freeThrowMade);
			parcel.writeDouble(summary.effectiveFieldGoalPercentage);
		}
	}

	public static final Parcelable.Creator<dbl.play.model.team.TeamScoreSummary$$Parcelable> CREATOR = new Parcelable.Creator<dbl.play.model.team.TeamScoreSummary$$Parcelable>() {
		@Override
		public dbl.play.model.team.TeamScoreSummary$$Parcelable createFromParcel(Parcel parcel) {
			return new dbl.play.model.team.TeamScoreSummary$$Parcelable(dbl.play.model.team.TeamScoreSummary$$Parcelable.read(parcel, new ParcelIdentityMap()));
		}

		@Override
		public dbl.play.model.team.TeamScoreSummary$$Parcelable[] newArray(int size) {
			return new dbl.play.model.team.TeamScoreSummary$$Parcelable[size];
		}
	};

	public static dbl.play.model.team.TeamScoreSummary read(Parcel parcel, ParcelIdentityMap identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsId(identity)) {
			if (identityMap.isCycle(identity)) {
				// A known id returns the stored instance unless identityMap flags it as a cycle,
				// in which case reading stops with this exception.
				throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
			} else {
				return (dbl.play.model.team.TeamScoreSummary) identityMap.objectsById.get(identity);
			}
		} else {
			// Reserve an id first so a reference loop is detected while reading
			int reservation = identityMap.assignId(ParcelIdentityMap.NULL_ID);
			dbl.play.model.team.TeamScoreSummary summary = new dbl.play.model.team.TeamScoreSummary();
			identityMap.put(reservation, summary);
			summary.goalMade = parcel.readInt();
			summary.defensiveRebounds = parcel.readInt();
			summary.fouls = parcel.readInt();
			summary.blocks = parcel.readInt();
			summary.trueShootingPercentage = parcel.readDouble();
			summary.steals = parcel.readInt();
			summary.points = parcel.readInt();
			summary.goalAttempts = parcel.readInt();
			summary.freeThrowAttempts = parcel.readInt();
			summary.totalRebounds = parcel.readInt();
			summary.offensiveRebounds = parcel.readInt();
			summary.threePointsAttempts = parcel.readInt();
			summary.threePointsMade = parcel.readInt();
			summary.assists = parcel.readInt();
			summary.turnOvers = parcel.readInt();
			summary.freeThrowMade = parcel.readInt();
			summary.effectiveFieldGoalPercentage = parcel.readDouble();
			// Registers the finished object under the id read from the parcel, so a later
			// occurrence of that id returns this same instance.
			identityMap.put(identity, summary);
			return summary;
		}
	}

	@Override
	public dbl.play.model.team.TeamScoreSummary getParcel() {
		return teamScoreSummary;
	}

}
