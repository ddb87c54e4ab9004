/*
 * Carries a CompetitionYear across an Android Parcel as a reference int, the year int, then the
 * competitions list as a count followed by its items. Each Competition goes through
 * Competition$$Parcelable with the same a_2 instance, so a repeated Competition is written as a
 * reference int rather than in full. CREATOR and writeToParcel each start a fresh a_2, so
 * references are resolved only within one parcel pass.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class CompetitionYear$$Parcelable implements Parcelable, ParcelWrapper {
   private CompetitionYear competitionYear$$4;
   public static final Creator<CompetitionYear$$Parcelable> CREATOR = new Creator<CompetitionYear$$Parcelable>() {
      @Override
      public CompetitionYear$$Parcelable createFromParcel(Parcel parcel) {
         return new CompetitionYear$$Parcelable(CompetitionYear$$Parcelable.read(parcel, new a_2()));
      }

      @Override
      public CompetitionYear$$Parcelable[] newArray(int size) {
         return new CompetitionYear$$Parcelable[size];
      }
   };

   public CompetitionYear$$Parcelable(CompetitionYear year) {
      this.competitionYear$$4 = year;
   }

   /**
    * Follows the same reference check as the other helpers. A new CompetitionYear is stored
    * through e before its fields are read, and again under the parcel's int after the list is
    * complete.
    */
   public static CompetitionYear read(Parcel parcel, a_2 identityMap) {
      int identity = parcel.readInt();
      if (identityMap.a(identity)) {
         if (identityMap.c(identity)) {
            throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
         } else {
            return (CompetitionYear) identityMap.a.get(identity);
         }
      } else {
         int reservation = identityMap.d(a_2.b);
         CompetitionYear year = new CompetitionYear();
         identityMap.e(reservation, year);
         year.year = parcel.readInt();
         // The count keeps null and empty apart: -1 restores a null list, 0 an empty ArrayList,
         // and 2 reads the next two Competition records in order.
         int size = parcel.readInt();
         if (size < 0) {
            year.competitions = null;
         } else {
            ArrayList<Competition> competitions = new ArrayList<>(size);

            for (int i = 0; i < size; ++i) {
               // Nested reads share identityMap, so a Competition that appears twice is read in
               // full once and returned from the map the second time.
               competitions.add(Competition$$Parcelable.read(parcel, identityMap));
            }

            year.competitions = competitions;
         }

         identityMap.e(identity, year);
         return year;
      }
   }

   /**
    * For a list of three Competitions the layout is reference, year, 3, then three Competition
    * records. A null list writes only -1 after the year.
    */
   public static void write(CompetitionYear year, Parcel parcel, int flags, a_2 identityMap) {
      int key = identityMap.b(year);
      if (key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.d(year));
         parcel.writeInt(year.year);
         if (year.competitions == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(year.competitions.size());
            Iterator<Competition> iterator = year.competitions.iterator();

            while (iterator.hasNext()) {
               Competition$$Parcelable.write(iterator.next(), parcel, flags, identityMap);
            }

         }
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public CompetitionYear getParcel() {
      return this.competitionYear$$4;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.competitionYear$$4, parcel, flags, new a_2());
   }
}
