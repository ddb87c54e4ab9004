/*
 * Plays an AnimationDrawable by animating its currentIndex property with an ObjectAnimator, either
 * forwards or in reverse. The constructor collects each frame's duration into a Province2 in
 * playback order and uses their sum as the animator's duration. The same Province2 is set as the
 * animator's interpolator. start, stop and reverse go straight to the animator, and oneShot is
 * only stored and reported.
 */
package app.drawable2;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import app.session.DpUtils;

public final class District extends DpUtils {
    public final ObjectAnimator animator;
    public final boolean oneShot;

    public District(AnimationDrawable av, boolean rev, boolean os) {
        int totalDuration = av.getNumberOfFrames();
        // totalDuration holds the frame count here. Forwards, the animation runs from 0 to n-1;
        // reversed, it runs from n-1 down to 0. For example, 4 reversed frames animate index 3
        // down to 0.
        int hi = rev ? totalDuration - 1 : 0;
        int lastIndex = rev ? 0 : totalDuration - 1;
        Province2 mditd = new Province2();
        int numberOfFrames = av.getNumberOfFrames();
        mditd.frameCount = numberOfFrames;
        int[] iArr = mditd.frameDurations;
        // A new Province2 may have no array, or one too short for this many frames; in that case a
        // new array is allocated with exactly one slot per frame.
        if (iArr == null || iArr.length < numberOfFrames) {
            mditd.frameDurations = new int[numberOfFrames];
        }
        int[] frameDurations = mditd.frameDurations;
        int totalDuration2 = 0;
        // Durations are stored in playback order, so a reversed drawable stores its last frame
        // first. With frames of 100, 100 and 200 ms, the total becomes 400, and that total sets
        // the animator's length.
        for (int i = 0; i < numberOfFrames; i++) {
            int index;
            if (rev) {
                index = (numberOfFrames - i) - 1;
            } else {
                index = i;
            }

            int duration = av.getDuration(index);
            totalDuration2 += duration;
            frameDurations[i] = duration;
        }
        mditd.totalDuration = totalDuration2;
        ObjectAnimator anim = ObjectAnimator.ofInt(av, "currentIndex", new int[]{hi, lastIndex});
        l.a_2.a(anim, true);
        anim.setDuration(mditd.totalDuration);
        anim.setInterpolator(mditd);
        this.oneShot = os;
        this.animator = anim;
    }

    @Override
    public final void stop() {
        this.animator.cancel();
    }

    @Override
    public final boolean isOneShot() {
        return this.oneShot;
    }

    @Override
    public final void reverse() {
        this.animator.reverse();
    }

    @Override
    public final void start() {
        this.animator.start();
    }
}
