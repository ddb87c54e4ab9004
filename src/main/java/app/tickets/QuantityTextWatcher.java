/*
 * Watches a quantity field of DistributorQrFormSheet. On every text change it parses the text as
 * an Int and compares it with the sheet's getAmount(). At or under that amount, the hint turns
 * neutral500 and actionButton is enabled; above it, the hint turns warning50 and the button is
 * disabled.
 */
package app.tickets;

import dbl.play.R;

import android.text.Editable;
import android.text.TextWatcher;

import colors.ColorResolver;
import app.ui.screens.InputFieldBinding;

import dbl.play.R;

import kotlin.text.StringsKt;

/** Enables the action only while the typed quantity stays within the sheet's limit. */
public final class QuantityTextWatcher implements TextWatcher {

    public final DistributorQrFormSheet sheet;

    public final InputFieldBinding binding;

    public QuantityTextWatcher(DistributorQrFormSheet distributorQrFormSheet, InputFieldBinding inputFieldBinding) {
        this.sheet = distributorQrFormSheet;
        this.binding = inputFieldBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Only this callback reacts; the other two are empty.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence != null) {
            String text = charSequence.toString();
            if (text != null) {
                Integer quantity = StringsKt.toIntOrNull(text);
                // Empty text, non-digits or numbers past Int range give null, which leaves the
                // color and button as they were, so clearing the field keeps the last state.
                if (quantity != null) {
                    int intValue = quantity;
                    DistributorQrFormSheet distributorQrFormSheet = this.sheet;
                    // With getAmount() of 5, "5" enables the button and "6" disables it; "-1"
                    // parses and counts as within.
                    boolean withinLimit = intValue <= distributorQrFormSheet.getAmount();
                    int colorRes = withinLimit ? R.color.neutral500 : R.color.warning50;
                    InputFieldBinding inputFieldBinding = this.binding;
                    inputFieldBinding.hintView.setTextColor(ColorResolver.getColor(distributorQrFormSheet.requireContext(), colorRes));
                    inputFieldBinding.actionButton.setEnabled(withinLimit);
                }
            }
        }
    }
}
