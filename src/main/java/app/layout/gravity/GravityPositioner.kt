/*
 * Computes how far zoomed content must shift on each axis to stay inside its allowed bounds.
 * computeScrollDelta compares the content size with the viewport size: overflowing content may sit
 * between viewSize - contentSize and 0, while smaller content is either pinned by the packed
 * gravity or free within the spare space. Overscroll can widen that range. engineScrollOffset runs
 * the calculation for both axes without overscroll and returns one reused point, and
 * fillScrollBounds writes the same kind of range as integers into a Geometry.
 */
package app.layout.gravity

import android.view.Gravity
import app.deeplink.BasePlayerController
import app.zoom.ScaledPoint
import app.zoom.ZoomDefaults
import com.otaliastudios.zoom.ZoomEngine
import app.zoom.ZoomTarget
import timer.TimerConfig

class GravityPositioner(
    val engine: ZoomEngine,
    viewport: ZoomTarget
) : BasePlayerController(viewport) {

    // --- Configuration ---
    var horizontalEnabled: Boolean = true
    var verticalEnabled: Boolean = true

    var horizontalEndEnabled: Boolean = true
    var verticalEndEnabled: Boolean = true

    // Packed alignment: horizontal part in bits 4-7, vertical part in the remaining bits.
    var gravity: Int = 51

    /**
     * This is the source of the overscroll amounts, queried once per axis through overscrollFor.
     */
    var zoomDefaults: ZoomDefaults = ZoomDefaults.defaultValues

    /**
     * engineScrollOffset reuses this one point, so each read overwrites the values returned by the
     * previous read.
     */
    private val scrollOffsets = ScaledPoint()

    val engineScrollOffset: ScaledPoint
        get() {
            // With forceEnable false, overscroll is 0, so these values are the plain corrections
            // that bring the content back into bounds.
            val x = computeScrollDelta(isHorizontal = true, forceEnable = false)
            val y = computeScrollDelta(isHorizontal = false, forceEnable = false)

            scrollOffsets.x = x
            scrollOffsets.y = y

            return scrollOffsets
        }

    /**
     * computeScrollDelta uses this value for the horizontal axis. Negative amounts are raised to 0
     * and others pass through, so the result is never below 0.
     */
    val startOverscroll: Float
        get() {
            val valOverscroll = zoomDefaults.overscrollFor(engine, true)
            return if (valOverscroll < 0) valOverscroll.coerceAtLeast(0f) else valOverscroll
        }

    /**
     * computeScrollDelta uses this value for the vertical axis, with the same clamping of
     * negatives to 0.
     */
    val endOverscroll: Float
        get() {
            val valOverscroll = zoomDefaults.overscrollFor(engine, false)
            return if (valOverscroll < 0) valOverscroll.coerceAtLeast(0f) else valOverscroll
        }

    /**
     * Returns the amount to add to the current offset on one axis so that it lands inside [min -
     * overscroll, max + overscroll]; the result is 0 when the offset is already inside. Example: a
     * 1000 viewport, 1500 of content and an offset of 100 give the range [-500, 0], so the offset
     * clamps to 0 and the method returns -100.
     */
    fun computeScrollDelta(isHorizontal: Boolean, forceEnable: Boolean): Float {
        val origin = if (isHorizontal) target.bounds.left else target.bounds.top
        val viewSize = if (isHorizontal) target.viewportWidth else target.viewportHeight
        val contentSize = if (isHorizontal) target.bounds.width() else target.bounds.height()

        val enabled = if (isHorizontal) horizontalEnabled else verticalEnabled
        // Overscroll is only allowed when the axis is enabled and forceEnable is set.
        val overscroll = if (enabled && forceEnable) {
            if (isHorizontal) startOverscroll else endOverscroll
        } else 0f

        // Converts the packed alignment of this axis into a Gravity value.
        val axisGravity = if (isHorizontal) {
            // With the default gravity 51 (0x33), the horizontal part 0x30 gives CENTER_HORIZONTAL
            // and the vertical part 0x03 gives CENTER_VERTICAL.
            when (gravity and 0xF0) {
                0x10 -> Gravity.LEFT
                0x20 -> Gravity.RIGHT
                0x30 -> Gravity.CENTER_HORIZONTAL
                else -> Gravity.NO_GRAVITY
            }
        } else {
            // Masking with 0xF0.inv() keeps every bit outside 4-7, so any set bit above bit 7
            // makes the match fail and the axis gets NO_GRAVITY.
            when (gravity and 0xF0.inv()) {
                0x01 -> Gravity.TOP
                0x02 -> Gravity.BOTTOM
                0x03 -> Gravity.CENTER_VERTICAL
                else -> Gravity.NO_GRAVITY
            }
        }

        // Calculate bounds
        val minBounds: Float
        val maxBounds: Float

        if (contentSize <= viewSize) {
            // Content fits (or is smaller).
            val diff = viewSize - contentSize
            if (axisGravity != Gravity.NO_GRAVITY) {
                // Scroll is locked based on gravity.
                val gravPos = alignOffset(axisGravity, diff, isHorizontal)
                minBounds = gravPos
                maxBounds = gravPos
            } else {
                // Without gravity the content may move within the free space.
                minBounds = 0f
                maxBounds = diff
            }
        } else {
            // Content overflows. Bound scrolling so we don't scroll into white space.
            val minOffset = viewSize - contentSize
            minBounds = minOffset
            maxBounds = 0f
        }

        // Apply overscroll allowances
        val finalMin = minBounds - overscroll
        val finalMax = maxBounds + overscroll

        // finalMin never exceeds finalMax, because every branch yields min ≤ max and overscroll is
        // never negative, so coerceIn cannot throw here.
        val constrainedOrigin = origin.coerceIn(finalMin, finalMax)
        return constrainedOrigin - origin
    }

    /**
     * Writes this axis's range into out as integers: offsetPx gets the lower bound, widthPx the
     * upper bound and heightPx the current offset. enabled is set when the content is currently
     * out of bounds.
     */
    fun fillScrollBounds(isHorizontal: Boolean, out: Geometry): Unit {
        val origin = (if (isHorizontal) target.bounds.left else target.bounds.top).toInt()
        val viewSize = (if (isHorizontal) target.viewportWidth else target.viewportHeight).toInt()
        val contentSize = (if (isHorizontal) target.bounds.width() else target.bounds.height()).toInt()

        // The delta is truncated toward zero, so a correction of less than one pixel counts as 0
        // and leaves enabled false.
        val delta = computeScrollDelta(isHorizontal, false).toInt()
        // Packed alignment of this axis, not converted to a Gravity value.
        val axisAlignment = if (isHorizontal) gravity and 0xF0
        else gravity and 0xF0.inv()

        val left: Int
        val right: Int
        val top = origin

        if (contentSize > viewSize) {
            left = -(contentSize - viewSize)
            right = 0
        } else if (axisAlignment == 0x44 || axisAlignment == 0 || axisAlignment == 0x40 || axisAlignment == 0x04) {
            left = 0
            right = viewSize - contentSize
        } else {
            // Any other alignment pins both bounds to the corrected offset; for example, an origin
            // of 150 and a delta of 50 give 200.
            val maxDelta = origin + delta
            left = maxDelta
            right = maxDelta
        }

        out.apply {
            offsetPx = left
            widthPx = right
            heightPx = top
            enabled = delta != 0
        }
    }

    companion object {
        /**
         * The class's simple name, used to tag the TimerConfig instance below.
         */
        private val TAG: String = GravityPositioner::class.java.simpleName

        private val LOG = TimerConfig(TAG)

        /**
         * Masks out the other axis's bits, then places content inside the free space offset: start
         * edges give 0, end edges give the full offset and centres give half. Example: RIGHT with
         * an offset of 400 gives 400, and CENTER_VERTICAL with the same offset gives 200.
         */
        fun alignOffset(alignment: Int, offset: Float, isHorizontal: Boolean): Float {
            val align = (if (isHorizontal) alignment and Gravity.HORIZONTAL_GRAVITY_MASK
            else alignment and Gravity.VERTICAL_GRAVITY_MASK)
            return when (align) {
                Gravity.LEFT -> 0f
                Gravity.TOP -> 0f
                Gravity.RIGHT -> offset
                Gravity.BOTTOM -> offset
                Gravity.CENTER_HORIZONTAL -> offset * 0.5f
                Gravity.CENTER_VERTICAL -> offset * 0.5f
                else -> 0f
            }
        }
    }
}
