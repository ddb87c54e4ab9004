/*
 * Writes an OvertimeScore to an Android Parcel and rebuilds it, using static write and read
 * methods that share an a_2 identityMap; writeToParcel and CREATOR each begin with a new one.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class OvertimeScore$$Parcelable
    implements Parcelable, ParcelWrapper
{

  private OvertimeScore overtimeScore;

  public static final Parcelable.Creator<OvertimeScore$$Parcelable> CREATOR = new Parcelable.Creator<OvertimeScore$$Parcelable>() {
    @Override 
    public OvertimeScore$$Parcelable createFromParcel(Parcel parcel) {
      return new OvertimeScore$$Parcelable(read(parcel, new a_2()));
    }

    @Override 
    public OvertimeScore$$Parcelable[] newArray(int size) {
      return new OvertimeScore$$Parcelable[size];
    }
  };

  public OvertimeScore$$Parcelable(OvertimeScore overtimeScore) {
    this.overtimeScore = overtimeScore;
  }


  @Override
  public OvertimeScore getParcel() {
    return overtimeScore;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(overtimeScore, parcel, flags, new a_2());
  }

  /**
   * Unless b returns -1, only that int is written. Otherwise the int from d is followed by team1
   * and team2. Scores 3 and 5, for example, go out as that int, then 3, then 5, and read must take
   * them back in that order.
   */
  public static void write(OvertimeScore overtimeScore, Parcel parcel, int flags, a_2 identityMap) {
    int identity = identityMap.b(overtimeScore);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.d(overtimeScore));
      parcel.writeInt(overtimeScore.team1);
      parcel.writeInt(overtimeScore.team2);
    }
  }

  /**
   * A leading int for which a is true returns the stored instance, or throws when c is also true.
   * Any other int starts a new object whose two scores are read before it is registered under
   * identity.
   */
  public static OvertimeScore read(Parcel parcel, a_2 identityMap) {
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.c(identity)) {
        throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
      }
      return (OvertimeScore) identityMap.a.get(identity);
    }
    int reservation = identityMap.d(a_2.b);
    OvertimeScore overtimeScore = new OvertimeScore();
    identityMap.e(reservation, overtimeScore);
    overtimeScore.team1 = parcel.readInt();
    overtimeScore.team2 = parcel.readInt();
    identityMap.e(identity, overtimeScore);
    return overtimeScore;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
