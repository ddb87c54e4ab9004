/*
 * Runs the search screen. Its text field starts ClickHandler kind 4 either from the keyboard
 * action or from the end icon. The view model's state and event streams go to SearchStateHandler
 * kinds 0 and 1. Pull-to-refresh is styled but turned off for the user. The pager adapter and tab
 * mediator are public fields that this class never assigns.
 */
package dbl.play.ui.search

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivitySearchBinding
import app.callbacks.SearchPagerAdapter
import app.callbacks.SearchStateHandler
import app.detail.ClickHandler
import dbl.play.R
import toast.Toasts
import app.util.setupToolbar as setupActionBar
import ui.bindIconAndText

class SearchActivity : AppCompatActivity() {
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    private val viewModel: SearchViewModel by viewModels()

    var adapter: SearchPagerAdapter? = null

    var mediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // run hands back the binding itself after making its root the content view.
        val view = binding.run {
            setContentView(root)
            return@run this
        }

        setupActionBar(view.header.toolbar, getString(R.string.title_search), true)

        // Disabled, so no pull gesture starts a refresh; 350 is the pull distance in pixels.
        with(view.swipeRefresh) {
            setColorSchemeResources(R.color.blue)
            isEnabled = false
            setDistanceToTriggerSync(350)
        }

        // The keyboard action and the end icon both search the current text (ClickHandler kind 4:
        // three characters at least).
        val handleClick = {
            ClickHandler(4, view, this@SearchActivity)()
        }

        // Returning true consumes every editor action, whatever its action id.
        view.searchInput.editText?.setOnEditorActionListener { _, _, _ ->
            handleClick()
            true
        }
        view.searchInput.setEndIconOnClickListener { handleClick() }

        // Focused at once, so the user can type without tapping the field.
        view.searchInput.requestFocus()


        view.emptyState.bindIconAndText(2131231399, getString(R.string.message_search_empty))

        with(viewModel) {
            // Both observers use this activity as their lifecycle owner, and each update gets a
            // fresh handler: kind 0 for states, kind 1 for events.
            state.observe(this@SearchActivity) { uiState ->
                SearchStateHandler(this@SearchActivity, 0)(uiState)
            }
            event.observe(this@SearchActivity) { uiEvent ->
                SearchStateHandler(this@SearchActivity, 1)(uiEvent)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
