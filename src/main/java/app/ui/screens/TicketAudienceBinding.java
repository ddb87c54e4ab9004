/*
 * Holds the ticket audience form's views: a gender chip group with female and male chips, three
 * text inputs and a label. The constructor takes the inputs as birth date, name, phone, then
 * aliases them as first, second and third in the order name, phone, birth date, so both sets of
 * fields point to the same three layouts.
 */
package app.ui.screens;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class TicketAudienceBinding implements ViewBinding {
    private final View rootView;
    public final ChipGroup genderGroup;
    public final Chip femaleChip;
    public final Chip maleChip;
    public final TextInputLayout tilBirthDate;
    public final TextInputLayout tilName;
    public final TextInputLayout tilPhone;
    // The same three inputs as the order summary's check reads them
    public final TextInputLayout firstInput;
    public final TextInputLayout secondInput;
    public final TextInputLayout thirdInput;
    public final TextView labelView;

    public TicketAudienceBinding(View rootView, ChipGroup genderGroup, Chip femaleChip, Chip maleChip, TextInputLayout tilBirthDate, TextInputLayout tilName, TextInputLayout tilPhone, TextView labelView) {
        this.rootView = rootView;
        this.genderGroup = genderGroup;
        this.femaleChip = femaleChip;
        this.maleChip = maleChip;
        this.tilBirthDate = tilBirthDate;
        this.tilName = tilName;
        this.tilPhone = tilPhone;
        // For example, an error set on secondInput shows on the phone field, since both fields
        // hold tilPhone.
        this.firstInput = tilName;
        this.secondInput = tilPhone;
        this.thirdInput = tilBirthDate;
        this.labelView = labelView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
