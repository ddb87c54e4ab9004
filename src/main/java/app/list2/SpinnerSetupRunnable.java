/*
 * Runnable that attaches a TicketFilterListener to one of the fragment's two spinners, chosen by
 * the action id.
 */
package app.list2;

public final class SpinnerSetupRunnable implements Runnable {
    public final int actionId;
    public final TicketsFragment fragment;

    public SpinnerSetupRunnable(TicketsFragment ticketsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = ticketsFragment;
    }

    @Override
    public final void run() {
        // Action 0 wires the period spinner with listener id 0; any other id wires the city
        // spinner with listener id 1, so one listener class can serve both.
        switch (this.actionId) {
            case 0: {
                TicketsFragment ticketsFragment = this.fragment;
                ticketsFragment.periodSpinner.setOnItemSelectedListener(new TicketFilterListener(ticketsFragment, 0));
                return;
            }
            default: {
                TicketsFragment ticketsFragment = this.fragment;
                ticketsFragment.citySpinner.setOnItemSelectedListener(new TicketFilterListener(ticketsFragment, 1));
                return;
            }
        }
    }
}
