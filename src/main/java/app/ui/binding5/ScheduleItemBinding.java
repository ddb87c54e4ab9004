/*
 * Gives a schedule row's views fixed names from views passed in by position. root and rootView are
 * the same card, so either name reaches it.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A schedule row: its category, date, description, name and time texts and its reschedule button. */
public final class ScheduleItemBinding implements ViewBinding {
    public final View root;
    public final View rootView;
    public final View rescheduleButton;
    public final View separator;
    public final TextView categoryText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView nameText;
    public final TextView timeText;

    /**
     * The five texts arrive as plain View and are cast, in order, to category, date, description,
     * name and time. A view that is not a TextView throws ClassCastException here, and a wrong
     * order silently puts text in the wrong place.
     */
    public ScheduleItemBinding(View card, View button, View separator, View firstText, View secondText, View thirdText,
            View fourthText, View fifthText) {
        this.root = card;
        this.rootView = card;
        this.rescheduleButton = button;
        this.separator = separator;
        this.categoryText = (TextView) firstText;
        this.dateText = (TextView) secondText;
        this.descriptionText = (TextView) thirdText;
        this.nameText = (TextView) fourthText;
        this.timeText = (TextView) fifthText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
