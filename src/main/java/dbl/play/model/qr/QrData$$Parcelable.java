/*
 * Moves a QrData in and out of an Android Parcel. writeToParcel and CREATOR each start a fresh
 * ParcelIdentityMap and pass it to the static write and read. Those pass the same map on to
 * VoteItem$$Parcelable for the nested vote item. read must take values in exactly the order write
 * puts them: the identity int, ticketRequired, title, url, then the vote item.
 */
package dbl.play.model.qr;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import parcel.ParcelIdentityMap;

public class QrData$$Parcelable
    implements Parcelable, ParcelWrapper
{

    private QrData qrData;

    /**
     * Android looks up this static CREATOR to rebuild the wrapper; like writeToParcel, it gives
     * read a map of its own.
     */
    public static final Parcelable.Creator<QrData$$Parcelable> CREATOR = new Parcelable.Creator<QrData$$Parcelable>() {


        public QrData$$Parcelable createFromParcel(Parcel parcel) {
            return new QrData$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        public QrData$$Parcelable[] newArray(int size) {
            return new QrData$$Parcelable[size] ;
        }

    }
    ;

    public QrData$$Parcelable(QrData qrData) {
        this.qrData = qrData;
    }

    /**
     * If the leading int names a finished entry, the stored instance is returned and nothing more
     * is consumed; an id still in progress means an instance loop and throws.
     */
    public static QrData read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsId(identity)) {
            if (identityMap .isInProgress(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            } else {
                QrData qrData;
                qrData = (QrData) identityMap .objects.get(identity);
                return qrData;
            }
        } else {
            // reserve a slot so a loop back to this object is detected
            int reservation = identityMap .reserveId(ParcelIdentityMap.NULL_ID);
            QrData qrData = new QrData();
            identityMap .put(reservation, (QrData) qrData);
            // Booleans travel as ints: 1 reads as true and any other value as false, matching the
            // 1/0 written below.
            qrData .ticketRequired = (parcel .readInt() == 1);
            qrData .title = (parcel .readString());
            qrData .url = (parcel .readString());
            qrData .voteItem = (VoteItem$$Parcelable .read(parcel, identityMap));
            identityMap .put(identity, (QrData) qrData);
            return qrData;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * An object that getId already knows (any result but -1) is written as that id alone;
     * otherwise a newly reserved id comes first, then the fields in read's order.
     */
    public static void write(QrData qrData, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        int id = identityMap .getId(qrData);
        if (id != -1) {
            parcel .writeInt(id);
        } else {
            parcel .writeInt(identityMap .reserveId(qrData));
            parcel .writeInt(qrData .ticketRequired? 1 : 0);
            parcel .writeString(qrData .title);
            parcel .writeString(qrData .url);
            VoteItem$$Parcelable .write(qrData .voteItem, parcel, flags, identityMap);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(qrData, parcel, flags, new ParcelIdentityMap());
    }

    public QrData getParcel() {
        return qrData;
    }

}
