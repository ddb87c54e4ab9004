/*
 * RecyclerView holder around a BankOptionBinding: its root, which must be a RelativeLayout,
 * becomes the item view, and the binding stays reachable.
 */
package app.ui.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.BankOptionBinding;

public final class TribuneBindingViewHolder extends RecyclerView.ViewHolder {
    public final BankOptionBinding binding;

    public TribuneBindingViewHolder(BankOptionBinding bankOptionBinding) {
        super((RelativeLayout) bankOptionBinding.root);
        this.binding = bankOptionBinding;
    }
}
