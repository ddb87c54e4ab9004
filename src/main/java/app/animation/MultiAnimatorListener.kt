/*
 * One listener class handles animator callbacks for several unrelated owners: kind picks the
 * branch in each callback, and inner holds the object that branch casts to and acts on. Kind 1
 * drops the animator from a TabState's collection on cancel or end and reports a count of zero
 * once the collection is empty. Kind 6 resets the overlay layout's top animator and fling flag,
 * and kind 0 clears the bottom-view behavior's current animator on end. Kind 3 tells a
 * SheetAnimator it finished, kind 4 forwards start and end to an AnimatedView's callbacks, kind 5
 * prepares and restarts a FabAnimator, and kind 2 advances a ProgressRing's color on each repeat;
 * any other kind falls to the adapter's empty defaults.
 */
package app.animation

import android.animation.Animator
import androidx.appcompat.widget.ActionBarOverlayLayout
import animated.AnimatedView
import app.animation2.TabState
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import fab.FabAnimator
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
import progress.ProgressRing
import sheets.SheetAnimator

class MultiAnimatorListener : android.animation.AnimatorListenerAdapter {
    /**
     * Selects the branch in every callback; a kind with no branch in a given callback falls
     * through to the superclass there.
     */
    @JvmField
    val kind: Int
    /**
     * Each branch casts this to the type its kind expects, so a mismatched kind and inner pair
     * throws ClassCastException only when that callback runs.
     */
    @JvmField
    val inner: Any

    constructor(kind: Int, inner: Any) : super() {
        this.kind = kind
        this.inner = inner
    }

    // Stops tracking the animator and reports when no tracked animator is left.
    fun removeAnimator(animator: Animator) {
        // Unregistering first stops this listener from getting further callbacks from the same
        // animator.
        animator.removeListener(this)
        val state = inner as TabState
        @Suppress("UNCHECKED_CAST")
        (state.animators as MutableCollection<Animator>).remove(animator)
        // An animator that was never tracked still triggers the zero report when the collection is
        // already empty, so onCountChanged(0) can be sent more than once.
        if (state.animators.isEmpty()) {
            state.listener.onCountChanged(0)
        }
    }

    // The library keeps these fields from other packages and has no public setter for them, so
    // they are set by reflection, as the library's own end listeners set them.
    private fun setHiddenField(owner: Any, type: Class<*>, name: String, value: Any?) {
        // getDeclaredField sees only fields declared on type itself, so type must be the declaring
        // class, and a wrong name throws NoSuchFieldException.
        type.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
    }

    override fun onAnimationCancel(animator: Animator) {
        when (kind) {
            // Cancel is handled the same as end, so the animator leaves the collection however it
            // stops; a later call for the same animator finds nothing to remove.
            1 -> {
                removeAnimator(animator)
            }

            // Resetting on cancel as well as end leaves the layout with no current top animator
            // and not flinging, whichever way the animation stopped.
            6 -> {
                val layout : ActionBarOverlayLayout = (inner as androidx.appcompat.widget.ActionBarOverlayLayout);
                setHiddenField(layout, ActionBarOverlayLayout::class.java, "mCurrentActionBarTopAnimator", null)
                setHiddenField(layout, ActionBarOverlayLayout::class.java, "mAnimatingForFling", false)
            }

            else -> {
                super.onAnimationCancel(animator)
            }
        }

    }

    override fun onAnimationEnd(animator: Animator) {
        when (kind) {
            4 -> {
                val view: AnimatedView = (inner as AnimatedView);
                // Dispatch runs over a copy, so a callback that adds or removes callbacks on the
                // view does not disturb this loop.
                val callbacks = ArrayList<AnimationCallback>(view.callbacks)
                val size = callbacks.size
                for (i in 0 until size) {
                    callbacks[i].onAnimationEnd(view)
                }
            }

            3 -> {
                (inner as SheetAnimator).onAnimationFinished();
                // The listener detaches after notifying, so the sheet is told only once per
                // animator it was attached to.
                animator.removeListener(this);
            }

            1 -> {
                removeAnimator(animator)
            }

            6 -> {
                val layout : ActionBarOverlayLayout = (inner as androidx.appcompat.widget.ActionBarOverlayLayout);
                setHiddenField(layout, ActionBarOverlayLayout::class.java, "mCurrentActionBarTopAnimator", null)
                setHiddenField(layout, ActionBarOverlayLayout::class.java, "mAnimatingForFling", false)
            }

            0 -> {
                val behavior : HideBottomViewOnScrollBehavior<*> = (inner as HideBottomViewOnScrollBehavior<*>)
                // Only end clears currentAnimator; a cancel for kind 0 goes to the superclass and
                // changes nothing.
                setHiddenField(behavior, HideBottomViewOnScrollBehavior::class.java, "currentAnimator", null)
            }

            5 -> {
                val fab : FabAnimator = (inner as FabAnimator)
                // prepare always runs before fab.animator is started again, on every end this
                // listener receives.
                fab.prepare()
                fab.animator.start()
            }


            else -> {
                super.onAnimationEnd(animator)
            }
        }

    }

    override fun onAnimationRepeat(animator: Animator) {
        when (this.kind) {
            2 -> {
                super.onAnimationRepeat(animator);
                val ring : ProgressRing = (this.inner as ProgressRing);
                val colorIndex : Int = ring.colorIndex;
                // Example: with 3 colors and colorIndex 2, the next index is (2 + 1) % 3 = 0; an
                // empty colors list makes colorCount 0 and the modulo throws ArithmeticException.
                val colorCount : Int = ring.spec.colors.size;

                ring.colorIndex = (colorIndex + 1) % colorCount;
                ring.colorsDirty = true;
            }

            else -> {
                super.onAnimationRepeat(animator);
                return
            }
        }
    }

    override fun onAnimationStart(animator: Animator) {
        when (this.kind) {
            4 -> {
                val view : AnimatedView = (this.inner as AnimatedView);
                // Same copy-before-dispatch as in onAnimationEnd, for start callbacks.
                val callbacks = ArrayList<AnimationCallback>(view.callbacks)
                val size = callbacks.size
                for (i in 0 until size) {
                    callbacks[i].onAnimationStart(view)
                }
            }

            else -> {
                super.onAnimationStart(animator);
                return
            }
        }

    }
}
