/*
 * Parcels a LiveStreamCategory as an identity int followed, for a category not yet written, by its
 * name and then its id. LiveStream$$Parcelable calls read and write with its own identity map, so
 * a category already written within the same operation is emitted as its identity only.
 * writeToParcel and the CREATOR start fresh maps for standalone use.
 */
package dbl.play.model.livestream;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class LiveStreamCategory$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Creator<LiveStreamCategory$$Parcelable> CREATOR
            = new Creator<LiveStreamCategory$$Parcelable>() {
        @Override
        public LiveStreamCategory$$Parcelable createFromParcel(final Parcel parcel) {
            return new LiveStreamCategory$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public LiveStreamCategory$$Parcelable[] newArray(final int size) {
            return new LiveStreamCategory$$Parcelable[size];
        }
    };
    private LiveStreamCategory liveStreamCategory;

    /**
     * Holds the category to parcel; getParcel returns this same reference.
     */
    public LiveStreamCategory$$Parcelable(final LiveStreamCategory category) {
        liveStreamCategory = category;
    }

    public static LiveStreamCategory read(final Parcel parcel, final a_2 identityMap) {
        final int identity = parcel.readInt();
        // A known identity refers to an instance already read from this parcel
        if (identityMap.a(identity)) {
            // A second check on the identity raises NoWhenBranchException instead of returning the
            // stored category.
            if (identityMap.c(identity)) throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            return (LiveStreamCategory) identityMap.a.get(identity);
        }
        final int newIdentity = identityMap.d(a_2.b);
        // Handed to the map before its fields are filled, and again under the parcel's identity
        // afterwards.
        final LiveStreamCategory category = new LiveStreamCategory();
        identityMap.e(newIdentity, category);
        // The order name then id must stay in step with write, since Parcel reads are positional.
        category.name = parcel.readString();
        category.id = parcel.readInt();
        identityMap.e(identity, category);
        return category;
    }

    public static void write(final LiveStreamCategory category, final Parcel parcel, final int flags, final a_2 identityMap) {
        final int identity = identityMap.b(category);
        // Instances already written are referenced by their identity only
        if (-1 != identity) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(category));
            // Written before id, the same order read consumes.
            parcel.writeString(category.name);
            parcel.writeInt(category.id);
        }
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        write(liveStreamCategory, parcel, flags, new a_2());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LiveStreamCategory getParcel() {
        return liveStreamCategory;
    }
}
