/*
 * Carries a PurchaseType through an Android Parcel. The instance methods delegate to the static
 * write and read. A new a_2 is created for each top-level write or read and is passed unchanged to
 * nested calls. A record is a leading int followed by name and then id, or just the int when
 * identityMap.b returns something other than -1. read mirrors that layout exactly, so the two
 * methods must change together.
 */
package dbl.play.model.livestream;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class PurchaseType$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<PurchaseType$$Parcelable> CREATOR = new Parcelable.Creator<PurchaseType$$Parcelable>() {
        @Override
        public PurchaseType$$Parcelable createFromParcel(Parcel parcel) {
            return new PurchaseType$$Parcelable(PurchaseType$$Parcelable.read(parcel, new a_2()));
        }

        @Override
        public PurchaseType$$Parcelable[] newArray(int size) {
            return new PurchaseType$$Parcelable[size];
        }
    };
    private PurchaseType purchaseType$$0;

    public PurchaseType$$Parcelable(PurchaseType purchaseType) {
        this.purchaseType$$0 = purchaseType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.purchaseType$$0, parcel, flags, new a_2());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PurchaseType getParcel() {
        return this.purchaseType$$0;
    }

    /**
     * If name and id were swapped here but not in read, the string would be read as an int and the
     * parcel would fall out of step.
     */
    public static void write(PurchaseType purchaseType, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(purchaseType);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.d(purchaseType));
        parcel.writeString(purchaseType.name);
        parcel.writeInt(purchaseType.id);
    }

    public static PurchaseType read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        // A recognised identity skips field reading entirely, and the cached object in
        // identityMap.a is cast back to PurchaseType.
        if (identityMap.a(identity)) {
            if (!identityMap.c(identity)) {
                return (PurchaseType) identityMap.a.get(identity);
            }
            throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
        }
        PurchaseType purchaseType = new PurchaseType();
        // The empty instance is registered with identityMap.e before the fields are filled.
        identityMap.e(identityMap.d(a_2.b), purchaseType);
        purchaseType.name = parcel.readString();
        purchaseType.id = parcel.readInt();
        identityMap.e(identity, purchaseType);
        return purchaseType;
    }
}
