package app.callback3

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * The app's AppCompatActivity. Its short-named members hand on to AppCompatActivity's own action
 * bar calls.
 */
open class i_2 : AppCompatActivity() {

    /** Makes the toolbar this activity's action bar. */
    fun Q(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
    }

    /** The action bar's settings; each call does nothing while the activity has no action bar. */
    fun N(): ActionBarSettings = ActionBarSettings(this)

    fun getSupportActionHelper(): ActionBarSettings = ActionBarSettings(this)

    class ActionBarSettings(private val activity: AppCompatActivity) {

        /** Shows or hides the up arrow. */
        fun G(showHomeAsUp: Boolean) {
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(showHomeAsUp)
        }

        /** Shows or hides the action bar's own title. */
        fun H(showTitle: Boolean) {
            activity.supportActionBar?.setDisplayShowTitleEnabled(showTitle)
        }

        fun setDisplayHomeEnabled(showHomeAsUp: Boolean) {
            G(showHomeAsUp)
        }

        fun hideActionBar() {
            activity.supportActionBar?.hide()
        }

        fun showActionBar() {
            activity.supportActionBar?.show()
        }
    }
}
