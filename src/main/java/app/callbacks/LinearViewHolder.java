/*
 * Holds a BankOptionBinding row whose root must be a LinearLayout, because the constructor casts
 * the root before handing it to RecyclerView as the item view.
 */
package app.callbacks;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.BankOptionBinding;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public final BankOptionBinding binding;

    public LinearViewHolder(BankOptionBinding binding2) {
        super((LinearLayout) binding2.root);
        this.binding = binding2;
    }

}
