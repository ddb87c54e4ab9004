/*
 * Implements all three animation callbacks as empty methods, for places that need a listener but
 * no reaction.
 */
package app.session;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override public void onAnimationStart(Animation animation) {}
    @Override public void onAnimationEnd(Animation animation) {}
    @Override public void onAnimationRepeat(Animation animation) {}
}
