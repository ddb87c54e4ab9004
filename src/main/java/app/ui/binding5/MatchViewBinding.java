package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import databinding.RequiredViewsKt;
import dbl.play.R;

/** A match card of the academy (variant 6): its title, date and both teams' names and scores. */
public class MatchViewBinding extends ItemStatisticBinding {

    public MatchViewBinding(View root) {
        super(root, null, null, null, 6);
        txtTitle = (TextView) RequiredViewsKt.requiredView(root, R.id.txt_title);
        txtDate = (TextView) RequiredViewsKt.requiredView(root, R.id.txt_date);
        txtHomeName = (TextView) RequiredViewsKt.requiredView(root, R.id.txt_home_name);
        txtHomeScore = (TextView) RequiredViewsKt.requiredView(root, R.id.txt_home_score);
        txtAwayName = (TextView) RequiredViewsKt.requiredView(root, R.id.txt_away_name);
        txtAwayScore = (TextView) RequiredViewsKt.requiredView(root, R.id.txt_away_score);
    }

    /** A match card already inflated, alone or inside a screen. */
    public static MatchViewBinding bind(View view) {
        return new MatchViewBinding(view);
    }
}
