package steps

import dbl.play.model.match.LightStep
import dbl.play.ui.LightAppActivity

/**
 * Starts step [index] of a light show: its colours start cycling, and the next step is scheduled
 * for when this one's duration has passed. Kind 1 is the light show screen.
 */
class StepTask(
    @JvmField val activity: LightAppActivity,
    @JvmField val steps: List<LightStep>,
    @JvmField val index: Int,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        val step = steps[index]
        activity.applyColorStep(step, 0L)
        activity.scheduleStep(index + 1, step.duration.toLong(), steps)
    }
}
