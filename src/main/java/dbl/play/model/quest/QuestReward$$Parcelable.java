/*
 * Serialises a QuestReward into an Android Parcel and back with a fixed field order: image path,
 * claimed, name, id, locked, stock, points. write and read each take an a_2 from their caller,
 * while writeToParcel and CREATOR supply a fresh one, so standalone and nested use run the same
 * code. Parcel values carry no names, so the two methods must list the fields in matching order.
 */
package dbl.play.model.quest;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class QuestReward$$Parcelable implements Parcelable, ParcelWrapper {

  private QuestReward questReward$$0;

  public QuestReward$$Parcelable(QuestReward questReward$$2) {
    questReward$$0 = questReward$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(questReward$$0, parcel$$0, flags, new a_2());
  }

  public static void write(QuestReward questReward$$1, Parcel parcel$$0, int flags, a_2 identityMap$$1) {
    // When b returns a value other than -1, that int is the whole record and no fields follow.
    int identity$$1 = identityMap$$1.b(questReward$$1);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identityMap$$1.d(questReward$$1));

      parcel$$0.writeString(questReward$$1.imagePath);
      parcel$$0.writeInt(questReward$$1.claimed);
      parcel$$0.writeString(questReward$$1.name);
      parcel$$0.writeLong(questReward$$1.id);
      // locked is stored as the int 1 for true and 0 for false. read maps only 1 back to true, so
      // any other int reads back as false.
      parcel$$0.writeInt(questReward$$1.locked ? 1 : 0);
      parcel$$0.writeInt(questReward$$1.stock);
      parcel$$0.writeInt(questReward$$1.points);
    }
  }

  @Override
  public QuestReward getParcel() {
    return questReward$$0;
  }

  public static final Parcelable.Creator<QuestReward$$Parcelable> CREATOR = new Parcelable.Creator<QuestReward$$Parcelable>() {
    @Override
  public QuestReward$$Parcelable createFromParcel(Parcel parcel$$0) {
    return new QuestReward$$Parcelable(read(parcel$$0, new a_2()));
  }

  @Override
  public QuestReward$$Parcelable[] newArray(int size) {
    return new QuestReward$$Parcelable[size];
  }
  };

  public static QuestReward read(Parcel parcel$$1, a_2 identityMap$$0) {
    int identity$$0 = parcel$$1.readInt();
    // If a is true for the leading int, no fields follow and the reward comes from a.a. When c is
    // also true, an exception is thrown instead.
    if (identityMap$$0.a(identity$$0)) {
      if (identityMap$$0.c(identity$$0)) {
        throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
      }
      return (QuestReward) identityMap$$0.a.get(identity$$0);
    } else {
      int realIdentity$$0 = identityMap$$0.d(a_2.b);
      QuestReward questReward$$3 = new QuestReward();
      // The empty reward is passed to e before its fields are read, and again under identity$$0
      // after the last field is set.
      identityMap$$0.e(realIdentity$$0, questReward$$3);
      questReward$$3.imagePath = parcel$$1.readString();
      questReward$$3.claimed = parcel$$1.readInt();
      questReward$$3.name = parcel$$1.readString();
      questReward$$3.id = parcel$$1.readLong();
      questReward$$3.locked = parcel$$1.readInt() == 1;
      questReward$$3.stock = parcel$$1.readInt();
      questReward$$3.points = parcel$$1.readInt();
      identityMap$$0.e(identity$$0, questReward$$3);
      return questReward$$3;
    }
  }
}
