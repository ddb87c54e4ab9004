package app.ui.screens;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * A ticket's details card: the ticket's panel and three lines, which an issued ticket's screen fills
 * with the ticket's name, its description and the date it is valid until.
 */
public final class DetailsBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final ExpandedPanelBinding ticketImage;
    public final AppCompatTextView dateView;
    // The same first line, as the issued ticket's screen reads it
    public final AppCompatTextView ticketName;
    public final TextView ticketDescription;
    public final AppCompatTextView validUntil;
    // The same views, as the order summary reads them: the panel, the ticket count and the recipient
    public final ExpandedPanelBinding expandedPanel;
    public final TextView countView;
    public final AppCompatTextView recipientView;

    public DetailsBinding(MaterialCardView rootView, ExpandedPanelBinding expandedPanel, AppCompatTextView dateView,
            TextView countView, AppCompatTextView recipientView) {
        this.rootView = rootView;
        this.ticketImage = expandedPanel;
        this.dateView = dateView;
        this.ticketName = dateView;
        this.ticketDescription = countView;
        this.validUntil = recipientView;
        this.expandedPanel = expandedPanel;
        this.countView = countView;
        this.recipientView = recipientView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
