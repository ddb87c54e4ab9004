/*
 * Writes a MatchStreamingStatus to an Android Parcel and rebuilds it through static write and read
 * methods that take an a_2 identityMap. writeToParcel and CREATOR each start with a fresh a_2. The
 * static methods accept a map so that an enclosing wrapper can pass its own, as Region$$Parcelable
 * does for Match.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class MatchStreamingStatus$$Parcelable
    implements Parcelable, ParcelWrapper
{

  private MatchStreamingStatus matchStreamingStatus;

  public static final Parcelable.Creator<MatchStreamingStatus$$Parcelable> CREATOR = new Parcelable.Creator<MatchStreamingStatus$$Parcelable>() {
    @Override 
    public MatchStreamingStatus$$Parcelable createFromParcel(Parcel parcel) {
      return new MatchStreamingStatus$$Parcelable(read(parcel, new a_2()));
    }

    @Override 
    public MatchStreamingStatus$$Parcelable[] newArray(int size) {
      return new MatchStreamingStatus$$Parcelable[size];
    }
  };

  public MatchStreamingStatus$$Parcelable(MatchStreamingStatus matchStreamingStatus) {
    this.matchStreamingStatus = matchStreamingStatus;
  }


  @Override
  public MatchStreamingStatus getParcel() {
    return matchStreamingStatus;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(matchStreamingStatus, parcel, flags, new a_2());
  }

  /**
   * When b returns anything but -1, only that int is written. Otherwise the int from d comes
   * first, then name and id. read takes the same order, so any new field needs the same position
   * in both.
   */
  public static void write(MatchStreamingStatus matchStreamingStatus, Parcel parcel, int flags, a_2 identityMap) {
    int identity = identityMap.b(matchStreamingStatus);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.d(matchStreamingStatus));
      parcel.writeString(matchStreamingStatus.name);
      parcel.writeInt(matchStreamingStatus.id);
    }
  }

  /**
   * If a(identity) is true, the instance stored in identityMap.a is returned, or the exception
   * below is thrown when c(identity) also holds. Otherwise a new object is registered under a slot
   * reserved with a_2.b, filled, and then registered under identity.
   */
  public static MatchStreamingStatus read(Parcel parcel, a_2 identityMap) {
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.c(identity)) {
        throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
      }
      return (MatchStreamingStatus) identityMap.a.get(identity);
    }
    int reservation = identityMap.d(a_2.b);
    MatchStreamingStatus matchStreamingStatus = new MatchStreamingStatus();
    identityMap.e(reservation, matchStreamingStatus);
    matchStreamingStatus.name = parcel.readString();
    matchStreamingStatus.id = parcel.readInt();
    identityMap.e(identity, matchStreamingStatus);
    return matchStreamingStatus;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
