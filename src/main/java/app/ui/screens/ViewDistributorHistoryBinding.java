/*
 * Keeps a history row's views, passed in already found; the constructor stores them unchanged.
 */
package app.ui.screens;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** One row of a distributor's history: recipient, date, its button and the divider under it. */
public final class ViewDistributorHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialButton button;
    /**
     * A plain View, so any view type can serve here.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textRecipient;

    public ViewDistributorHistoryBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button,
            @NonNull View divider, @NonNull TextView textDate, @NonNull TextView textRecipient) {
        this.rootView = rootView;
        this.button = button;
        this.divider = divider;
        this.textDate = textDate;
        this.textRecipient = textRecipient;
    }

    /**
     * The return type narrows to RelativeLayout, so callers of this class get the row's layout
     * type without a cast, while ViewBinding callers still see a View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
