package app.pane;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.layout.ParcelableCreatorImpl;

/** What a pane layout keeps across recreation: its parent's state, read back by ParcelableCreatorImpl kind 11. */
public final class PaneSavedState extends AbsSavedState {
    public static final Parcelable.Creator<PaneSavedState> CREATOR = new ParcelableCreatorImpl(11);

    public PaneSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
