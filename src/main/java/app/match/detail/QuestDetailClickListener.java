/*
 * A single click handler serves more than one target, told apart by the mode fixed at
 * construction. Each click acts on the QuestDetailActivity it holds, either through AppUtils or
 * through that activity's support fragment manager.
 */
package app.match.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import dbl.play.ui.quest.detail.QuestDetailActivity;

import onboarding.OnboardingDialog;

import work.AppUtils;

public final class QuestDetailClickListener implements View.OnClickListener {
    /**
     * Only 0 is matched; every other value falls to the default branch.
     */
    public final int mode;
    public final QuestDetailActivity activity;

    public QuestDetailClickListener(QuestDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity host = this.activity;
        // Mode 0 opens menu item 5; any other mode shows the quest tutorial
        switch (this.mode) {
            case 0:
                int i = QuestDetailActivity.defaultTab;
                host.getClass();
                AppUtils.openMenuItem(5, host, null);
                return;
            default:
                int i2 = QuestDetailActivity.defaultTab;
                host.getClass();
                // Each click creates a new dialog and shows it under the tag "quest_tutorial".
                new OnboardingDialog().show(host.getSupportFragmentManager(), "quest_tutorial");
                return;
        }
    }
}
