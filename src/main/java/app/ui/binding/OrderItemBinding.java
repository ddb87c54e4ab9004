/*
 * Inflates and binds one row of the store's orders list. inflate builds the row from
 * item_store_order, adds it to the parent if asked, and passes it to bind. bind looks up ten child
 * views by id in a fixed order and throws if any is absent. The constructor then receives those
 * views cast by position, so the order of the ids and the order of the arguments must stay
 * matched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import dbl.play.R;
import util.ViewFinder;

/**
 * A row of the store's orders list (layout item_store_order): the first item's picture, the order
 * number, title, other items, date, quantity, total, status, the action button and the payment
 * deadline.
 */
public final class OrderItemBinding implements ViewBinding {
    private final View rootView;
    public final ImageView image;
    public final TextView orderNumber;
    public final TextView title;
    public final TextView otherItems;
    public final TextView displayedDate;
    public final TextView quantity;
    public final TextView totalPayment;
    public final TextView status;
    public final Button button;
    public final TextView continuePayment;

    public OrderItemBinding(View rootView, ImageView image, TextView orderNumber, TextView title, TextView otherItems,
            TextView displayedDate, TextView quantity, TextView totalPayment, TextView status, Button button,
            TextView continuePayment) {
        this.rootView = rootView;
        this.image = image;
        this.orderNumber = orderNumber;
        this.title = title;
        this.otherItems = otherItems;
        this.displayedDate = displayedDate;
        this.quantity = quantity;
        this.totalPayment = totalPayment;
        this.status = status;
        this.button = button;
        this.continuePayment = continuePayment;
    }

    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and added afterwards, so the view returned here is the
        // row itself; passing true to inflate would return the parent instead. A null parent with
        // attachToParent true fails at addView.
        View view = inflater.inflate(R.layout.item_store_order, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws with the missing view's resource name if a row view is absent. */
    public static OrderItemBinding bind(View view) {
        // An id's position in this array ties it to the cast below: views[0] is the ImageView,
        // views[8] the Button, and the rest are TextViews. A new view needs its id here and its
        // argument at the same index.
        int[] ids = {R.id.image, R.id.orderNumber, R.id.title, R.id.otherItems, R.id.displayedDate, R.id.quantity,
                R.id.totalPayment, R.id.status, R.id.button, R.id.continuePayment};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The loop stops at the first missing id. For example, if R.id.status is absent, the
            // views from image through totalPayment were found, and the message names status only.
            views[i] = ViewFinder.findChildView(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // A view that has the right id but another type fails here with ClassCastException rather
        // than the NullPointerException above, for example a TextView where the Button is
        // expected.
        return new OrderItemBinding(view, (ImageView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7],
                (Button) views[8], (TextView) views[9]);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
