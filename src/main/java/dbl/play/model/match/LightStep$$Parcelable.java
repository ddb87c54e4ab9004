package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import wh.a_2;
import org.parceler.ParcelWrapper;

/**
 * Carries a LightStep across an Android Parcel as a reference int, duration, interval, then the
 * colors as a count followed by strings. read rebuilds the fields in exactly the order write emits
 * them. Any field added to LightStep must therefore be placed at the same position in both
 * methods.
 */
public class LightStep$$Parcelable implements Parcelable, ParcelWrapper {
   private LightStep lightStep$$4;
   public static final Creator<LightStep$$Parcelable> CREATOR = new Creator<LightStep$$Parcelable>() {
      @Override
      public LightStep$$Parcelable createFromParcel(Parcel parcel) {
         return new LightStep$$Parcelable(LightStep$$Parcelable.read(parcel, new a_2()));
      }

      @Override
      public LightStep$$Parcelable[] newArray(int size) {
         return new LightStep$$Parcelable[size];
      }
   };

   public LightStep$$Parcelable(LightStep step) {
      this.lightStep$$4 = step;
   }

   /**
    * Uses the shared reference check. The new step is stored through e before duration, interval
    * and colors are read, then stored again under the parcel's int.
    */
   public static LightStep read(Parcel parcel, a_2 identityMap) {
      int identity = parcel.readInt();
      if (identityMap.a(identity)) {
         if (identityMap.c(identity)) {
            throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
         } else {
            return (LightStep) identityMap.a.get(identity);
         }
      } else {
         int reservation = identityMap.d(a_2.b);
         LightStep step = new LightStep();
         identityMap.e(reservation, step);
         // duration is read before interval, matching write rather than the two-int constructor,
         // which takes interval first.
         step.duration = parcel.readInt();
         step.interval = parcel.readInt();
         // A count of -1 gives null colors and 0 an empty list; with a count of 2 the next two
         // strings become the colors in order.
         int size = parcel.readInt();
         if (size < 0) {
            step.colors = null;
         } else {
            ArrayList<String> colors = new ArrayList<>(size);

            for (int i = 0; i < size; ++i) {
               colors.add(parcel.readString());
            }

            step.colors = colors;
         }

         identityMap.e(identity, step);
         return step;
      }
   }

   /**
    * Strings are written with writeString and need no identity entry. Only the LightStep itself is
    * checked through b.
    */
   public static void write(LightStep step, Parcel parcel, int flags, a_2 identityMap) {
      int key = identityMap.b(step);
      if (key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.d(step));
         parcel.writeInt(step.duration);
         parcel.writeInt(step.interval);
         if (step.colors == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(step.colors.size());
            Iterator<String> iterator = step.colors.iterator();

            while (iterator.hasNext()) {
               parcel.writeString(iterator.next());
            }

         }
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public LightStep getParcel() {
      return this.lightStep$$4;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.lightStep$$4, parcel, flags, new a_2());
   }
}
