/*
 * Handles clicks on the ticket transaction result screen, and kind picks the action. Kind 0 brings
 * the main screen forward, opens the tickets tab with argument 1 and finishes the result screen.
 * Any other kind toggles the item header's visibility and puts the matching arrow on the end of
 * the amount text.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import dbl.play.ui.main.MainActivity;
import dbl.play.ui.ticket.TicketTabActivity;
import dbl.play.ui.ticket.order.result.TicketTransactionResultActivity;

public final class TransactionResultClickListener implements View.OnClickListener {
    public final int kind;
    public final TicketTransactionResultActivity activity;

    public TransactionResultClickListener(TicketTransactionResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TicketTransactionResultActivity activity = this.activity;
        switch(this.kind) {
            case 0: {
                int ignored = TicketTransactionResultActivity.DEFAULT_FLAG;
                // Return to the existing main screen (clear top, single top), then open the tickets tab.
                Intent intent = new Intent(activity, MainActivity.class);
                // These flags make the main screen intent reuse the instance already in the task
                // instead of stacking a new one.
                intent.setFlags(603979776);
                activity.startActivity(intent);
                // This starts second, so the tickets tab opens over the main screen that was just
                // brought forward.
                activity.startActivity(TicketTabActivity.createIntent(activity, 1));
                // Finishing takes the result screen off the stack, so back does not return to it.
                activity.finish();
                return;
            }
            default: {
                // Toggle the item list and swap the expand/collapse arrow.
                int iconResId;
                // 0 and 8 are View.VISIBLE and View.GONE, so a visible header is hidden and a gone
                // or invisible one is shown.
                if (activity.itemsHeader.getVisibility() == 0) {
                    activity.itemsHeader.setVisibility(8);
                    iconResId = 2131231401;
                } else {
                    activity.itemsHeader.setVisibility(0);
                    iconResId = 2131231377;
                }

                // The arrow goes in the end slot; the zeros leave the other three sides without a
                // drawable.
                activity.amountText.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0);
                return;
            }
        }

    }
}
