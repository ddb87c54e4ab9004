package ticket.ui;

import app.billing.MultiCallback;
import app.profile.DispatchingLambda;
import app.ui.helpers.ChipGroupController;
import app.ui.helpers.ChipGroupHolder;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity;

/**
 * Kind 0 ties payButton's enabled state to the box, kind 1 updates a chip's group, and other kinds
 * pass the boolean to a DispatchingLambda.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {


    public final Object target;
    public final int kind;

    public CheckedChangeHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        switch (this.kind) {

            case 0:
                ((TicketOrderSummaryActivity) this.target).payButton.setEnabled(isChecked);
                return;
            case 1:
                Chip chip = (Chip) this.target;
                ChipGroupHolder holder = chip.I;
                if (holder != null) {
                    ChipGroupController controller = (ChipGroupController) ((MultiCallback) holder).target;

                    boolean changed = isChecked ? controller.check(chip) : controller.uncheck(chip, controller.selectionRequired);

                    // Listeners are notified only when check or uncheck reports a change.
                    if (changed) {
                        controller.notifyCheckedChanged();
                    }
                }
                // The chip.H listener runs after the group update, even when the chip has no
                // group.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.H;


                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;


            default:
                Boolean bool = isChecked;
                ((DispatchingLambda) this.target).invoke(bool);



                return;
        }
    }
}
