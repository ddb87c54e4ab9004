/*
 * Holder keeping a BankOptionBinding whose root, cast to RelativeLayout, is the item view.
 */
package app.home.adapter2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.BankOptionBinding;

public final class RelativeViewHolder extends RecyclerView.ViewHolder {
    public final BankOptionBinding binding;

    public RelativeViewHolder(BankOptionBinding bankOptionBinding) {
        super((RelativeLayout) bankOptionBinding.root);
        this.binding = bankOptionBinding;
    }
}
