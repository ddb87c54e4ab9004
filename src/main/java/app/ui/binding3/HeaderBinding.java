package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * One binding serves two explore cards, a card with four texts each. Variant 0 is the statistics
 * card (type, date, label, title), variant 1 the ticket card (date, label, title, competition).
 */
public final class HeaderBinding implements ViewBinding {
    public final int variant;
    public final CardView root;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public HeaderBinding(CardView root, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
