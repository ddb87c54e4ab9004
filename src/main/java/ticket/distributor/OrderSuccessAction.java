/*
 * Acts as a no-argument callback for DistributorTicketOrderFragment whose result depends on mode.
 * Mode 0 reads ticket-id and ticket-class-id from the fragment's arguments and returns what z_2.n
 * builds from them. Any other mode resets the order view model's state and event, relaunches
 * ticket loading, posts a result under order-success-key, and returns Unit.
 */
package ticket.distributor;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.play_billing.z_2;

import app.events2.ParcelMapHelper;
import app.ticket.FragmentCompanion;
import app.ticket.StateReducerSwitch;

public final class OrderSuccessAction implements kotlin.jvm.functions.Function0 {

    public final int mode;

    public final DistributorTicketOrderFragment fragment;

    public OrderSuccessAction(
            final DistributorTicketOrderFragment input,
            final int method
    ) {
        mode = method;
        fragment = input;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                final FragmentCompanion unused = DistributorTicketOrderFragment.Companion;
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, and a missing key reads as 0.
                return z_2.n(
                        fragment.requireArguments().getLong("ticket-id"),
                        fragment.requireArguments().getLong("ticket-class-id")
                );

            default:
                final FragmentCompanion defaultV = DistributorTicketOrderFragment.Companion;
                final OrderViewModel viewModel = fragment.getViewModel();

                viewModel.setState(
                        new StateReducerSwitch(
                                8
                        )
                );

                viewModel.setEvent(
                        ResetEvent.CLEAR
                );

                final OrderViewModel viewModelRef = fragment.getViewModel();

                wg.C_2.p(ViewModelKt.getViewModelScope(viewModelRef), null, new LoadTicketContinuation(viewModelRef, null), 3);

                // The result is posted only after the state reset and the reload launch, under the
                // key order-success-key.
                ParcelMapHelper.setFragmentResult(X1_2.c(), fragment, "order-success-key");
                return kotlin.Unit.INSTANCE;

        }
    }
}
