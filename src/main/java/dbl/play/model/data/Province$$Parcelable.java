/*
 * Lets a Province travel through an Android Parcel as a Parceler ParcelWrapper, writing only name
 * and id, so the transient cities list is not carried. writeToParcel and createFromParcel each
 * start a new a_2 as identityMap, and read must consume exactly what write produced, in the same
 * order.
 */
package dbl.play.model.data;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class Province$$Parcelable implements Parcelable, ParcelWrapper<dbl.play.model.data.Province> {

    private dbl.play.model.data.Province province;

    public Province$$Parcelable(dbl.play.model.data.Province province) {
        this.province = province;
    }

    @Override
    public dbl.play.model.data.Province getParcel() {
        return province;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        dbl.play.model.data.Province$$Parcelable.write(province, parcel, flags, new a_2());
    }

    /**
     * If identityMap.b returns anything but -1, only that int is written; otherwise the int from
     * identityMap.d comes first, then name, then id.
     */
    public static void write(final dbl.play.model.data.Province province, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(province);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(province));
            parcel.writeString(province.name);
            parcel.writeInt(province.id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild the wrapper from a parcel, reading with a new a_2.
     */
    public static final Parcelable.Creator<dbl.play.model.data.Province$$Parcelable> CREATOR = new Parcelable.Creator<dbl.play.model.data.Province$$Parcelable>() {
        @Override
        public dbl.play.model.data.Province$$Parcelable createFromParcel(Parcel parcel) {
            return new dbl.play.model.data.Province$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public dbl.play.model.data.Province$$Parcelable[] newArray(int size) {
            return new dbl.play.model.data.Province$$Parcelable[size];
        }
    };

    public static dbl.play.model.data.Province read(Parcel parcel, a_2 identityMap) {
        // This int mirrors the first int written by write, and identityMap.a(id) decides whether
        // the instance was already built.
        int id = parcel.readInt();
        if (identityMap.a(id)) {
            // Throws NoWhenBranchException with code 17 here rather than returning a partly filled
            // instance.
            if (identityMap.c(id)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (dbl.play.model.data.Province) identityMap.a.get(id);
        }
        // reserve an id before the object is filled in
        int reservation = identityMap.d(a_2.b);
        dbl.play.model.data.Province province = new dbl.play.model.data.Province();
        identityMap.e(reservation, province);

        // Order must match write, string name before int id; swapping either side shifts every
        // later value read from the parcel.
        province.name = parcel.readString();
        province.id = parcel.readInt();

        // Registered through identityMap.e under the id read from the parcel, the same id the
        // lookup at the top of read is given.
        identityMap.e(id, province);
        return province;
    }
}
