/*
 * Hosts the inbox list by placing a new InboxFragment into the content container of a coordinator
 * layout each time the activity is created, and makes the toolbar's up arrow act as back.
 */
package dbl.play.ui.inbox

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import databinding.CoordinatorWithoutAppbarBinding
import dbl.play.R
import inbox.InboxFragment
import support.replaceFragment

class InboxActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CoordinatorWithoutAppbarBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        replaceFragment(R.id.content, InboxFragment())
    }

    /**
     * Up is sent to the back dispatcher so it behaves exactly like the back button; the event
     * still reaches the superclass afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
