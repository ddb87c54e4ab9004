package ui.payment;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.BankOptionBinding;

public final class PaymentOptionHolder extends RecyclerView.ViewHolder {
    public final BankOptionBinding binding;

    public PaymentOptionHolder(BankOptionBinding bankOptionBinding) {
        // The binding's root must be a RelativeLayout, or this cast throws ClassCastException.
        super((RelativeLayout) bankOptionBinding.rootView);
        this.binding = bankOptionBinding;
    }
}
