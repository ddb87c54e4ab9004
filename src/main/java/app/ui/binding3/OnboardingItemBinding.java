/*
 * Holds the views of one onboarding page, storing each constructor argument as given, except the
 * play icon. ivPlayButton is the only view found by a findViewById search of the root during
 * construction, so it is null when the root holds no view with id playButton, and code that reads
 * it must allow for that.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import dbl.play.R;

/**
 * An onboarding page: its image or video, the blurred panel with title, description and up to
 * three buttons, a progress bar, the area that takes taps, and the video's play icon, which is looked
 * up in the root.
 */
public final class OnboardingItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BlurTarget blurTarget;
    public final BlurView blurView;
    /**
     * The three buttons are named button, button1 and button2 in argument order; which one a page
     * shows is decided by the code that fills them.
     */
    public final MaterialButton button;
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final ImageView image;
    public final ImageView cover;
    public final PlayerView playerView;
    public final ProgressBar progressBar;
    public final FrameLayout clickArea;
    public final RelativeLayout videoContainer;
    public final TextView description;
    public final TextView title;
    public final View overlay;
    /**
     * Not a constructor argument; it is set only by the lookup at the end of the constructor.
     */
    public final ImageView ivPlayButton;

    public OnboardingItemBinding(ConstraintLayout root, BlurTarget blurTarget, BlurView blurView, MaterialButton button,
            MaterialButton button1, MaterialButton button2, ImageView image, ImageView cover, PlayerView playerView,
            ProgressBar progressBar, FrameLayout clickArea, RelativeLayout videoContainer, TextView description,
            TextView title, View overlay) {
        this.root = root;
        this.blurTarget = blurTarget;
        this.blurView = blurView;
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
        this.image = image;
        this.cover = cover;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.clickArea = clickArea;
        this.videoContainer = videoContainer;
        this.description = description;
        this.title = title;
        this.overlay = overlay;
        // The search covers the root and its descendants and runs once, so a play button added to
        // the tree after the binding is built is never picked up.
        this.ivPlayButton = root.findViewById(R.id.playButton);
    }

    /**
     * Returns the ConstraintLayout root widened to View; callers needing layout-specific methods
     * use the public root field instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
