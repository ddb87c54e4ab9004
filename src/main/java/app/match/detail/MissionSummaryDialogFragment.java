/*
 * Shows a titleless, full-width dialog that lists mission summaries in two groups, level rows and
 * type rows. onCreate reads the summaries from the fragment arguments. onCreateDialog builds the
 * window and finds the two row containers. onActivityCreated then inflates one row per summary
 * into those containers. The three callbacks share these fields, so they rely on the framework
 * calling them in that order. Level rows are colored from each summary's color code, while type
 * rows show only text.
 */
package app.match.detail;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.session.DpUtils;

import checks.Preconditions;

import com.google.android.gms.internal.play_billing.z_2;

import dbl.play.model.quest.MissionSummaries;
import dbl.play.model.quest.MissionSummary;

import androidx.core.graphics.drawable.DrawableCompat;

import parcel.BundleParcels;

/**
 * Dialog fragment showing mission summary information
 */
public class MissionSummaryDialogFragment extends DialogFragment {
    /**
     * Set in onCreateDialog; onActivityCreated adds one inflated row per level summary to it.
     */
    public LinearLayout levelContainer;
    /**
     * Set in onCreateDialog; onActivityCreated adds one inflated row per type summary to it.
     */
    public LinearLayout typeContainer;
    /**
     * Set in onCreate from the arguments and read only when the rows are built.
     */
    public MissionSummaries summaries;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Create level views
        for (MissionSummary summary: this.summaries.getMissionLevels()) {
            // Inflated with no parent, so the row root's layout attributes are not applied, and
            // addView gives it the container's default layout params.
            View view = LayoutInflater.from(this.getContext()).inflate(2131558668, null);
            TextView tvMissionCount = (TextView) view.findViewById(2131362582);
            TextView tvName = (TextView) view.findViewById(2131362580);
            TextView tvPoints = (TextView) view.findViewById(2131362581);
            TextView tvPointsLabel = (TextView) view.findViewById(2131362737);
            tvMissionCount.setText(String.valueOf(summary.getTotalMissions()));
            tvName.setText(String.valueOf(summary.getName()));
            tvPoints.setText(String.valueOf(summary.getTotalPoints()));
            // Color.parseColor throws IllegalArgumentException for a code it cannot parse, which
            // stops building the remaining rows.
            int parsedColor = Color.parseColor(summary.getColorCode());
            // The one parsed color tints the name background and colors both the points value and
            // its label.
            DrawableCompat.setTint(z_2.x(tvName.getBackground()), parsedColor);
            tvPoints.setTextColor(parsedColor);
            tvPointsLabel.setTextColor(parsedColor);

            ((GradientDrawable) tvMissionCount.getBackground()).setStroke(DpUtils.dpToPx(this.requireContext(), 2), parsedColor);

            this.levelContainer.addView(view);
        }

        // Create type views
        for (MissionSummary summary: this.summaries.getMissionTypes()) {
            // Type rows use a different layout but look up the same child ids, and they get no
            // color styling.
            View view = LayoutInflater.from(this.getContext()).inflate(2131558669, null);
            TextView tvMissionCount = (TextView) view.findViewById(2131362582);
            TextView tvName = (TextView) view.findViewById(2131362580);
            TextView tvPoints = (TextView) view.findViewById(2131362581);
            tvMissionCount.setText(String.valueOf(summary.getTotalMissions()));
            tvName.setText(String.valueOf(summary.getName()));
            tvPoints.setText(String.valueOf(summary.getTotalPoints()));
            this.typeContainer.addView(view);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.requireArguments();
        Preconditions.checkNotNull(
                getClass().getSimpleName() + " must be called from instance method",
                args
        );
        // The summaries must be stored as a parcelable under the "mission_summaries" key, and the
        // value is cast to MissionSummaries.
        this.summaries = (MissionSummaries) BundleParcels.requireNotNull(
                this.requireArguments().getParcelable("mission_summaries")
        );
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(this.requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558574);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The transparent window background removes the default dialog frame, so only the content
        // layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Looked up from the dialog's content here, because onActivityCreated runs later and adds
        // rows to these containers.
        this.levelContainer = (LinearLayout) dialog.findViewById(2131362570);
        this.typeContainer = (LinearLayout) dialog.findViewById(2131362584);

        return dialog;
    }
}
