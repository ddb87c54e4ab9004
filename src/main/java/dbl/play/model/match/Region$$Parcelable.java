/*
 * Writes a Region, including its Match list, to an Android Parcel and rebuilds it, handing the
 * same a_2 identityMap down to Match$$Parcelable for every element. The layout is a leading int
 * and then, when b returned -1, the list size, each Match, name and id.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class Region$$Parcelable
    implements Parcelable, ParcelWrapper
{

  private Region region;

  public static final Parcelable.Creator<Region$$Parcelable> CREATOR = new Parcelable.Creator<Region$$Parcelable>() {
    @Override 
    public Region$$Parcelable createFromParcel(Parcel parcel) {
      return new Region$$Parcelable(read(parcel, new a_2()));
    }

    @Override 
    public Region$$Parcelable[] newArray(int size) {
      return new Region$$Parcelable[size];
    }
  };

  public Region$$Parcelable(Region region) {
    this.region = region;
  }


  @Override
  public Region getParcel() {
    return region;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(region, parcel, flags, new a_2());
  }

  public static void write(Region region, Parcel parcel, int flags, a_2 identityMap) {
    int identity = identityMap.b(region);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.d(region));
      // a size of -1 marks a null list
      if (region.schedules == null) {
        parcel.writeInt(-1);
      } else {
        // Each Match is written in full through Match$$Parcelable before name and id. A Region
        // with two schedules therefore writes its int, then 2, then both matches, then name and
        // id.
        parcel.writeInt(region.schedules.size());
        for (Match match : region.schedules) {
          Match$$Parcelable.write(match, parcel, flags, identityMap);
        }
      }
      parcel.writeString(region.name);
      parcel.writeInt(region.id);
    }
  }

  public static Region read(Parcel parcel, a_2 identityMap) {
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.c(identity)) {
        throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
      }
      return (Region) identityMap.a.get(identity);
    }
    int reservation = identityMap.d(a_2.b);
    Region region = new Region();
    identityMap.e(reservation, region);
    // Any negative size, not only -1, restores a null list. Otherwise exactly size matches are
    // read, in order, with the shared identityMap.
    int size = parcel.readInt();
    List<Match> list;
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<Match>(size);
      for (int i = 0; i < size; i++) {
        Match match = Match$$Parcelable.read(parcel, identityMap);
        list.add(match);
      }
    }
    // Fields are set only after the whole list is read, because the list comes before name and id
    // in the parcel.
    region.schedules = list;
    region.name = parcel.readString();
    region.id = parcel.readInt();
    identityMap.e(identity, region);
    return region;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
