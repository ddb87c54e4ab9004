/*
 * Holds the views of an academy payment method bottom sheet: the close and confirm buttons, a
 * loading indicator, the list of methods and a top barrier, all stored as passed.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class BottomsheetAcademyPaymentMethodBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton closeButtonTop;
    public final MaterialButton confirmButton;
    public final ProgressBar loadingIndicatorView;
    public final RecyclerView paymentMethodRecyclerView;
    /**
     * Held as a plain View, so any call specific to a ConstraintLayout Barrier needs a cast.
     */
    public final View topBarrier;

    /**
     * The two MaterialButton arguments come first in close-then-confirm order; swapping them
     * compiles and wires each button's handler to the other.
     */
    public BottomsheetAcademyPaymentMethodBinding(ConstraintLayout rootView, MaterialButton closeButtonTop, MaterialButton confirmButton, ProgressBar loadingIndicatorView, RecyclerView paymentMethodRecyclerView, View topBarrier) {
        this.rootView = rootView;
        this.closeButtonTop = closeButtonTop;
        this.confirmButton = confirmButton;
        this.loadingIndicatorView = loadingIndicatorView;
        this.paymentMethodRecyclerView = paymentMethodRecyclerView;
        this.topBarrier = topBarrier;
    }

    /**
     * Returns the ConstraintLayout root widened to View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
