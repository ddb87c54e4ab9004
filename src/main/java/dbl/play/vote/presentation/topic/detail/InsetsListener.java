/*
 * Window insets listener that delegates to VoteTopicFragment.passInsets and returns whatever
 * insets it gives back, so consumption is decided there.
 */
package dbl.play.vote.presentation.topic.detail;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return VoteTopicFragment.passInsets(view, insets);
    }
}
