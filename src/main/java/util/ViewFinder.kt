package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import app.util.showTitle
import java.util.Calendar
import java.util.Date

/** Finds the views of a binding and sets up a screen's toolbar. */
object ViewFinder {

    /** The view with [id] among the descendants of [root], or null. */
    @JvmStatic
    fun findChildViewById(root: View?, id: Int): View? = if (root == null) null else ViewBindings.findChildViewById(root, id)

    @JvmStatic
    @JvmName("findTypedChildViewById")
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChildViewById(root: View?, id: Int): T? = findChildViewById(root, id) as T?

    @JvmStatic
    fun findChildView(root: View, id: Int): View? = findChildViewById(root, id)

    @JvmStatic
    @JvmName("findTypedChildView")
    fun <T : View> findChildView(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findChildById(root: View, id: Int): View? = findChildViewById(root, id)

    @JvmStatic
    fun findChild(root: View, id: Int): View? = findChildViewById(root, id)

    @JvmStatic
    fun find(root: View, id: Int): View? = findChildViewById(root, id)

    @JvmStatic
    @JvmName("findTyped")
    fun <T : View> find(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findOptionalView(root: View, id: Int): View? = findChildViewById(root, id)

    @JvmStatic
    fun findById(root: View, id: Int): View? = findChildViewById(root, id)

    @JvmStatic
    fun findView(root: View, id: Int): View? = findChildViewById(root, id)

    @JvmStatic
    @JvmName("findTypedView")
    fun <T : View> findView(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    /**
     * Makes [toolbar] the activity's action bar with [title] and the up button when [keepToolbar] is
     * set, by the screens' one title rule (app.util.showTitle). The activity must be an
     * AppCompatActivity; without one, as for a fragment that is not attached, nothing is done.
     */
    @JvmStatic
    fun setupToolbar(activity: Activity?, toolbar: Toolbar, title: String? = null, keepToolbar: Boolean) {
        (activity as AppCompatActivity?)?.showTitle(toolbar, title, keepToolbar)
    }

    /** As the four-argument form; [defaults] is the mask of the arguments the caller left out. */
    @JvmStatic
    fun setupToolbar(activity: Activity?, toolbar: Toolbar, title: String?, showHome: Boolean, defaults: Int) =
        setupToolbar(activity, toolbar, title, showHome)

    /**
     * Shows [title] in the toolbar's own title view, and makes the toolbar that holds it the action
     * bar.
     */
    @JvmStatic
    fun setupToolbarTitle(activity: Activity, titleView: View, title: String?, showHome: Boolean) {
        (titleView as TextView).text = title
        val toolbar = titleView.parent as? Toolbar ?: return
        setupToolbar(activity, toolbar, null, showHome)
    }

    /** The intent that opens [uri] in the app that shows it. */
    @JvmStatic
    fun createViewIntent(context: Context, uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)

    /** Sets up the toolbar of a screen that draws under the system bars, as [setupToolbar] does. */
    @JvmStatic
    fun applyInsets(activity: Activity, toolbar: Toolbar, title: String?, showHome: Boolean) =
        setupToolbar(activity, toolbar, title, showHome)

    /** The day the picker shows, at the start of that day. */
    @JvmStatic
    fun getDate(picker: DatePicker): Date {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(picker.year, picker.month, picker.dayOfMonth)
        return calendar.time
    }
}
