/*
 * A single Parcelable creator that serves many saved-state classes, with the class chosen by the
 * kind number given to its constructor. All three methods switch on kind with the same mapping, so
 * a kind value stands for the same class when reading with or without a class loader and when
 * allocating arrays. Kind 0 is the creator that SavedState registers for itself. Kind 8 returns
 * the shared AbsSavedState.EMPTY_STATE. Kind 12 reads PagerSavedState fields by hand below API
 * level 24.
 */
package app.layout;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.B_2;
import androidx.recyclerview.widget.k0_2;

import app.button.ButtonSavedState;
import app.card.CardSavedState;
import app.chip.ChipGroupSavedState;
import app.chip.ChipSavedState;
import app.counter.CounterViewModel;
import app.list.ListSavedState;
import app.pager.PagerSavedState;
import app.pane.PaneSavedState;
import app.slider.SliderSavedState;
import androidx.customview.view.AbsSavedState;
import app.toolbar.SearchSavedState;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

public final class ParcelableCreatorImpl implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed at construction and read by every method, so instances with different kinds behave as
     * separate creators.
     */
    public final int kind;

    public ParcelableCreatorImpl(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Matches the class-loader overload case for case, but passes a null loader wherever that
        // overload passes the caller's loader.
        switch (this.kind) {
            case 0:
                return new SavedState(parcel, (ClassLoader) null);
            case 1:
                return new ButtonSavedState(parcel, (ClassLoader) null);
            case 2:
                return new CardSavedState(parcel, (ClassLoader) null);
            case 3:
                return new ChipSavedState(parcel, (ClassLoader) null);
            case 4:
                return new ChipGroupSavedState(parcel, (ClassLoader) null);
            case 5:
                return new SliderSavedState(parcel, (ClassLoader) null);
            case 6:
                return new B_2(parcel, (ClassLoader) null);
            case 7:
                return new k0_2(parcel, (ClassLoader) null);
            case 8:
                // Accepts only a parcel whose nested superstate is null and returns the
                // EMPTY_STATE singleton; a non-null nested state throws.
                if (parcel.readParcelable((ClassLoader) null) == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 9:
                return new CounterViewModel(parcel, (ClassLoader) null);
            case 10:
                return new NavigationView.SavedState(parcel, (ClassLoader) null);
            case 11:
                return new PaneSavedState(parcel, (ClassLoader) null);
            case 12:
                // From API 24 on, the class-loader constructor reads everything. Below that, the
                // one-argument constructor runs first, then position, offset and child state are
                // read here in that order, which must match the order they were written.
                if (Build.VERSION.SDK_INT >= 24) {
                    return new PagerSavedState(parcel, (ClassLoader) null);
                }
                PagerSavedState pagerState = new PagerSavedState(parcel);
                pagerState.position = parcel.readInt();
                pagerState.offset = parcel.readInt();
                pagerState.childState = parcel.readParcelable((ClassLoader) null);
                return pagerState;
            case 13:
                return new ListSavedState(parcel, (ClassLoader) null);
            case 14:
                return new Toolbar.SavedState(parcel, (ClassLoader) null);
            // Every kind above 14 lands here, and so does any negative kind.
            default:
                return new SearchSavedState(parcel, (ClassLoader) null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return new SavedState(parcel, classLoader);
            case 1:
                return new ButtonSavedState(parcel, classLoader);
            case 2:
                return new CardSavedState(parcel, classLoader);
            case 3:
                return new ChipSavedState(parcel, classLoader);
            case 4:
                return new ChipGroupSavedState(parcel, classLoader);
            case 5:
                return new SliderSavedState(parcel, classLoader);
            case 6:
                return new B_2(parcel, classLoader);
            case 7:
                return new k0_2(parcel, classLoader);
            case 8:
                if (parcel.readParcelable(classLoader) == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 9:
                return new CounterViewModel(parcel, classLoader);
            case 10:
                return new NavigationView.SavedState(parcel, classLoader);
            case 11:
                return new PaneSavedState(parcel, classLoader);
            case 12:
                if (Build.VERSION.SDK_INT >= 24) {
                    return new PagerSavedState(parcel, classLoader);
                }
                PagerSavedState pagerState = new PagerSavedState(parcel);
                pagerState.position = parcel.readInt();
                pagerState.offset = parcel.readInt();
                pagerState.childState = parcel.readParcelable((ClassLoader) null);
                return pagerState;
            case 13:
                return new ListSavedState(parcel, classLoader);
            case 14:
                return new Toolbar.SavedState(parcel, classLoader);
            default:
                return new SearchSavedState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new SavedState[i];
            case 1:
                return new ButtonSavedState[i];
            case 2:
                return new CardSavedState[i];
            case 3:
                return new ChipSavedState[i];
            case 4:
                return new ChipGroupSavedState[i];
            case 5:
                return new SliderSavedState[i];
            case 6:
                return new B_2[i];
            case 7:
                return new k0_2[i];
            case 8:
                return new AbsSavedState[i];
            case 9:
                return new CounterViewModel[i];
            case 10:
                return new NavigationView.SavedState[i];
            case 11:
                return new PaneSavedState[i];
            case 12:
                return new PagerSavedState[i];
            case 13:
                return new ListSavedState[i];
            case 14:
                return new Toolbar.SavedState[i];
            default:
                return new SearchSavedState[i];
        }
    }
}
