package app.list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.layout.ParcelableCreatorImpl;

/** What a list view keeps across recreation: its parent's state, read back by ParcelableCreatorImpl kind 13. */
public final class ListSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ListSavedState> CREATOR = new ParcelableCreatorImpl(13);

    public ListSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
