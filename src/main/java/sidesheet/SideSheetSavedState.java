/*
 * Keeps a side sheet's state int through view state saving. One constructor captures the
 * behavior's current state on top of the superclass state. writeToParcel writes the superclass
 * data before the int, and the parcel constructor reads them back in that same order.
 */
package sidesheet;

import app.layout.ParcelableCreatorImpl;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;


import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR;
    public final int state;

    static {
        CREATOR = new ParcelableCreatorImpl(5);
    }

    public SideSheetSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read only after super has consumed its own fields, matching the order in writeToParcel;
        // swapping either side would read the wrong value.
        this.state = parcel.readInt();
    }

    public SideSheetSavedState(final AbsSavedState absSavedState, final SideSheetBehavior<?> sideSheetBehavior) {
        super(absSavedState);
        this.state = sideSheetBehavior.getState();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeInt(this.state);
    }
}
