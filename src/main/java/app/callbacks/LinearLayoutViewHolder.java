/*
 * RecyclerView row holder for a BankOptionBinding. Its root is cast to LinearLayout and used as
 * the item view, so any other root type throws ClassCastException.
 */
package app.callbacks;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.BankOptionBinding;

public final class LinearLayoutViewHolder extends RecyclerView.ViewHolder {
    public final BankOptionBinding binding;
    public LinearLayoutViewHolder(BankOptionBinding binding2) {
        super((LinearLayout) binding2.root);
        this.binding = binding2;
    }

}
