/*
 * Deferred action for the distributor ticket fragment; kind selects what invoke does.
 */
package distributor.ticket;

import kotlin.jvm.functions.Function0;

public final class TicketLoader implements Function0 {
    public final int kind;
    public final DistributorTicketFragment owner;

    public TicketLoader(DistributorTicketFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        DistributorTicketFragment fragment = this.owner;
        switch (this.kind) {
            // Kind 0 reads the long argument "ticket-id"; requireArguments throws
            // IllegalStateException when the fragment has no arguments.
            case 0:
                return com.google.android.gms.internal.play_billing.z_2.n(fragment.requireArguments().getLong("ticket-id"));
            default:
                // Any other kind drops the fragment's loading dialog reference and returns Unit.
                fragment.loadingDialog = null;
                return kotlin.Unit.INSTANCE;
        }
    }
}
