package androidx.recyclerview.widget;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Stand-in for the list view's saved state, which the list library keeps to itself (its
 * constructor from a parcel is not public). Only that constructor is called: it reads the
 * parent's state.
 */
public class k0_2 extends AbsSavedState {

    public k0_2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
