package dbl.play.ticket.presentation.distributor.list;

import kotlin.jvm.functions.Function1;

/* Lambda gabungan untuk DistributorTicketsFragment; $r8$classId memilih lambda yang dijalankan */
public final class DistributorTicketsCallback implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DistributorTicketsFragment fragment;

    /**
     * The value of i selects the behavior in invoke. With 0 the argument must be a Ticket, and
     * with any other value an Integer page number.
     */
    public /* synthetic */ DistributorTicketsCallback(DistributorTicketsFragment distributorTicketsFragment, int i) {
        this.$r8$classId = i;
        this.fragment = distributorTicketsFragment;
    }

    /* 0 pilih tiket
     * 1 halaman berikutnya */
    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return DistributorTicketsFragment.onTicketSelected$lambda$10(this.fragment, (Ticket) obj);
            default:
                // Every id other than 0 lands here, so a non-Integer argument fails the cast.
                return DistributorTicketsFragment.onNextPageRequested$lambda$11(this.fragment, ((Integer) obj).intValue());
        }
    }
}
