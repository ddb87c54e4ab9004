package app.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.layout.ParcelableCreatorImpl;

/** What a button keeps across recreation: its parent's state, read back by ParcelableCreatorImpl kind 1. */
public final class ButtonSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ButtonSavedState> CREATOR = new ParcelableCreatorImpl(1);

    public ButtonSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
