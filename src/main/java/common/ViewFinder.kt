package common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.util.showTitle

/** Finds the views of a binding and sets up a screen's toolbar. */
object ViewFinder {

    /** The view with the id among the root's descendants, or null. */
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val found = root.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }

    /**
     * Makes the toolbar the activity's action bar, with the title when one is given and the up
     * button when showHome is set. The activity must be an AppCompatActivity. The last argument is
     * the default-argument mask of the Kotlin callers and changes nothing here.
     */
    @JvmStatic
    @JvmOverloads
    fun setupToolbar(activity: Activity, toolbar: Toolbar, title: String?, showHome: Boolean, flags: Int = 0) =
        (activity as AppCompatActivity).showTitle(toolbar, title, showHome)
}
