/*
 * Holds one audience form row: name, birth date, phone and gender inputs, plus a title and terms
 * text. The constructor looks up every view and attaches listeners that write each edit into the
 * adapter's lists at this holder's position. birthDate and gender are also kept on the holder
 * itself. The adapter calls bind, which can run required-field checks and then sets the title, the
 * terms and whether the phone field shows.
 */
package ui.audience;

import app.events2.ParcelMapHelper;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.ui2.ClickHandler;

import dbl.play.model.ticket.Ticket;
import dbl.play.model.ticket.TicketClass;

public class AudienceDetailHolder extends RecyclerView.ViewHolder {
    /**
     * Null until a date is picked; BirthDateListener then sets it to a year-month-day string.
     */
    public String birthDate;
    public final EditText birthDateEdit;
    public final TextInputLayout birthDateLayout;
    public final TextView femaleOption;
    public final TextInputLayout firstNameLayout;
    /**
     * Null until a gender option is clicked; it then holds that option's label text, not a code.
     */
    public String gender;
    public final TextView genderHint;
    public final TextInputLayout lastNameLayout;
    public final TextView maleOption;
    public final TextInputLayout phoneLayout;
    public final TextView titleView;
    public final TextView termsView;

    public AudienceDetailHolder(View view, AudienceDetailAdapter adapter) {
        super(view);
        TextView titleText = (TextView) view.findViewById(2131362355);
        this.titleView = titleText;
        TextInputLayout firstNameInput = (TextInputLayout) view.findViewById(2131363398);
        this.firstNameLayout = firstNameInput;
        EditText firstNameEdit = (EditText) view.findViewById(2131363397);
        TextInputLayout lastNameInput = (TextInputLayout) view.findViewById(2131363411);
        this.lastNameLayout = lastNameInput;
        EditText lastNameEdit = (EditText) view.findViewById(2131363410);
        TextInputLayout birthDateInput = (TextInputLayout) view.findViewById(2131363377);
        this.birthDateLayout = birthDateInput;
        EditText dateEdit = (EditText) view.findViewById(2131363376);
        this.birthDateEdit = dateEdit;
        TextInputLayout phoneInput = (TextInputLayout) view.findViewById(2131363418);
        this.phoneLayout = phoneInput;
        EditText phoneEdit = (EditText) view.findViewById(2131363417);
        TextView maleText = (TextView) view.findViewById(2131363391);
        this.maleOption = maleText;
        TextView femaleText = (TextView) view.findViewById(2131363389);
        this.femaleOption = femaleText;
        TextView genderHintText = (TextView) view.findViewById(2131362233);
        this.genderHint = genderHintText;
        TextView termsText = (TextView) view.findViewById(2131361959);
        this.termsView = termsText;
        dateEdit.setOnClickListener(new ClickHandler(18, this, adapter));
        // Watcher ids 0, 1 and 2 select the first-name, last-name and phone lists.
        firstNameEdit.addTextChangedListener(new FieldTextWatcher(this, adapter, 0));
        lastNameEdit.addTextChangedListener(new FieldTextWatcher(this, adapter, 1));
        phoneEdit.addTextChangedListener(new FieldTextWatcher(this, adapter, 2));
        // Gender is stored as these resource label strings, and selection is later matched against
        // them.
        String femaleLabel = view.getContext().getString(2131951948);
        String maleLabel = view.getContext().getString(2131951950);
        femaleText.setOnClickListener(new GenderOptionClickListener(this, femaleLabel, adapter, 0));
        maleText.setOnClickListener(new GenderOptionClickListener(this, maleLabel, adapter, 1));
        // gender is still null here, so equals returns false and both options start unselected.
        femaleText.setSelected(femaleLabel.equals(this.gender));
        maleText.setSelected(maleLabel.equals(this.gender));
    }

    public final void bind(Ticket ticket, TicketClass ticketClass, boolean validate) {
        // Checks run only when the adapter's expanded flag is true.
        if (validate) {
            String requiredMessage = this.itemView.getContext().getString(2131951872);
            if (!ParcelMapHelper.validateNotEmptyLayout(this.firstNameLayout, requiredMessage)) {
                this.firstNameLayout.setError(null);
            }
            if (!ParcelMapHelper.validateNotEmptyLayout(this.lastNameLayout, requiredMessage)) {
                this.lastNameLayout.setError(null);
            }
            // Birth date has no text watcher, so it is checked through the stored birthDate; a
            // null or empty value shows the required message.
            if (TextUtils.isEmpty(this.birthDate)) {
                this.birthDateLayout.setError(requiredMessage);
            } else {
                this.birthDateLayout.setError(null);
            }
            // Visibility 0 is VISIBLE and 8 is GONE: the gender hint shows while no gender is
            // chosen.
            if (TextUtils.isEmpty(this.gender)) {
                this.genderHint.setVisibility(0);
            } else {
                this.genderHint.setVisibility(8);
            }
            // Phone is checked only when visible, and that visibility is the one left by the
            // previous bind, because it is updated below.
            if (this.phoneLayout.getVisibility() == 0 && !ParcelMapHelper.validateNotEmptyLayout(this.phoneLayout, requiredMessage)) {
                this.phoneLayout.setError(null);
            }
        }
        // Rows are numbered from 1, so position 2 shows "Audience Detail 3"; NO_POSITION (-1)
        // would show 0.
        this.titleView.setText("Audience Detail " + (getBindingAdapterPosition() + 1));
        this.termsView.setText(ticket.getBiodataTerms());
        // The phone field shows only when the ticket class uses its class field.
        this.phoneLayout.setVisibility(ticketClass.getUseClassField() ? 0 : 8);
    }
}
