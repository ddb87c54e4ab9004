package app.ui.screens;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** The details card of a ticket order: the ticket's panel, the date, the count and the recipient. */
public final class DetailsBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final ExpandedPanelBinding expandedPanel;
    public final AppCompatTextView applyButton;
    public final TextView countView;
    public final AppCompatTextView recipientView;

    public DetailsBinding(MaterialCardView rootView, ExpandedPanelBinding expandedPanel, AppCompatTextView applyButton,
            TextView countView, AppCompatTextView recipientView) {
        this.rootView = rootView;
        this.expandedPanel = expandedPanel;
        this.applyButton = applyButton;
        this.countView = countView;
        this.recipientView = recipientView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
