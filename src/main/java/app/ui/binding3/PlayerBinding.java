package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A video player screen: the player, its container, and the container that takes the player's
 * view in full screen. The player is a YouTube or an ExoPlayer view, by screen.
 */
public final class PlayerBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final FrameLayout fullscreenContainer;
    public final RelativeLayout playerContainer;
    public final View playerView;

    public PlayerBinding(CoordinatorLayout rootView, FrameLayout fullscreenContainer, RelativeLayout playerContainer,
            View playerView) {
        this.rootView = rootView;
        this.fullscreenContainer = fullscreenContainer;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
