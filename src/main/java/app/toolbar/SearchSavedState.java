/*
 * Carries a search view's state through a Parcel: the superclass state goes first, then the text,
 * then the visibility. The reading constructor takes them back in that same order.
 */
package app.toolbar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.layout.ParcelableCreatorImpl;

/** What a search view keeps across a configuration change: its query text and its visibility. */
public class SearchSavedState extends AbsSavedState {
    public String text;
    public int visibility;

    public SearchSavedState(Parcelable superState) {
        super(superState);
    }

    public SearchSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The reads must follow writeToParcel's order, a string and then an int; otherwise the
        // restored values come out wrong.
        this.text = source.readString();
        this.visibility = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(text);
        dest.writeInt(visibility);
    }

    /**
     * Android finds this creator by the public static field name CREATOR when it rebuilds the
     * state.
     */
    public static final Parcelable.Creator<SearchSavedState> CREATOR = new ParcelableCreatorImpl(15);
}
