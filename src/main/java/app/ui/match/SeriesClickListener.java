/*
 * Handles a click on a series row in the picker dialog. The stored Series and Region go to the
 * dialog's listener through MatchTabActivity.bindSeries, and then the dialog is dismissed.
 */
package app.ui.match;

import android.view.View;

import dbl.play.model.match.Region;
import dbl.play.model.match.Series;
import dbl.play.ui.match.MatchTabActivity;

public final class SeriesClickListener implements View.OnClickListener {
    public final SeriesViewHolder holder;
    public final Region region;
    public final Series series;

    public SeriesClickListener(SeriesViewHolder SeriesViewHolder, Series series, Region region, int arg1, int none) {
        this.holder = SeriesViewHolder;
        this.series = series;
        this.region = region;
    }

    @Override
    public final void onClick(View view) {
        SeriesPickerDialog dialog = this.holder.fragment;
        // Throws NullPointerException right away if the holder has no fragment set.
        dialog.getClass();
        ((MatchTabActivity) dialog.listener).bindSeries(this.series, this.region);
        // The choice reaches the activity before the dialog closes.
        dialog.dismiss();
    }
}
