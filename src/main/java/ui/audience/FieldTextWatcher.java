/*
 * Copies each text change from one audience form field into the matching adapter list at the
 * holder's current position; id selects the field.
 */
package ui.audience;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {
    public final AudienceDetailHolder aHolder;
    public final AudienceDetailAdapter adapter;
    public final int id;

    public FieldTextWatcher(AudienceDetailHolder audienceDetailHolder, AudienceDetailAdapter audienceDetailAdapter, int id) {
        this.id = id;
        this.aHolder = audienceDetailHolder;
        this.adapter = audienceDetailAdapter;
    }

    /**
     * Nothing happens before or after a change; all handling is in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.id) {
            default:
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.id) {
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Id 0 is first name, 1 is last name and any other id is phone; each keystroke replaces
        // the whole entry with the field's full text.
        switch (this.id) {
            case 0:
            {
                String firstName = charSequence.toString();
                // The position is read on every change, so a recycled holder writes to the row it
                // currently shows; an unbound holder gives -1, which set rejects.
                int bindingAdapterPosition = this.aHolder.getBindingAdapterPosition();
                this.adapter.firstNames.set(bindingAdapterPosition, firstName);
                return;
            }
            case 1:
            {
                String lastName = charSequence.toString();
                int lastNamePosition = this.aHolder.getBindingAdapterPosition();
                this.adapter.lastNames.set(lastNamePosition, lastName);
                return;
            }
            default:
            {
                String phoneNumber = charSequence.toString();
                int phonePosition = this.aHolder.getBindingAdapterPosition();
                this.adapter.phoneNumbers.set(phonePosition, phoneNumber);
                return;
            }
        }
    }
}
