/*
 * Holds the views of a school profile's roster card for direct use: the constructor stores each
 * view it is given in a final field, with no lookup or null check, and getRoot returns the card as
 * the binding's root view.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * One competition's roster card of a school profile: its label and description over the list of
 * roster rows.
 */
public final class ViewSchoolProfileRosterBinding implements ViewBinding {

    public final CardView root;

    /**
     * The binding sets no adapter or layout manager on this list; whoever uses the binding must
     * supply them.
     */
    public final RecyclerView rosterCompetition;

    public final TextView tvCompetitionDescription;

    public final TextView tvCompetitionLabel;

    public ViewSchoolProfileRosterBinding(CardView root, RecyclerView rosterCompetition,
            TextView tvCompetitionDescription, TextView tvCompetitionLabel) {
        this.root = root;
        this.rosterCompetition = rosterCompetition;
        this.tvCompetitionDescription = tvCompetitionDescription;
        this.tvCompetitionLabel = tvCompetitionLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
