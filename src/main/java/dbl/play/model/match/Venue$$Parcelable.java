/*
 * Writes a Venue to an Android Parcel and rebuilds it through static write and read methods that
 * share an a_2 identityMap, which writeToParcel and CREATOR create fresh.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class Venue$$Parcelable
    implements Parcelable, ParcelWrapper
{

  private Venue venue;

  public static final Parcelable.Creator<Venue$$Parcelable> CREATOR = new Parcelable.Creator<Venue$$Parcelable>() {
    @Override 
    public Venue$$Parcelable createFromParcel(Parcel parcel) {
      return new Venue$$Parcelable(read(parcel, new a_2()));
    }

    @Override 
    public Venue$$Parcelable[] newArray(int size) {
      return new Venue$$Parcelable[size];
    }
  };

  public Venue$$Parcelable(Venue venue) {
    this.venue = venue;
  }


  @Override
  public Venue getParcel() {
    return venue;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(venue, parcel, flags, new a_2());
  }

  /**
   * A result other than -1 from b is written alone. Otherwise the int from d precedes name and
   * then id, the order that read depends on.
   */
  public static void write(Venue venue, Parcel parcel, int flags, a_2 identityMap) {
    int identity = identityMap.b(venue);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.d(venue));
      parcel.writeString(venue.name);
      parcel.writeInt(venue.id);
    }
  }

  /**
   * An int for which a is true returns the stored Venue, throwing first if c is true. Otherwise
   * name and id are read into a new Venue, which is then registered under identity.
   */
  public static Venue read(Parcel parcel, a_2 identityMap) {
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.c(identity)) {
        throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
      }
      return (Venue) identityMap.a.get(identity);
    }
    int reservation = identityMap.d(a_2.b);
    Venue venue = new Venue();
    identityMap.e(reservation, venue);
    venue.name = parcel.readString();
    venue.id = parcel.readInt();
    identityMap.e(identity, venue);
    return venue;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
