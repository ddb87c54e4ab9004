package app.ui.school;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.InvoiceSummaryBinding;

/** A school row of the search results: its logo and names. */
public final class SchoolHolder extends RecyclerView.ViewHolder {
    public final InvoiceSummaryBinding binding;

    public SchoolHolder(InvoiceSummaryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
