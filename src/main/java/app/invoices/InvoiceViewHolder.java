/*
 * RecyclerView holder that keeps an ItemScheduleBinding for one row.
 */
package app.invoices;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding5.ItemScheduleBinding;

public final class InvoiceViewHolder extends RecyclerView.ViewHolder {

    public final ItemScheduleBinding binding;

    public InvoiceViewHolder(ItemScheduleBinding itemScheduleBinding) {
        // The binding's root must be a MaterialCardView, else the cast throws ClassCastException.
        super((MaterialCardView) itemScheduleBinding.rootLayout);
        this.binding = itemScheduleBinding;
    }
}
