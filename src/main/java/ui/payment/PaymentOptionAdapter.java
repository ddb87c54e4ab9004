/*
 * Array adapter of internal payment options that draws each drop-down row with the option's name
 * and an image loaded by Glide.
 */
package ui.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dbl.play.model.payment.InternalPaymentOption;

import java.util.List;

public final class PaymentOptionAdapter extends ArrayAdapter<InternalPaymentOption> {
    public final Context context;
    public final List<InternalPaymentOption> options;

    public PaymentOptionAdapter(Context context, List<InternalPaymentOption> options) {
        // The base adapter gets the same layout, text view id and list, which it uses for its own
        // default views.
        super(context, 2131558679, 2131362683, options);
        this.context = context;
        this.options = options;
    }

    @Override
    public InternalPaymentOption getItem(int position) {
        return this.options.get(position);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        // A recycled view is reused when given; only otherwise is the row inflated, without a
        // parent.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(2131558679, (ViewGroup) null, false);
        }
        InternalPaymentOption internalPaymentOption = this.options.get(position);
        ((TextView) view.findViewById(2131362683)).setText(internalPaymentOption.getName());
        ImageView imageView = (ImageView) view.findViewById(2131362680);
        Glide.with(imageView).load(internalPaymentOption.getImagePath()).into(imageView);
        return view;
    }
}
