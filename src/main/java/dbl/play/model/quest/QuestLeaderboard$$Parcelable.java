/*
 * Carries one QuestLeaderboard row through an Android Parcel by handing its competition, team and
 * participant to their own Parcelable helpers and writing the points as an int. The same a_2
 * instance is passed into every nested write and read, so one instance serves the whole row.
 * writeToParcel and CREATOR each create a new one. write and read share the order competition,
 * team, participant, points, and the two must match.
 */
package dbl.play.model.quest;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import dbl.play.model.UserLegacy$$Parcelable;
import dbl.play.model.match.Competition$$Parcelable;
import dbl.play.model.team.Team$$Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class QuestLeaderboard$$Parcelable implements Parcelable, ParcelWrapper {

  private QuestLeaderboard questLeaderboard$$0;

  public QuestLeaderboard$$Parcelable(QuestLeaderboard questLeaderboard$$2) {
    questLeaderboard$$0 = questLeaderboard$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(questLeaderboard$$0, parcel$$0, flags, new a_2());
  }

  public static void write(QuestLeaderboard questLeaderboard$$1, Parcel parcel$$0, int flags, a_2 identityMap$$1) {
    // A result other than -1 from b causes only that int to be written, and none of the nested
    // objects follow.
    int identity$$1 = identityMap$$1.b(questLeaderboard$$1);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identityMap$$1.d(questLeaderboard$$1));

      // Each nested helper writes its own leading int and fields, so read must call the matching
      // helpers in this same order.
      Competition$$Parcelable.write(questLeaderboard$$1.competition, parcel$$0, flags, identityMap$$1);
      Team$$Parcelable.write(questLeaderboard$$1.team, parcel$$0, flags, identityMap$$1);
      UserLegacy$$Parcelable.write(questLeaderboard$$1.participant, parcel$$0, flags, identityMap$$1);
      parcel$$0.writeInt(questLeaderboard$$1.points);
    }
  }

  @Override
  public QuestLeaderboard getParcel() {
    return questLeaderboard$$0;
  }

  public static final Parcelable.Creator<QuestLeaderboard$$Parcelable> CREATOR = new Parcelable.Creator<QuestLeaderboard$$Parcelable>() {
    @Override
  public QuestLeaderboard$$Parcelable createFromParcel(Parcel parcel$$0) {
    return new QuestLeaderboard$$Parcelable(read(parcel$$0, new a_2()));
  }

  @Override
  public QuestLeaderboard$$Parcelable[] newArray(int size) {
    return new QuestLeaderboard$$Parcelable[size];
  }
  };

  public static QuestLeaderboard read(Parcel parcel$$1, a_2 identityMap$$0) {
    int identity$$0 = parcel$$1.readInt();
    // If a is true for the leading int, nothing else was written for this row and the object comes
    // from a.a. It throws first when c is also true.
    if (identityMap$$0.a(identity$$0)) {
      if (identityMap$$0.c(identity$$0)) {
        throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
      }
      return (QuestLeaderboard) identityMap$$0.a.get(identity$$0);
    } else {
      int realIdentity$$0 = identityMap$$0.d(a_2.b);
      QuestLeaderboard questLeaderboard$$3 = new QuestLeaderboard();
      // The empty row goes to e before the nested reads begin, and again under identity$$0 after
      // points is set.
      identityMap$$0.e(realIdentity$$0, questLeaderboard$$3);
      questLeaderboard$$3.competition = Competition$$Parcelable.read(parcel$$1, identityMap$$0);
      questLeaderboard$$3.team = Team$$Parcelable.read(parcel$$1, identityMap$$0);
      questLeaderboard$$3.participant = UserLegacy$$Parcelable.read(parcel$$1, identityMap$$0);
      questLeaderboard$$3.points = parcel$$1.readInt();
      identityMap$$0.e(identity$$0, questLeaderboard$$3);
      return questLeaderboard$$3;
    }
  }
}
