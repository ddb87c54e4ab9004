/*
 * Wraps a CompetitionStatistic so it can cross an Android Parcel. CREATOR builds a wrapper from
 * the result of read, writeToParcel passes the held object to write, and getParcel returns it
 * unchanged. write and read share one layout: a reference int, then value, then key. One a_2
 * instance is threaded through a single pass so that the reference checks and the stored objects
 * stay together.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class CompetitionStatistic$$Parcelable implements Parcelable, ParcelWrapper {
   /**
    * The wrapped statistic, set once by the constructor and returned as-is by getParcel.
    */
   private CompetitionStatistic competitionStatistic$$4;
   public static final Creator<CompetitionStatistic$$Parcelable> CREATOR = new Creator<CompetitionStatistic$$Parcelable>() {
      @Override
      public CompetitionStatistic$$Parcelable createFromParcel(Parcel parcel) {
         return new CompetitionStatistic$$Parcelable(CompetitionStatistic$$Parcelable.read(parcel, new a_2()));
      }

      @Override
      public CompetitionStatistic$$Parcelable[] newArray(int size) {
         return new CompetitionStatistic$$Parcelable[size];
      }
   };

   public CompetitionStatistic$$Parcelable(CompetitionStatistic statistic) {
      this.competitionStatistic$$4 = statistic;
   }

   /**
    * Reads one int first. When identityMap.a accepts it, no fields follow: the object comes from
    * identityMap.a, or the read throws if identityMap.c also holds. Otherwise a new instance is
    * stored through e under the int that d returned, before any string is read. It is stored again
    * under the parcel's int once value and key are filled.
    */
   public static CompetitionStatistic read(Parcel parcel, a_2 identityMap) {
      int identity = parcel.readInt();
      if (identityMap.a(identity)) {
         if (identityMap.c(identity)) {
            throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
         } else {
            return (CompetitionStatistic) identityMap.a.get(identity);
         }
      } else {
         int reservation = identityMap.d(a_2.b);
         CompetitionStatistic statistic = new CompetitionStatistic();
         identityMap.e(reservation, statistic);
         // value is read before key because write emits them in that order; swapping either side
         // would put each string in the other field.
         statistic.value = parcel.readString();
         statistic.key = parcel.readString();
         identityMap.e(identity, statistic);
         return statistic;
      }
   }

   /**
    * When b gives anything but -1, only that int is written and the fields are skipped. Otherwise
    * the int returned by d leads the record, followed by value and then key, the order read
    * consumes.
    */
   public static void write(CompetitionStatistic statistic, Parcel parcel, int flags, a_2 identityMap) {
      int key = identityMap.b(statistic);
      if (key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.d(statistic));
         parcel.writeString(statistic.value);
         parcel.writeString(statistic.key);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public CompetitionStatistic getParcel() {
      return this.competitionStatistic$$4;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.competitionStatistic$$4, parcel, flags, new a_2());
   }
}
