package app.ui.binding5;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One binding for three academy layouts, told apart by the constructor that built it:
 * <ul>
 * <li>an invoice card: actionButton, amountText, categoryText, titleText, dateText and separator;</li>
 * <li>an attendance row: rescheduleButton, separator and the description, date, name, scan, time
 * and status texts, which its holder reads through {@link Binding};</li>
 * <li>the student section of the academy home: header, actionIcon, menuContainer, divider,
 * userCard and background under rootLayout.</li>
 * </ul>
 */
public final class ItemScheduleBinding extends Binding {
    public View rootLayout;
    public View actionButton;
    public View separator;
    public TextView amountText;
    public TextView categoryText;
    public TextView titleText;

    public UserBranchBinding header;
    public View actionIcon;
    public ViewGroup menuContainer;
    public View divider;
    public UserCardBinding userCard;
    public View background;

    /** An invoice card. */
    public ItemScheduleBinding(View card, View button, View firstText, View secondText, View titleText, View thirdText, View separator) {
        super(card);
        this.rootLayout = card;
        this.actionButton = button;
        this.amountText = (TextView) firstText;
        this.categoryText = (TextView) secondText;
        this.titleText = (TextView) titleText;
        this.dateText = (TextView) thirdText;
        this.separator = separator;
    }

    /** An attendance row. */
    public ItemScheduleBinding(View card, View button, View separator, View firstText, View secondText, View thirdText,
            View fourthText, View fifthText, View sixthText) {
        super(card);
        this.rootLayout = card;
        this.rescheduleButton = button;
        this.separator = separator;
        this.descriptionText = (TextView) firstText;
        this.dateText = (TextView) secondText;
        this.nameText = (TextView) thirdText;
        this.scanText = (TextView) fourthText;
        this.timeText = (TextView) fifthText;
        this.statusText = (TextView) sixthText;
    }

    /** The student section of the academy home. */
    public ItemScheduleBinding(View root, UserBranchBinding header, View actionIcon, View menuContainer, View divider,
            UserCardBinding userCard, View background) {
        super(root);
        this.rootLayout = root;
        this.header = header;
        this.actionIcon = actionIcon;
        this.menuContainer = (ViewGroup) menuContainer;
        this.divider = divider;
        this.userCard = userCard;
        this.background = background;
    }
}
