/*
 * Shows one school's detail screen, driven by a view model built from the parameters that
 * SchoolDetailFactory kind 0 returns. Each state that carries a school fills the header and the
 * honors list. It also rebuilds the pager with one fragment per school tab and labels the tab
 * strip from the same list. Each one-off event is shown as a toast. onCreate checks for the "id"
 * extra, pins the toolbar and attaches the honors adapter that later states fill.
 */
package dbl.play.ui.school.detail

import app.school.ActionDispatcher
import app.school.SchoolDetailFactory
import app.school.SchoolDetailState
import app.school.SchoolDetailViewModel
import app.school.Toast as Toast2
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import checks.IntentChecks
import coil.load
import com.bumptech.glide.d_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivitySchoolDetailTabBinding
import dbl.play.R
import coroutines.CoroutineLauncher as Formats
import app.mvi.StateActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import toast.Toasts
import ui.binding.DelegateListAdapter
import app.once.UiEvent
import app.once.UiState
import app.util.setupToolbar

class SchoolDetailTabActivity : StateActivity() {
    /**
     * Inflated on first use; NONE skips synchronisation, so the binding must only be read from one
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySchoolDetailTabBinding.inflate(layoutInflater)
    }

    /**
     * Kept so that each new state can detach the previous mediator before a new one is attached to
     * the same tabs and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    override val viewModel: SchoolDetailViewModel by viewModel {
        SchoolDetailFactory(this, 0).invoke() as ParametersHolder
    }

    @Suppress("UNCHECKED_CAST")
    private val adapter = lazy {
        SchoolDetailFactory(this, 1).invoke() as DelegateListAdapter<Any>
    }

    /**
     * Each event is taken as a Toast2, and its message is shown through Toasts kind 0.
     */
    override fun renderState(event: UiEvent) {
        val toast = event as Toast2
        Toasts.show(0, this, toast.message)
    }

    /**
     * A state whose school is null leaves the screen as it is.
     */
    override fun handleEvent(state: UiState) {
        (state as SchoolDetailState).school?.let { school ->
            with(binding) {

                image.load(school.logo)

                title.text = school.name
                // Replaces the list in the adapter attached in onCreate.
                adapter.value.submitList(school.honors as List<Any>)


                val address = school.location
                // For city "A" and province "B" the label reads "A, B".
                label.text = "${address.city}, ${address.province}"

                val formatNumber = Formats.formatNumber(school.statistics.viewCount)
                subtitle.text = "Profile views $formatNumber"

                // One fragment page per school tab
                val tabList = school.tabs
                // Detached first, so the old mediator stops following the pager before the pager
                // is given the new tab list.
                tabMediator?.detach()
                // Gives the pager tabList.size pages; for each position the lambda builds that
                // tab's fragment through ActionDispatcher kind 0, with the tab list and school.
                d_2.a(pager, supportFragmentManager, lifecycle, tabList.size) {
                    ActionDispatcher(0, tabList, school).invoke(it) as Fragment
                }

                // With both flags true, the mediator reloads the tab titles when the pager's
                // adapter changes and scrolls smoothly on tab taps; no tabs appear until attach()
                // runs.
                tabMediator = TabLayoutMediator(tabs, pager, true, true) { tab, position ->
                    tab.text = tabList[position].title
                }.also { it.attach() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            setContentView(root)

            // Checks the launching intent for the "id" extra, which SearchActivityLegacy puts when
            // it opens this screen.
            IntentChecks.checkExtra(this@SchoolDetailTabActivity, intent.hasExtra("id"))
            val toolbar1 = header.toolbar
            // Scroll flags of 0 keep the toolbar pinned instead of letting it scroll away with the
            // app bar.
            toolbar1.layoutParams = (toolbar1.layoutParams as AppBarLayout.LayoutParams).apply {
                scrollFlags = 0
            }
            setupToolbar(toolbar1, getString(R.string.title_school_detail), true)

            // Attached once here, so later states only submit new lists to it.
            recyclerView.adapter = adapter.value
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow goes back through the dispatcher, but the result of super is still
        // returned.
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
