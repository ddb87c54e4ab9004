/*
 * Wraps a LiveStreamStatus so Android can carry it inside a Parcel. writeToParcel and CREATOR call
 * the static write and read, and other wrappers also call these for nested objects, passing their
 * own a_2 down. write puts a leading int, then name, then id, and read must take the same values
 * in the same order. When identityMap.b returns anything other than -1, write puts only that int
 * and skips the fields. On the read side, read then returns the instance kept in identityMap.a
 * instead of building a new one.
 */
package dbl.play.model.livestream;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class LiveStreamStatus$$Parcelable implements Parcelable, ParcelWrapper {
    /**
     * createFromParcel hands read a new a_2, and every nested read made during that call shares
     * it.
     */
    public static final Parcelable.Creator<LiveStreamStatus$$Parcelable> CREATOR = new Parcelable.Creator<LiveStreamStatus$$Parcelable>() {
        @Override
        public LiveStreamStatus$$Parcelable createFromParcel(Parcel parcel) {
            return new LiveStreamStatus$$Parcelable(LiveStreamStatus$$Parcelable.read(parcel, new a_2()));
        }

        @Override
        public LiveStreamStatus$$Parcelable[] newArray(int size) {
            return new LiveStreamStatus$$Parcelable[size];
        }
    };
    /**
     * The wrapped status is held as given: writeToParcel sends it, and getParcel returns it.
     */
    private LiveStreamStatus liveStreamStatus$$0;

    public LiveStreamStatus$$Parcelable(LiveStreamStatus liveStreamStatus) {
        this.liveStreamStatus$$0 = liveStreamStatus;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.liveStreamStatus$$0, parcel, flags, new a_2());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LiveStreamStatus getParcel() {
        return this.liveStreamStatus$$0;
    }

    /**
     * The two parcel values after the leading int are name and then id, so a change here needs the
     * same change in read.
     */
    public static void write(LiveStreamStatus liveStreamStatus, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(liveStreamStatus);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.d(liveStreamStatus));
        parcel.writeString(liveStreamStatus.name);
        parcel.writeInt(liveStreamStatus.id);
    }

    public static LiveStreamStatus read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the stored instance, unless identityMap.c is true for it, in
        // which case read throws instead of going on.
        if (identityMap.a(identity)) {
            if (!identityMap.c(identity)) {
                return (LiveStreamStatus) identityMap.a.get(identity);
            }
            throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
        }
        LiveStreamStatus liveStreamStatus = new LiveStreamStatus();
        // The new object goes to identityMap.e before its fields are read, and again under the
        // parcel's identity once name and id are set.
        identityMap.e(identityMap.d(a_2.b), liveStreamStatus);
        liveStreamStatus.name = parcel.readString();
        liveStreamStatus.id = parcel.readInt();
        identityMap.e(identity, liveStreamStatus);
        return liveStreamStatus;
    }
}
