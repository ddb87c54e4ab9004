/*
 * Handles a picked birth date. It stores the date on the holder as a year-month-day string, shows
 * it reformatted in the date field, and copies it into the adapter's birthDates list at the
 * holder's position.
 */
package ui.audience;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import colors.ColorResolver;
import app.dispatch3.DateFormatUtil;

public final class BirthDateListener implements DatePickerDialog.OnDateSetListener {
    public final AudienceDetailHolder holder;
    public final AudienceDetailAdapter adapter;

    public BirthDateListener(AudienceDetailHolder audienceDetailHolder, AudienceDetailAdapter audienceDetailAdapter) {
        this.holder = audienceDetailHolder;
        this.adapter = audienceDetailAdapter;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        AudienceDetailHolder audienceDetailHolder = this.holder;
        audienceDetailHolder.getClass();
        // picker months are zero-based
        String isoDate = year + "-" + DateFormatUtil.padTwoDigits(month + 1) + "-" + DateFormatUtil.padTwoDigits(dayOfMonth);
        audienceDetailHolder.birthDate = isoDate;
        // The stored string is read with the pattern yyyy-MM-dd and shown as day, full month name
        // and year (dd MMMM yyyy).
        String displayDate = DateFormatUtil.convertDate(isoDate, "yyyy-MM-dd", "dd MMMM yyyy");
        audienceDetailHolder.birthDateEdit.setText(displayDate);
        audienceDetailHolder.birthDateEdit.setTextColor(ColorResolver.resolveColor(audienceDetailHolder.itemView.getContext(), android.R.color.black));
        // Clears any error left on the field; the adapter list write below needs the holder bound
        // to a position the list covers.
        audienceDetailHolder.birthDateEdit.setError(null);
        String storedDate = audienceDetailHolder.birthDate;
        int bindingAdapterPosition = audienceDetailHolder.getBindingAdapterPosition();
        this.adapter.birthDates.set(bindingAdapterPosition, storedDate);
    }
}
