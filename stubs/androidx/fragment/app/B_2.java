package androidx.fragment.app;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Stand-in for a saved view state of the fragment library that it keeps to itself (its
 * constructor from a parcel is not public). Only that constructor is called: it reads the
 * parent's state.
 */
public class B_2 extends AbsSavedState {

    public B_2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
