/*
 * Click handler that opens a dialog of mission summaries. QuestProfileCallback attaches one
 * instance with kind 0 to the stats panel and one with kind 1 to the badges panel, and both share
 * the same summaries object. On a click, the summaries are wrapped into a Bundle under
 * "mission_summaries" and set as the dialog fragment's arguments. The fragment is then shown on
 * the activity's support fragment manager, using that same string as its tag.
 */
package app.delegate;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.match.detail.MissionSummaryDialogFragment;

import dbl.play.model.quest.MissionSummaries;
import dbl.play.ui.quest.profile.QuestProfileActivity;

import parcel.BundleParcels;

public final class MissionSummariesClickListener implements View.OnClickListener {
    public final int kind;
    public final QuestProfileActivity activity;
    public final MissionSummaries summaries;

    public MissionSummariesClickListener(QuestProfileActivity questProfileActivity, MissionSummaries missionSummaries, int i) {
        this.kind = i;
        this.activity = questProfileActivity;
        this.summaries = missionSummaries;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MissionSummaries missionSummaries = this.summaries;
        FragmentActivity fragmentActivity = this.activity;
        // Kind 0 and every other kind run identical steps, so both panels open the same dialog
        // with the same data. Arguments are set before show() so the fragment already holds them
        // when it is attached.
        switch (i) {
            case 0:
                int flags = QuestProfileActivity.DEFAULT_FLAGS;
                MissionSummaryDialogFragment missionSummaryDialogFragment = new MissionSummaryDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("mission_summaries", BundleParcels.wrap(missionSummaries));
                missionSummaryDialogFragment.setArguments(bundle);
                missionSummaryDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "mission_summaries");
                return;
            default:
                int defaultFlags = QuestProfileActivity.DEFAULT_FLAGS;
                MissionSummaryDialogFragment summaryDialog = new MissionSummaryDialogFragment();
                Bundle arguments = new Bundle();
                arguments.putParcelable("mission_summaries", BundleParcels.wrap(missionSummaries));
                summaryDialog.setArguments(arguments);
                summaryDialog.show(fragmentActivity.getSupportFragmentManager(), "mission_summaries");
                return;
        }
    }
}
