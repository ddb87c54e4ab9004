/*
 * Moves a QuestRank through an Android Parcel as a leading int followed by its name and then its
 * rank, in that order for both write and read. The static methods take an a_2 so that enclosing
 * helpers can share one instance, while writeToParcel and CREATOR create their own.
 */
package dbl.play.model.quest;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class QuestRank$$Parcelable implements Parcelable, ParcelWrapper {

  private QuestRank questRank$$0;

  public QuestRank$$Parcelable(QuestRank questRank$$2) {
    questRank$$0 = questRank$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(questRank$$0, parcel$$0, flags, new a_2());
  }

  public static void write(QuestRank questRank$$1, Parcel parcel$$0, int flags, a_2 identityMap$$1) {
    // Only the int from b is written when it is not -1, and name and rank are then left out.
    int identity$$1 = identityMap$$1.b(questRank$$1);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identityMap$$1.d(questRank$$1));

      parcel$$0.writeString(questRank$$1.name);
      parcel$$0.writeInt(questRank$$1.rank);
    }
  }

  @Override
  public QuestRank getParcel() {
    return questRank$$0;
  }

  public static final Parcelable.Creator<QuestRank$$Parcelable> CREATOR = new Parcelable.Creator<QuestRank$$Parcelable>() {
    @Override
  public QuestRank$$Parcelable createFromParcel(Parcel parcel$$0) {
    return new QuestRank$$Parcelable(read(parcel$$0, new a_2()));
  }

  @Override
  public QuestRank$$Parcelable[] newArray(int size) {
    return new QuestRank$$Parcelable[size];
  }
  };

  public static QuestRank read(Parcel parcel$$1, a_2 identityMap$$0) {
    int identity$$0 = parcel$$1.readInt();
    // A true result from a means no fields follow. The object is returned from a.a, or an
    // exception is thrown first when c is also true.
    if (identityMap$$0.a(identity$$0)) {
      if (identityMap$$0.c(identity$$0)) {
        throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
      }
      return (QuestRank) identityMap$$0.a.get(identity$$0);
    } else {
      int realIdentity$$0 = identityMap$$0.d(a_2.b);
      QuestRank questRank$$3 = new QuestRank();
      // The new rank is passed to e before its fields are read, and again under identity$$0 after
      // both are set.
      identityMap$$0.e(realIdentity$$0, questRank$$3);
      // Name is read before rank, mirroring the write order.
      questRank$$3.name = parcel$$1.readString();
      questRank$$3.rank = parcel$$1.readInt();
      identityMap$$0.e(identity$$0, questRank$$3);
      return questRank$$3;
    }
  }
}
