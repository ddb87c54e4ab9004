package app.card;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.layout.ParcelableCreatorImpl;

/** What a card view keeps across recreation: its parent's state, read back by ParcelableCreatorImpl kind 2. */
public final class CardSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CardSavedState> CREATOR = new ParcelableCreatorImpl(2);

    public CardSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
