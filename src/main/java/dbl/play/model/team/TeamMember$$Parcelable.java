/*
 * Converts a TeamMember to Android Parcel data and back. writeToParcel and CREATOR each start a
 * fresh a_2 and pass it to the static write and read. Those methods also hand the same a_2 to the
 * nested wrappers for role, employment status, grade, position, user and invitation status, so one
 * a_2 spans every object in a single parcel. A Parcel carries no field names, so read must take
 * values in exactly the order write produced them.
 */
package dbl.play.model.team;

import errors.NoWhenBranchException;

import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class TeamMember$$Parcelable implements Parcelable, ParcelWrapper {

	private dbl.play.model.team.TeamMember teamMember;

	public TeamMember$$Parcelable(dbl.play.model.team.TeamMember member) {
		teamMember = member;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		// Because a new a_2 is made on each call, identities are shared only within this one
		// writeToParcel call and never carry from one parcel to another.
		write(teamMember, parcel, flags, new a_2());
	}

	/**
	 * Always writes one int first, then, in the else branch only, every field in a fixed order.
	 * Callers that write a larger graph pass in their own identityMap instead of a new one.
	 */
	public static void write(dbl.play.model.team.TeamMember member, android.os.Parcel parcel, int flags, a_2 identityMap) {
		int identity = identityMap.b(member);
		if (identity != -1) {
			// Already written to this parcel: only its identity is stored
			parcel.writeInt(identity);
		} else {
			// read gets this int back as its identity, and when identityMap.a returns false for
			// it, rebuilds the fields that follow.
			parcel.writeInt(identityMap.d(member));
			// The order of these lines is the wire format. It follows neither the declaration
			// order in TeamMember nor the alphabet. Each line needs a twin at the same position in
			// read, or every later field is decoded from the wrong bytes.
			parcel.writeString(member.fatherName);
			parcel.writeString(member.motherPhone);
			parcel.writeString(member.nonAcademicRoleDescription);
			// Nested objects go through their own wrappers with the same flags and identityMap, so
			// their records sit inline in the middle of this one.
			dbl.play.model.team.TeamRole$$Parcelable.write(member.role, parcel, flags, identityMap);
			parcel.writeInt(member.shoeSize);
			parcel.writeInt(member.yearOfSchoolEntry);
			// writeParcelable stores schoolSubject together with its class name, and read restores
			// it with this class's class loader.
			parcel.writeParcelable(member.schoolSubject, flags);
			parcel.writeString(member.idCard);
			parcel.writeString(member.raportIdentity);
			parcel.writeString(member.reportCardCover);
			dbl.play.model.data.EmploymentStatus$$Parcelable.write(member.employmentStatus, parcel, flags, identityMap);
			parcel.writeString(member.nisnKemendiknas);
			parcel.writeString(member.nik);
			parcel.writeString(member.assignmentLetter);
			parcel.writeString(member.qrCode);
			parcel.writeString(member.motherInstagram);
			parcel.writeInt(member.sttbYear);
			parcel.writeString(member.fatherPhone);
			parcel.writeString(member.dapodik);
			parcel.writeInt(member.id);
			parcel.writeString(member.shun);
			parcel.writeDouble(member.height);
			// The BigInteger follower counts go through Java serialization, unlike the fixed-width
			// ints and doubles around them.
			parcel.writeSerializable(member.tiktokFollowers);
			parcel.writeString(member.address);
			parcel.writeString(member.tiktokUsername);
			parcel.writeString(member.nisn);
			parcel.writeString(member.studentCard);
			parcel.writeString(member.motherName);
			parcel.writeDouble(member.weight);
			parcel.writeInt(member.invitationId);
			parcel.writeSerializable(member.instagramFollowers);
			parcel.writeString(member.shirtSize);
			parcel.writeString(member.fatherInstagram);
			parcel.writeString(member.license);
			parcel.writeString(member.reportCard);
			parcel.writeString(member.instagramUsername);
			parcel.writeString(member.formalPhoto);
			parcel.writeString(member.birthCertificate);
			parcel.writeString(member.licensePhoto);
			parcel.writeString(member.nonAcademicRole);
			dbl.play.model.data.Grade$$Parcelable.write(member.grade, parcel, flags, identityMap);
			parcel.writeString(member.jerseyNumber);
			parcel.writeString(member.essay);
			dbl.play.model.team.PlayerPosition$$Parcelable.write(member.position, parcel, flags, identityMap);
			parcel.writeString(member.lineUsername);
			dbl.play.model.UserLegacy$$Parcelable.write(member.user, parcel, flags, identityMap);
			dbl.play.model.team.TeamInvitationStatus$$Parcelable.write(member.invitationStatus, parcel, flags, identityMap);
			// The boolean is stored as an int: 1 for true, 0 for false.
			parcel.writeInt(member.biodataCompleted ? 1 : 0);
		}
	}

	@Override
	public int describeContents() {
		// Returns 0, so the wrapper declares no special content such as file descriptors.
		return 0;
	}

	@Override
	public dbl.play.model.team.TeamMember getParcel() {
		return teamMember;
	}

	/**
	 * Android uses CREATOR to rebuild the wrapper. Each createFromParcel call starts a fresh a_2,
	 * matching the fresh one that writeToParcel starts.
	 */
	public static final Creator<TeamMember$$Parcelable> CREATOR = new Creator<TeamMember$$Parcelable>() {
		@Override
		public TeamMember$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new TeamMember$$Parcelable(read(parcel, new a_2()));
		}

		@Override
		public TeamMember$$Parcelable[] newArray(int size) {
			return new TeamMember$$Parcelable[size];
		}
	};

	/**
	 * Reads one int. Then it either returns the object that identityMap already holds for that int
	 * or builds a new TeamMember field by field, passing the same identityMap to every nested
	 * read.
	 */
	public static dbl.play.model.team.TeamMember read(android.os.Parcel parcel, a_2 identityMap) {
		int identity = parcel.readInt();
		if (identityMap.a(identity)) {
			// Identity seen before: it must be fully built already, not just reserved
			if (identityMap.c(identity)) {
				throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",
						17);
			}
			// Reads nothing more from the parcel and returns whatever identityMap.a holds for this
			// identity, cast to TeamMember.
			return (dbl.play.model.team.TeamMember) identityMap.a.get(identity);
		}
		// The empty TeamMember goes into identityMap through e before any field is read. This step
		// must stay ahead of the nested read calls below, which share that identityMap.
		int key = identityMap.d(a_2.b);
		dbl.play.model.team.TeamMember member = new dbl.play.model.team.TeamMember();
		identityMap.e(key, member);
		// These reads mirror write line for line. A String written as null comes back as null.
		member.fatherName = parcel.readString();
		member.motherPhone = parcel.readString();
		member.nonAcademicRoleDescription = parcel.readString();
		member.role = dbl.play.model.team.TeamRole$$Parcelable.read(parcel, identityMap);
		member.shoeSize = parcel.readInt();
		member.yearOfSchoolEntry = parcel.readInt();
		member.schoolSubject = (dbl.play.domain.team.SchoolSubject) parcel.readParcelable(TeamMember$$Parcelable.class.getClassLoader());
		member.idCard = parcel.readString();
		member.raportIdentity = parcel.readString();
		member.reportCardCover = parcel.readString();
		member.employmentStatus = dbl.play.model.data.EmploymentStatus$$Parcelable.read(parcel, identityMap);
		member.nisnKemendiknas = parcel.readString();
		member.nik = parcel.readString();
		member.assignmentLetter = parcel.readString();
		member.qrCode = parcel.readString();
		member.motherInstagram = parcel.readString();
		member.sttbYear = parcel.readInt();
		member.fatherPhone = parcel.readString();
		member.dapodik = parcel.readString();
		member.id = parcel.readInt();
		member.shun = parcel.readString();
		member.height = parcel.readDouble();
		member.tiktokFollowers = (java.math.BigInteger) parcel.readSerializable();
		member.address = parcel.readString();
		member.tiktokUsername = parcel.readString();
		member.nisn = parcel.readString();
		member.studentCard = parcel.readString();
		member.motherName = parcel.readString();
		member.weight = parcel.readDouble();
		member.invitationId = parcel.readInt();
		member.instagramFollowers = (java.math.BigInteger) parcel.readSerializable();
		member.shirtSize = parcel.readString();
		member.fatherInstagram = parcel.readString();
		member.license = parcel.readString();
		member.reportCard = parcel.readString();
		member.instagramUsername = parcel.readString();
		member.formalPhoto = parcel.readString();
		member.birthCertificate = parcel.readString();
		member.licensePhoto = parcel.readString();
		member.nonAcademicRole = parcel.readString();
		member.grade = dbl.play.model.data.Grade$$Parcelable.read(parcel, identityMap);
		member.jerseyNumber = parcel.readString();
		member.essay = parcel.readString();
		member.position = dbl.play.model.team.PlayerPosition$$Parcelable.read(parcel, identityMap);
		member.lineUsername = parcel.readString();
		member.user = dbl.play.model.UserLegacy$$Parcelable.read(parcel, identityMap);
		member.invitationStatus = dbl.play.model.team.TeamInvitationStatus$$Parcelable.read(parcel, identityMap);
		// Any stored value other than 1 reads back as false.
		member.biodataCompleted = parcel.readInt() == 1;
		// Once every field is set, the member is passed to e again, this time under the identity
		// from the parcel's first int, and that same instance is returned.
		identityMap.e(identity, member);
		return member;
	}
}
