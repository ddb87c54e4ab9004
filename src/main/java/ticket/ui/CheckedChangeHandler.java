package ticket.ui;

import app.profile.DispatchingLambda;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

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
                // The served Chip keeps its group's listener and the listener set on it in private
                // fields; the group's listener checks or unchecks the chip in its group and tells
                // the group's listeners when that changed something.
                MaterialCheckable.OnCheckedChangeListener<Chip> holder = chipListener(chip, "onCheckedChangeListenerInternal");
                if (holder != null) {
                    holder.onCheckedChanged(chip, isChecked);
                }
                // The chip's own listener runs after the group update, even when the chip has no
                // group.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chipListener(chip, "onCheckedChangeListener");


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

    /** The value of one of the served Chip's private listener fields. */
    @SuppressWarnings("unchecked")
    private static <T> T chipListener(Chip chip, String field) {
        try {
            java.lang.reflect.Field f = Chip.class.getDeclaredField(field);
            f.setAccessible(true);
            return (T) f.get(chip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
