/*
 * Click listener for two payment-screen buttons, picked by mode. Mode 0 closes the screen through
 * the hosting activity's router. Any other mode reads the view model's current state and, once
 * payment info is present, sends an AddressSavedEvent carrying that info's order id.
 */
package app.dialog;

import android.view.View;

import kotlin.Lazy;
import app.mvi.MviViewModel;
import navigation.ScreenRouter;
import screen.BaseActivity;
import store.FragmentCompanion;

public final class FragmentClickListener implements View.OnClickListener {

    public final int mode;
    public final PaymentFragment owner;

    public FragmentClickListener(PaymentFragment paymentFragment, int i) {
        this.mode = i;
            this.owner = paymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentFragment paymentFragment =this.owner;
        switch (this.mode) {
            case 0:
                FragmentCompanion companion = PaymentFragment.companion;
                // getActivity() is null once the fragment is detached; the click then does
                // nothing.
                BaseActivity activity = (BaseActivity) paymentFragment.getActivity();
                if (activity != null) {
                    ScreenRouter androidRouter = activity.router;
                    if (androidRouter != null) {
                        androidRouter.close();
                        return;
                    }
                    return;
                }
                return;
            default:
                FragmentCompanion companion2 = PaymentFragment.companion;
                // Reading the Lazy yields the view model, creating it on first access.
                MviViewModel viewModel = (ScreenViewModel) ((Lazy) paymentFragment.viewModelLazy).getValue();
                PaymentInfo paymentInfo = ((StorePaymentState) viewModel.getCurrentState()).paymentInfo;
                // The view model starts with null payment info, so clicks before it is loaded are
                // ignored.
                if (paymentInfo != null) {
                    viewModel.setEvent(new AddressSavedEvent(paymentInfo.orderId));
                    return;
                }
                return;
        }
    }
}
