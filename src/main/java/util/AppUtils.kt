package util

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import org.koin.core.module.Module
import tasks.PendingTask

/** Helpers of the screens: finished tasks, sizes, messages and feature modules. */
object AppUtils {

    /** A task already finished with [value]. */
    @JvmStatic
    fun resolved(value: Any?): PendingTask {
        val task = PendingTask()
        task.setResult(value)
        return task
    }

    @JvmStatic
    fun showToastWithDuration(duration: Int, context: Context, message: CharSequence?) {
        Toast.makeText(context, message, duration).show()
    }

    /** Density-independent pixels in pixels of the screen, truncated. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** Adds a feature's definitions to the running Koin. */
    @JvmStatic
    fun loadKoinModules(module: Module) = org.koin.core.context.loadKoinModules(module)

    @JvmStatic
    fun loadKoinModules(modules: List<Module>) = org.koin.core.context.loadKoinModules(modules)

    /** Removes a feature's definitions when the feature's screen is gone. */
    @JvmStatic
    fun unloadKoinModules(module: Module) = org.koin.core.context.unloadKoinModules(module)

    @JvmStatic
    fun unloadKoinModules(modules: List<Module>) = org.koin.core.context.unloadKoinModules(modules)
}
