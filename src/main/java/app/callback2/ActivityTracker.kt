/*
 * Tracks, through a weak reference in activeActivityRef, the AppCompatActivity most recently
 * created or resumed, and styles the status bar as each activity starts. Created and resumed
 * events set the reference, and destroying that same activity clears it. Each start either paints
 * the status bar color (before Android 15) or installs EdgeToEdgeInsetsListener on the content's
 * first child.
 */
package app.callback2

import android.app.Application
import android.os.Build
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.dispatch.TaskDispatcher
import app.iteration.IteratorErrors
import tabs.EdgeToEdgeInsetsListener
import java.lang.ref.WeakReference

object ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * robots holds a WeakReference, which starts empty, so tracking does not keep a finished
     * activity from being collected; onActivityDestroyed casts it back.
     */
    val activeActivityRef = TaskDispatcher(11).also {
        it.robots = WeakReference<AppCompatActivity>(null)
    }
    val pendingActivities = mutableListOf<Any>()

    fun setActiveActivity(activity: AppCompatActivity?) {
        activeActivityRef.robots = WeakReference(activity)
    }

    override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: android.os.Bundle?) {
        if (activity is AppCompatActivity) {
            setActiveActivity(activity)
            // Any element in pendingActivities makes creation throw the error
            // IteratorErrors.errorFor builds.
            val iterator = pendingActivities.iterator()
            if (iterator.hasNext()) {
                throw IteratorErrors.errorFor(iterator)
            }
        }
    }

    override fun onActivityDestroyed(activity: android.app.Activity) {
        // Destroying an older activity while a newer one is tracked leaves the reference alone.
        if (activity == (activeActivityRef.robots as WeakReference<*>).get()) {
            setActiveActivity(null)
        }
    }

    override fun onActivityPaused(activity: android.app.Activity) {}
    override fun onActivityResumed(activity: android.app.Activity) {
        if (activity is AppCompatActivity) setActiveActivity(activity)
    }
    override fun onActivitySaveInstanceState(activity: android.app.Activity, bundle: android.os.Bundle) {}
    override fun onActivityStarted(activity: android.app.Activity) {
        // status bar color resource
        val statusBarColor = ContextCompat.getColor(activity, 2131099768)

        val contentRoot = activity.findViewById<ViewGroup>(android.R.id.content)
        val firstChild = contentRoot?.getChildAt(0)

        // Walks the first-child chain, stopping at a non-ViewGroup or empty group;
        // LinearLayout(false) holding CoordinatorLayout(true) gives true.
        val hasFitsSystemWindows = firstChild?.let { child ->
            generateSequence(child) { (it as? ViewGroup)?.getChildAt(0) }.any { it.fitsSystemWindows }
        } ?: false

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (!hasFitsSystemWindows) {
                activity.window.statusBarColor = statusBarColor
            }
        } else {
            // ANDROID 15+ — التعامل مع edge-to-edge
            val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

            val systemWindowset = content as? ViewGroup
            if (systemWindowset != null) {
                ViewCompat.setOnApplyWindowInsetsListener(
                    systemWindowset,
                    EdgeToEdgeInsetsListener(hasFitsSystemWindows, activity, statusBarColor)
                )
            }
        }
    }
    override fun onActivityStopped(activity: android.app.Activity) {}
}
