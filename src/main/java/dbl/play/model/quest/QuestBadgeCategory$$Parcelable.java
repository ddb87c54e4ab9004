/*
 * Wraps a QuestBadgeCategory so it can travel inside an Android Parcel, writing and reading its
 * fields in one fixed order: badge list, name, id, unlocked count. The static write and read
 * methods take an a_2 from their caller and pass it down into every nested QuestBadge$$Parcelable
 * call, so one instance serves a whole category with its badges. writeToParcel and CREATOR each
 * create a fresh a_2 for a top-level pass. Parcel values carry no names, so read must consume
 * values in exactly the order write produced them.
 */
package dbl.play.model.quest;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class QuestBadgeCategory$$Parcelable implements Parcelable, ParcelWrapper {

  /**
   * The wrapped category, either the one given to the constructor or the one rebuilt by CREATOR;
   * getParcel returns it unchanged.
   */
  private QuestBadgeCategory questBadgeCategory$$0;

  public QuestBadgeCategory$$Parcelable(QuestBadgeCategory questBadgeCategory$$2) {
    questBadgeCategory$$0 = questBadgeCategory$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(questBadgeCategory$$0, parcel$$0, flags, new a_2());
  }

  public static void write(QuestBadgeCategory questBadgeCategory$$1, Parcel parcel$$0, int flags, a_2 identityMap$$1) {
    // When b gives a value other than -1, only that int goes into the parcel and none of the
    // fields below follow.
    int identity$$1 = identityMap$$1.b(questBadgeCategory$$1);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identityMap$$1.d(questBadgeCategory$$1));

      // A null list is written as a size of -1 so read can restore null rather than an empty list.
      // For example, three badges write 3 followed by three nested QuestBadge records, each
      // beginning with its own leading int.
      if (questBadgeCategory$$1.badges == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(questBadgeCategory$$1.badges.size());
        for (dbl.play.model.quest.QuestBadge questBadge$$1 : questBadgeCategory$$1.badges) {
          QuestBadge$$Parcelable.write(questBadge$$1, parcel$$0, flags, identityMap$$1);
        }
      }
      // Name, id and unlocked count must stay in this order to match the three reads at the end of
      // read.
      parcel$$0.writeString(questBadgeCategory$$1.name);
      parcel$$0.writeLong(questBadgeCategory$$1.id);
      parcel$$0.writeInt(questBadgeCategory$$1.totalUnlockedBadges);
    }
  }

  @Override
  public QuestBadgeCategory getParcel() {
    return questBadgeCategory$$0;
  }

  public static final Parcelable.Creator<QuestBadgeCategory$$Parcelable> CREATOR = new Parcelable.Creator<QuestBadgeCategory$$Parcelable>() {
    @Override
  public QuestBadgeCategory$$Parcelable createFromParcel(Parcel parcel$$0) {
    return new QuestBadgeCategory$$Parcelable(read(parcel$$0, new a_2()));
  }

  @Override
  public QuestBadgeCategory$$Parcelable[] newArray(int size) {
    return new QuestBadgeCategory$$Parcelable[size];
  }
  };

  public static QuestBadgeCategory read(Parcel parcel$$1, a_2 identityMap$$0) {
    int identity$$0 = parcel$$1.readInt();
    // When a is true for the leading int, the parcel holds no fields for this record and the
    // object is taken from a.a. If c is also true, read throws instead of returning.
    if (identityMap$$0.a(identity$$0)) {
      if (identityMap$$0.c(identity$$0)) {
        throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
      }
      return (QuestBadgeCategory) identityMap$$0.a.get(identity$$0);
    } else {
      int realIdentity$$0 = identityMap$$0.d(a_2.b);
      // The empty category is handed to e before any field is read, and again under identity$$0
      // once every field is set.
      QuestBadgeCategory questBadgeCategory$$3 = new QuestBadgeCategory();
      identityMap$$0.e(realIdentity$$0, questBadgeCategory$$3);
      List<QuestBadge> questBadge$$5;
      int int$0 = parcel$$1.readInt();
      // Any negative count, such as the -1 written for a null list, yields null. A count of 0
      // yields an empty ArrayList, and a count of 2 reads two QuestBadge records in sequence.
      if (int$0 < 0) {
        questBadge$$5 = null;
      } else {
        questBadge$$5 = new ArrayList<>(int$0);
        for (int int$1 = 0; int$1 < int$0; int$1++) {
          questBadge$$5.add(QuestBadge$$Parcelable.read(parcel$$1, identityMap$$0));
        }
      }
      questBadgeCategory$$3.badges = questBadge$$5;
      questBadgeCategory$$3.name = parcel$$1.readString();
      questBadgeCategory$$3.id = parcel$$1.readLong();
      questBadgeCategory$$3.totalUnlockedBadges = parcel$$1.readInt();
      identityMap$$0.e(identity$$0, questBadgeCategory$$3);
      return questBadgeCategory$$3;
    }
  }
}
