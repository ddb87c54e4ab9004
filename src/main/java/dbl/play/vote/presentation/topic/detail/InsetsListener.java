package dbl.play.vote.presentation.topic.detail;

import insets.ApplyInsetsListener;
import insets.InsetsSnapshot;

import android.view.View;

/**
 * Hands insets to VoteTopicFragment.passInsets and returns its result.
 */
public final class InsetsListener implements ApplyInsetsListener {
    @Override // insets.ApplyInsetsListener
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        return VoteTopicFragment.passInsets(view, insets);
    }
}
