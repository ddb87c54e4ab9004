/*
 * Converts a TeamMemberStatistic to Parcel data and back with the same scheme as
 * TeamMember$$Parcelable: one leading int, then the fields in a fixed order. The member and user
 * are written inline through their own wrappers, using the a_2 that each top-level call creates. A
 * statistic parcel therefore carries a whole nested TeamMember record within its own.
 */
package dbl.play.model.team;

import errors.NoWhenBranchException;

import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class TeamMemberStatistic$$Parcelable implements Parcelable, ParcelWrapper {

	private dbl.play.model.team.TeamMemberStatistic teamMemberStatistic;

	public TeamMemberStatistic$$Parcelable(dbl.play.model.team.TeamMemberStatistic statistic) {
		teamMemberStatistic = statistic;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		// A fresh a_2 is made on each call, so identities do not carry from one parcel to another.
		write(teamMemberStatistic, parcel, flags, new a_2());
	}

	public static void write(dbl.play.model.team.TeamMemberStatistic statistic, android.os.Parcel parcel, int flags, a_2 identityMap) {
		int identity = identityMap.b(statistic);
		if (identity != -1) {
			// Already written to this parcel: only its identity is stored
			parcel.writeInt(identity);
		} else {
			// The order of the lines below is the wire format and must match read exactly. It is
			// not the declaration order of TeamMemberStatistic.
			parcel.writeInt(identityMap.d(statistic));
			parcel.writeInt(statistic.goalMade);
			parcel.writeInt(statistic.defensiveRebounds);
			parcel.writeString(statistic.minutes);
			parcel.writeInt(statistic.blocks);
			parcel.writeDouble(statistic.trueShootingPercentage);
			parcel.writeInt(statistic.steals);
			parcel.writeInt(statistic.points);
			parcel.writeInt(statistic.goalAttempts);
			parcel.writeInt(statistic.minutesInSeconds);
			parcel.writeInt(statistic.freeThrowAttempts);
			parcel.writeInt(statistic.totalRebounds);
			parcel.writeInt(statistic.personalFouls);
			parcel.writeInt(statistic.offensiveRebounds);
			parcel.writeInt(statistic.threePointsAttempts);
			parcel.writeInt(statistic.threePointsMade);
			parcel.writeInt(statistic.assists);
			parcel.writeInt(statistic.turnOvers);
			// The nested member goes through TeamMember$$Parcelable.write with the same
			// identityMap, so its full record, including its own user, lands between turnOvers and
			// freeThrowMade.
			dbl.play.model.team.TeamMember$$Parcelable.write(statistic.member, parcel, flags, identityMap);
			parcel.writeInt(statistic.freeThrowMade);
			dbl.play.model.UserLegacy$$Parcelable.write(statistic.user, parcel, flags, identityMap);
			parcel.writeDouble(statistic.effectiveFieldGoalPercentage);
		}
	}

	@Override
	public int describeContents() {
		// Returns 0, so the wrapper declares no special content such as file descriptors.
		return 0;
	}

	@Override
	public dbl.play.model.team.TeamMemberStatistic getParcel() {
		return teamMemberStatistic;
	}

	/**
	 * Each createFromParcel starts a fresh a_2, matching the one that writeToParcel starts.
	 */
	public static final Creator<TeamMemberStatistic$$Parcelable> CREATOR = new Creator<TeamMemberStatistic$$Parcelable>() {
		@Override
		public TeamMemberStatistic$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new TeamMemberStatistic$$Parcelable(read(parcel, new a_2()));
		}

		@Override
		public TeamMemberStatistic$$Parcelable[] newArray(int size) {
			return new TeamMemberStatistic$$Parcelable[size];
		}
	};

	/**
	 * Mirrors write. It reads one int, then either returns what identityMap.a holds for that int
	 * or builds a new statistic field by field.
	 */
	public static dbl.play.model.team.TeamMemberStatistic read(android.os.Parcel parcel, a_2 identityMap) {
		int identity = parcel.readInt();
		if (identityMap.a(identity)) {
			// Identity seen before: it must be fully built already, not just reserved
			if (identityMap.c(identity)) {
				throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",
						17);
			}
			return (dbl.play.model.team.TeamMemberStatistic) identityMap.a.get(identity);
		}
		// The new statistic goes into identityMap through e before the nested member and user are
		// read. This keeps the same order as TeamMember$$Parcelable.read.
		int key = identityMap.d(a_2.b);
		dbl.play.model.team.TeamMemberStatistic statistic = new dbl.play.model.team.TeamMemberStatistic();
		identityMap.e(key, statistic);
		statistic.goalMade = parcel.readInt();
		statistic.defensiveRebounds = parcel.readInt();
		statistic.minutes = parcel.readString();
		statistic.blocks = parcel.readInt();
		statistic.trueShootingPercentage = parcel.readDouble();
		statistic.steals = parcel.readInt();
		statistic.points = parcel.readInt();
		statistic.goalAttempts = parcel.readInt();
		statistic.minutesInSeconds = parcel.readInt();
		statistic.freeThrowAttempts = parcel.readInt();
		statistic.totalRebounds = parcel.readInt();
		statistic.personalFouls = parcel.readInt();
		statistic.offensiveRebounds = parcel.readInt();
		statistic.threePointsAttempts = parcel.readInt();
		statistic.threePointsMade = parcel.readInt();
		statistic.assists = parcel.readInt();
		statistic.turnOvers = parcel.readInt();
		// This call consumes the whole nested TeamMember record, so its position between turnOvers
		// and freeThrowMade must match write.
		statistic.member = dbl.play.model.team.TeamMember$$Parcelable.read(parcel, identityMap);
		statistic.freeThrowMade = parcel.readInt();
		statistic.user = dbl.play.model.UserLegacy$$Parcelable.read(parcel, identityMap);
		statistic.effectiveFieldGoalPercentage = parcel.readDouble();
		// Once every field is set, the statistic is passed to e again under the identity from the
		// parcel's first int.
		identityMap.e(identity, statistic);
		return statistic;
	}
}
