/*
 * Row holder for a section title in a RecyclerView, keeping a BillingTaskHandler alongside it. The
 * title view is found in a field initializer, which runs after super(view) has set itemView.
 */
package app.ui.adapter;

import dbl.play.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingTaskHandler;

import dbl.play.R;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final BillingTaskHandler presenter;
    public final TextView nameView = ((TextView) this.itemView.findViewById(R.id.ticket_section_title));

    public SectionViewHolder(View view, BillingTaskHandler presenter) {
        super(view);
        this.presenter = presenter;
    }
}
