/*
 * Parcels a QrEventLegacy and nests its QrData through QrData$$Parcelable, sharing one
 * ParcelIdentityMap across both levels. Each top-level writeToParcel or createFromParcel starts
 * its own map, so identity ids only mean something within one parcel. The stream holds an identity
 * int, then the nested data, then action and message, and write and read must keep that order.
 */
package dbl.play.model.qr;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import parcel.ParcelIdentityMap;

public class QrEventLegacy$$Parcelable
    implements Parcelable, ParcelWrapper
{

    private QrEventLegacy qrEventLegacy;

    public static final Parcelable.Creator<QrEventLegacy$$Parcelable> CREATOR = new Parcelable.Creator<QrEventLegacy$$Parcelable>() {


        public QrEventLegacy$$Parcelable createFromParcel(Parcel parcel) {
            return new QrEventLegacy$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        public QrEventLegacy$$Parcelable[] newArray(int size) {
            return new QrEventLegacy$$Parcelable[size] ;
        }

    }
    ;

    public QrEventLegacy$$Parcelable(QrEventLegacy qrEventLegacy) {
        this.qrEventLegacy = qrEventLegacy;
    }

    /**
     * A leading id already in the map returns the stored instance without reading further; an id
     * still in progress throws, because that object is only half built.
     */
    public static QrEventLegacy read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsId(identity)) {
            if (identityMap .isInProgress(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            } else {
                QrEventLegacy qrEventLegacy;
                qrEventLegacy = (QrEventLegacy) identityMap .objects.get(identity);
                return qrEventLegacy;
            }
        } else {
            // reserve a slot so a loop back to this object is detected
            int reservation = identityMap .reserveId(ParcelIdentityMap.NULL_ID);
            QrEventLegacy qrEventLegacy = new QrEventLegacy();
            identityMap .put(reservation, (QrEventLegacy) qrEventLegacy);
            // The nested data is read first because write emits it right after the identity int;
            // moving it would make action and message read the wrong values.
            qrEventLegacy .data = (QrData$$Parcelable .read(parcel, identityMap));
            qrEventLegacy .action = (parcel .readString());
            qrEventLegacy .message = (parcel .readString());
            identityMap .put(identity, (QrEventLegacy) qrEventLegacy);
            return qrEventLegacy;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * An object the map already knows is written as its id alone; a new one gets a reserved id,
     * followed by data, action and message.
     */
    public static void write(QrEventLegacy qrEventLegacy, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        int id = identityMap .getId(qrEventLegacy);
        if (id != -1) {
            parcel .writeInt(id);
        } else {
            parcel .writeInt(identityMap .reserveId(qrEventLegacy));
            QrData$$Parcelable .write(qrEventLegacy .data, parcel, flags, identityMap);
            parcel .writeString(qrEventLegacy .action);
            parcel .writeString(qrEventLegacy .message);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(qrEventLegacy, parcel, flags, new ParcelIdentityMap());
    }

    public QrEventLegacy getParcel() {
        return qrEventLegacy;
    }

}
