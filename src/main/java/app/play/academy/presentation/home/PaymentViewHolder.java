/*
 * View holder that keeps an ItemPaymentBinding; the binding's root is cast to RelativeLayout
 * before it becomes the item view, so a root of another type throws ClassCastException.
 */
package app.play.academy.presentation.home;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.ItemPaymentBinding;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public final ItemPaymentBinding binding;

    public PaymentViewHolder(ItemPaymentBinding itemPaymentBinding) {
        super((RelativeLayout)(RelativeLayout)itemPaymentBinding.root);
        this.binding = itemPaymentBinding;
    }
}
