package app.util

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import dbl.play.R

/**
 * Makes the toolbar the activity's action bar. The title goes to the toolbar's custom title view,
 * and navigateUp shows the back arrow, which goes back.
 */
fun FragmentActivity.setupToolbar(toolbar: Toolbar, title: String? = null, navigateUp: Boolean = false) {
    val activity = this as AppCompatActivity
    activity.setSupportActionBar(toolbar)
    activity.supportActionBar?.let {
        it.setDisplayShowTitleEnabled(false)
        it.setDisplayHomeAsUpEnabled(navigateUp)
    }
    if (navigateUp) {
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }
    if (title != null) {
        val titleView: TextView? = toolbar.findViewById(R.id.toolbar_custom_title)
        titleView?.text = title
    }
}

@JvmName("setupToolbarOf")
fun setupToolbar(activity: FragmentActivity, toolbar: Toolbar, title: String?, navigateUp: Boolean) {
    activity.setupToolbar(toolbar, title, navigateUp)
}
