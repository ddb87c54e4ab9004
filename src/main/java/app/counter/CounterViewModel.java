package app.counter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.layout.ParcelableCreatorImpl;

/** What a counter view keeps across recreation: its parent's state, read back by ParcelableCreatorImpl kind 9. */
public final class CounterViewModel extends AbsSavedState {
    public static final Parcelable.Creator<CounterViewModel> CREATOR = new ParcelableCreatorImpl(9);

    public CounterViewModel(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
