/*
 * Moves an Event through an Android Parcel as a reference int, the series list as a count plus
 * items, then name and id. Unlike the other lists in this package, each Series is written with
 * Parcel.writeParcelable and read with readParcelable. As a result, Series items do not pass
 * through the shared identityMap and get no reference handling. CREATOR and writeToParcel each
 * start a new a_2 for their pass.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class Event$$Parcelable implements Parcelable, ParcelWrapper {
   private Event event$$4;
   public static final Creator<Event$$Parcelable> CREATOR = new Creator<Event$$Parcelable>() {
      @Override
      public Event$$Parcelable createFromParcel(Parcel parcel) {
         return new Event$$Parcelable(Event$$Parcelable.read(parcel, new a_2()));
      }

      @Override
      public Event$$Parcelable[] newArray(int size) {
         return new Event$$Parcelable[size];
      }
   };

   public Event$$Parcelable(Event event) {
      this.event$$4 = event;
   }

   /**
    * The Event is stored through e before its list is read. The list, name and id are then read in
    * the order write put them.
    */
   public static Event read(Parcel parcel, a_2 identityMap) {
      int identity = parcel.readInt();
      if (identityMap.a(identity)) {
         if (identityMap.c(identity)) {
            throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
         } else {
            return (Event) identityMap.a.get(identity);
         }
      } else {
         int reservation = identityMap.d(a_2.b);
         Event event = new Event();
         identityMap.e(reservation, event);
         // A negative count stands for a null series list. Otherwise exactly that many Series are
         // read, each located through this class's loader.
         int size = parcel.readInt();
         if (size < 0) {
            event.series = null;
         } else {
            ArrayList<Series> series = new ArrayList<>(size);

            for (int i = 0; i < size; ++i) {
               series.add((Series) parcel.readParcelable(Event$$Parcelable.class.getClassLoader()));
            }

            event.series = series;
         }

         event.name = parcel.readString();
         event.id = parcel.readInt();
         identityMap.e(identity, event);
         return event;
      }
   }

   /**
    * The series count precedes name and id because read consumes them in that order.
    * writeParcelable records each Series together with its class, which readParcelable needs in
    * order to rebuild it.
    */
   public static void write(Event event, Parcel parcel, int flags, a_2 identityMap) {
      int key = identityMap.b(event);
      if (key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.d(event));
         if (event.series == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(event.series.size());
            Iterator<Series> iterator = event.series.iterator();

            while (iterator.hasNext()) {
               parcel.writeParcelable(iterator.next(), flags);
            }

         }

         parcel.writeString(event.name);
         parcel.writeInt(event.id);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public Event getParcel() {
      return this.event$$4;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.event$$4, parcel, flags, new a_2());
   }
}
