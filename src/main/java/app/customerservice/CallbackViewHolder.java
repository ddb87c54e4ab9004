/*
 * RecyclerView row holder that keeps a row's BankOptionBinding and the CategoryAdapter it was
 * created with.
 */
package app.customerservice;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.BankOptionBinding;

public final class CallbackViewHolder extends RecyclerView.ViewHolder {

    public final CategoryAdapter callbacks;
    public final BankOptionBinding binding;

    public CallbackViewHolder(CategoryAdapter callbacks, BankOptionBinding binding) {
        // The binding's root must be a LinearLayout; any other view type throws ClassCastException
        // here.
        super((LinearLayout) binding.rootLayout);
        this.callbacks = callbacks;
        this.binding = binding;
    }
}
