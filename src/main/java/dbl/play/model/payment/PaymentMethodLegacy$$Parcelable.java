/*
 * Lets a PaymentMethodLegacy travel through an Android Parcel as its name string followed by its
 * id int. A ParcelIdentityMap, fresh for each top-level write or read, gives each instance an id.
 * The first meeting writes the id and fields, and a repeat writes only the id, so a shared
 * instance is read back as one object. write and read must keep the same field order.
 */
package dbl.play.model.payment;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelIdentityMap;
import org.parceler.ParcelWrapper;

public class PaymentMethodLegacy$$Parcelable
    implements Parcelable,
    ParcelWrapper
{

    private PaymentMethodLegacy paymentMethodLegacy;

    public PaymentMethodLegacy$$Parcelable(PaymentMethodLegacy paymentMethodLegacy) {
        this.paymentMethodLegacy = paymentMethodLegacy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts an empty map, mirroring createFromParcel, so ids are only
        // valid within one parcel.
        write(paymentMethodLegacy, parcel, flags, new ParcelIdentityMap());
    }

    @Override
    public PaymentMethodLegacy getParcel() {
        return paymentMethodLegacy;
    }

    /**
     * For a new instance the layout is id, name, id field. For an instance already written, only
     * its earlier id is written.
     */
    public static void write(PaymentMethodLegacy paymentMethodLegacy, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        int existingId = identityMap.getId(paymentMethodLegacy);
        if (existingId != -1) {
            parcel.writeInt(existingId);
        } else {
            parcel.writeInt(identityMap.reserveId(paymentMethodLegacy));
            parcel.writeString(paymentMethodLegacy.name);
            parcel.writeInt(paymentMethodLegacy.id);
        }
    }

    public static PaymentMethodLegacy read(Parcel parcel, ParcelIdentityMap identityMap) {
        int id = parcel.readInt();
        // An id seen before refers back to an instance already read from this parcel
        if (identityMap.contains(id)) {
            // An id still in progress points at an object whose fields are not read yet, so
            // reading stops instead of returning it half-built.
            if (identityMap.isInProgress(id)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            } else {
                return (PaymentMethodLegacy) identityMap.instances.get(id);
            }
        }
        // The new object is registered before its fields are read, so any back-reference met
        // meanwhile finds this instance.
        int reservedId = identityMap.reserveId(ParcelIdentityMap.PENDING);
        PaymentMethodLegacy paymentMethodLegacy = new PaymentMethodLegacy();
        identityMap.put(reservedId, paymentMethodLegacy);
        paymentMethodLegacy.name = parcel.readString();
        paymentMethodLegacy.id = parcel.readInt();
        // Records the finished object under the parcel's own id for later back-references.
        identityMap.put(id, paymentMethodLegacy);
        return paymentMethodLegacy;
    }


    public static final Parcelable.Creator<PaymentMethodLegacy$$Parcelable> CREATOR = new Parcelable.Creator<PaymentMethodLegacy$$Parcelable>() {


        @Override
        public PaymentMethodLegacy$$Parcelable createFromParcel(Parcel parcel) {
            return new PaymentMethodLegacy$$Parcelable(PaymentMethodLegacy$$Parcelable.read(parcel, new ParcelIdentityMap()));
        }

        @Override
        public PaymentMethodLegacy$$Parcelable[] newArray(int size) {
            return new PaymentMethodLegacy$$Parcelable[size];
        }

    };

}
