package app.chip;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.layout.ParcelableCreatorImpl;

/** What a chip keeps across recreation: its parent's state, read back by ParcelableCreatorImpl kind 3. */
public final class ChipSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ChipSavedState> CREATOR = new ParcelableCreatorImpl(3);

    public ChipSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
