/*
 * Turns a row tap in a MeasurementDateDialog into a selection passed to its onSelected callback,
 * then dismisses the dialog.
 */
package academy.measurement;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final MeasurementDateDialog dialog;

    public ItemClickListener(final MeasurementDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, final int position, final long id) {
        final MeasurementDateDialog dialog = this.dialog;
        // The position indexes measurements directly, so that list must follow the adapter's row
        // order.
        dialog.onSelected.invoke(dialog.measurements.get(position));
        dialog.dismiss();
    }
}
