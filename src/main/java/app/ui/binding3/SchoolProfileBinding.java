/*
 * Holds a school profile page's views, stored exactly as passed to the constructor with no
 * lookups, and returns the scrolling root from getRoot.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** A school's profile page: its NPSN code, description, trivia, address and statistics. */
public final class SchoolProfileBinding implements ViewBinding {
    /**
     * Private, so it is reachable only through getRoot, which widens it to View; callers needing
     * NestedScrollView methods must cast.
     */
    private final NestedScrollView rootView;
    public final MaterialButton npsnButton;
    public final CardView descriptionContainer;
    public final RecyclerView statisticsList;
    public final TextView triviaView;
    public final TextView descriptionView;
    public final TextView addressView;
    public final TextView subAddressView;

    /**
     * Arguments are stored in the order given; four of them are TextView, so swapping two compiles
     * silently but shows each text in the wrong place.
     */
    public SchoolProfileBinding(NestedScrollView rootView, MaterialButton npsnButton, CardView descriptionContainer,
            RecyclerView statisticsList, TextView triviaView, TextView descriptionView, TextView addressView,
            TextView subAddressView) {
        this.rootView = rootView;
        this.npsnButton = npsnButton;
        this.descriptionContainer = descriptionContainer;
        this.statisticsList = statisticsList;
        this.triviaView = triviaView;
        this.descriptionView = descriptionView;
        this.addressView = addressView;
        this.subAddressView = subAddressView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
