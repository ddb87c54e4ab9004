/*
 * Lets a VenueSections travel through an Android Parcel by writing and reading its tribune list
 * and map image in one fixed order. For each top-level write or read, write and read share a
 * ParcelIdentityMap. The first time an instance is met, it gets a new id and its fields follow.
 * Later meetings write only that id, so a shared instance comes back as one object. Tribunes go
 * through Tribune$$Parcelable with the same map, so identity also holds across nested objects.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import dbl.play.model.ticket.Tribune;
import dbl.play.model.ticket.Tribune$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import parcel.ParcelIdentityMap;
import org.parceler.ParcelWrapper;

public class VenueSections$$Parcelable
    implements Parcelable,
    ParcelWrapper
{

    private VenueSections venueSections;

    public VenueSections$$Parcelable(VenueSections venueSections) {
        this.venueSections = venueSections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map per top-level write, matched by the new map in createFromParcel,
        // means ids only have meaning inside one parcel.
        write(venueSections, parcel, flags, new ParcelIdentityMap());
    }

    @Override
    public VenueSections getParcel() {
        return venueSections;
    }

    /**
     * The layout is: id, then the tribune count (or -1 for a null list), each tribune, then
     * mapImage. For example, two tribunes give id, 2, tribune, tribune, string. read must consume
     * exactly this order.
     */
    public static void write(VenueSections venueSections, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        int existingId = identityMap.getId(venueSections);
        if (existingId != -1) {
            parcel.writeInt(existingId);
        } else {
            parcel.writeInt(identityMap.reserveId(venueSections));
            List<Tribune> tribunes = venueSections.tribunes;
            if (tribunes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(tribunes.size());
                for (Tribune tribune : venueSections.tribunes) {
                    Tribune$$Parcelable.write(tribune, parcel, flags, identityMap);
                }
            }
            parcel.writeString(venueSections.mapImage);
        }
    }

    public static VenueSections read(Parcel parcel, ParcelIdentityMap identityMap) {
        int id = parcel.readInt();
        // An id seen before refers back to an instance already read from this parcel
        if (identityMap.contains(id)) {
            // An id still marked as in progress means that instance is being built further up the
            // stack, so reading stops rather than hand back a half-filled object.
            if (identityMap.isInProgress(id)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            } else {
                return (VenueSections) identityMap.instances.get(id);
            }
        }
        // The empty object is registered before its fields are read, so nested tribunes that refer
        // back to it resolve to this same instance.
        int reservedId = identityMap.reserveId(ParcelIdentityMap.PENDING);
        VenueSections venueSections = new VenueSections();
        identityMap.put(reservedId, venueSections);
        List<Tribune> tribunes;
        int size = parcel.readInt();
        // A negative count is the marker write uses for a null list. A count of zero gives an
        // empty list, not null.
        if (size < 0) {
            tribunes = null;
        } else {
            ArrayList<Tribune> list = new ArrayList<Tribune>(size);
            for (int i = 0; i < size; i++) {
                list.add(Tribune$$Parcelable.read(parcel, identityMap));
            }
            tribunes = list;
        }
        venueSections.tribunes = tribunes;
        venueSections.mapImage = parcel.readString();
        // Stores the finished object under the id read from the parcel, which later
        // back-references look up.
        identityMap.put(id, venueSections);
        return venueSections;
    }


    public static final Parcelable.Creator<VenueSections$$Parcelable> CREATOR = new Parcelable.Creator<VenueSections$$Parcelable>() {


        @Override
        public VenueSections$$Parcelable createFromParcel(Parcel parcel) {
            return new VenueSections$$Parcelable(VenueSections$$Parcelable.read(parcel, new ParcelIdentityMap()));
        }

        @Override
        public VenueSections$$Parcelable[] newArray(int size) {
            return new VenueSections$$Parcelable[size];
        }

    };

}
