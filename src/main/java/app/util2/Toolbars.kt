/*
 * Forwards to app.util's setupToolbar, imported under another name so this function doesn't call
 * itself.
 */
package app.util2

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.util.setupToolbar as setupActionBar

fun FragmentActivity.setupToolbar(toolbar: Toolbar, title: String? = null, showBackButton: Boolean = false) {
    setupActionBar(toolbar, title, showBackButton)
}
