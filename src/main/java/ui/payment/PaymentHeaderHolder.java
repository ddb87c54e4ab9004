/*
 * Payment header row holder that finds its icon, title and check views once and keeps the callback
 * for item actions.
 */
package ui.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemActionListener;

public final class PaymentHeaderHolder extends RecyclerView.ViewHolder {
    public final ItemActionListener callback;
    public final ImageView checkView;
    public final ImageView iconView;
    public final TextView titleView;

    public PaymentHeaderHolder(View view, ItemActionListener itemActionListener) {
        super(view);
        this.iconView = (ImageView) view.findViewById(2131362490);
        this.titleView = (TextView) view.findViewById(2131362684);
        this.checkView = (ImageView) view.findViewById(2131362774);
        // Only stored here; nothing in this class calls the callback.
        this.callback = itemActionListener;
    }
}
