package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.layout.ParcelableCreatorImpl;

/**
 * What a pager keeps across recreation: its parent's state, the current page, the scroll offset within it and the
 * page's own state, written and read back in that order (ParcelableCreatorImpl kind 12).
 */
public final class PagerSavedState extends AbsSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new ParcelableCreatorImpl(12);
    public int position;
    public int offset;
    public Parcelable childState;

    /** Reads the parent's state only; the reader reads the fields after it. */
    public PagerSavedState(Parcel parcel) {
        super(parcel);
    }

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.position = parcel.readInt();
        this.offset = parcel.readInt();
        this.childState = parcel.readParcelable(classLoader);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeInt(this.offset);
        parcel.writeParcelable(this.childState, flags);
    }
}
