package app.chip;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.layout.ParcelableCreatorImpl;

/** What a chip group keeps across recreation: its parent's state, read back by ParcelableCreatorImpl kind 4. */
public final class ChipGroupSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ChipGroupSavedState> CREATOR = new ParcelableCreatorImpl(4);

    public ChipGroupSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
