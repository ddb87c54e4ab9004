/*
 * Moves a LightApp, with its list of LightStep items, into and out of an Android Parcel. A new a_2
 * is made per top-level write or read and passed through the static write and read into
 * LightStep$$Parcelable for each step. Each record opens with an int number. A new instance then
 * carries id, description, startTime and a size-prefixed step list, and read takes these back in
 * the same order.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import wh.a_2;
import org.parceler.ParcelWrapper;

/** Parcels a LightApp, fields in this order: id, description, startTime, steps. read must take them in the order write puts them. */
public class LightApp$$Parcelable implements Parcelable, ParcelWrapper<LightApp> {

    private LightApp lightApp;

    public LightApp$$Parcelable(LightApp lightApp) {
        this.lightApp = lightApp;
    }

    @Override
    public LightApp getParcel() {
        return lightApp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(lightApp, parcel, flags, new a_2());
    }

    /** An instance already written is written as its number alone; a new one as a new number and its fields. */
    public static void write(LightApp lightApp, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(lightApp);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(lightApp));
            // id is a plain int, written with no null flag.
            parcel.writeInt(lightApp.id);
            parcel.writeString(lightApp.description);
            parcel.writeString(lightApp.startTime);
            // A null list is written as -1. Otherwise the size comes first and each step follows
            // inline, so three steps write 3 and then three LightStep records.
            if (lightApp.steps == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(lightApp.steps.size());
                for (LightStep item : lightApp.steps) {
                    LightStep$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    public static LightApp read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.c(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (LightApp) identityMap.a.get(identity);
        }
        // The new object is handed to the map before its steps are read and handed again under the
        // parcel's number after them, so the nested LightStep reads fall in between.
        int reservation = identityMap.d(a_2.b);
        LightApp lightApp = new LightApp();
        identityMap.e(reservation, lightApp);
        lightApp.id = parcel.readInt();
        lightApp.description = parcel.readString();
        lightApp.startTime = parcel.readString();
        int stepsSize = parcel.readInt();
        // Only a size of zero or more builds a list. -1 leaves steps null and 0 gives an empty
        // list, so null and empty come back as written.
        if (stepsSize >= 0) {
            lightApp.steps = new ArrayList<>(stepsSize);
            for (int i = 0; i < stepsSize; i++) {
                // Steps are read in the order they were written, using the same map as this
                // LightApp.
                lightApp.steps.add(LightStep$$Parcelable.read(parcel, identityMap));
            }
        }
        identityMap.e(identity, lightApp);
        return lightApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LightApp$$Parcelable> CREATOR = new Parcelable.Creator<LightApp$$Parcelable>() {
        @Override
        public LightApp$$Parcelable createFromParcel(Parcel parcel) {
            // A new map per parcel, like the one writeToParcel starts with.
            return new LightApp$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public LightApp$$Parcelable[] newArray(int size) {
            return new LightApp$$Parcelable[size];
        }
    };
}
