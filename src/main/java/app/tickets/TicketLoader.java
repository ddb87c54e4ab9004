/*
 * Function0 bound to a DistributorQrCodeFragment, whose action depends on kind. Kind 0 reads the
 * ticket-id and ticket-class-id arguments and returns z_2.n called with them. Any other kind
 * checks whether the view model's current state has a ticket class; if so, it applies
 * StateReducerSwitch(12) and launches DeactivateTicketCoroutine for that class. That path then
 * returns Unit.
 */
package app.tickets;

import coroutines.CoroutineLauncher;
import app.ticket.EnumLookup;
import app.ticket.StateReducerSwitch;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.play_billing.z_2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TicketLoader implements Function0 {

    public final int kind;

    public final DistributorQrCodeFragment fragment;

    public TicketLoader(DistributorQrCodeFragment distributorQrCodeFragment, int kind) {
        this.kind = kind;
        this.fragment = distributorQrCodeFragment;
    }

    @Override
    public final Object invoke() {
        DistributorQrCodeFragment distributorQrCodeFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                EnumLookup companion = DistributorQrCodeFragment.Companion;
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, and getLong yields 0 for a missing key.
                return z_2.n(distributorQrCodeFragment.requireArguments().getLong("ticket-id"),
                        distributorQrCodeFragment.requireArguments().getLong("ticket-class-id"));
            }
            default: {
                EnumLookup companion = DistributorQrCodeFragment.Companion;
                TicketViewModel ticketViewModel = distributorQrCodeFragment.getViewModel();
                ClassItem classItem = ((DistributorTicketQrState) ticketViewModel.getCurrentState()).getTicketClass();
                // With no ticket class, nothing changes and Unit is still returned.
                if (classItem != null) {
                    // The state update is applied before the coroutine is launched.
                    ticketViewModel.setState(new StateReducerSwitch(12));
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(ticketViewModel), (scope, continuation) -> DeactivateTicketCoroutineKt.DeactivateTicketCoroutine(ticketViewModel, classItem, continuation));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
