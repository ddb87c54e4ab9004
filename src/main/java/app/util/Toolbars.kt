package app.util

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import dbl.play.R

/**
 * Makes the toolbar the activity's action bar, and navigateUp shows the back arrow, which goes back.
 * The title shows as [showTitle] shows it.
 */
fun FragmentActivity.setupToolbar(toolbar: Toolbar, title: String? = null, navigateUp: Boolean = false) {
    showTitle(toolbar, title, navigateUp)
    if (navigateUp) {
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }
}

@JvmName("setupToolbarOf")
fun setupToolbar(activity: FragmentActivity, toolbar: Toolbar, title: String?, navigateUp: Boolean) {
    activity.setupToolbar(toolbar, title, navigateUp)
}

/**
 * The one rule of the screens' titles: makes [toolbar] the action bar, with the up button when [showHomeAsUp] is
 * set, and shows [title] once, in the toolbar's title view (`toolbar_custom_title`) where its layout holds one, else
 * as the toolbar's own title. Without a title the title view keeps its layout's text, and the activity's label
 * never shows.
 */
fun FragmentActivity.showTitle(toolbar: Toolbar, title: CharSequence?, showHomeAsUp: Boolean) {
    val titleView: TextView? = toolbar.findViewById(R.id.toolbar_custom_title)
    (this as AppCompatActivity).setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(showHomeAsUp)
        setDisplayShowTitleEnabled(titleView == null && title != null)
        if (titleView == null) this.title = title
    }
    if (title != null) titleView?.text = title
}
