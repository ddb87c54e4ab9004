package app.interests

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.dispatch3.DateFormatUtil
import app.listing2.ScoreBundle
import app.match.MatchViewModel
import app.school.matches.PagedViewModel
import app.school2.SchoolViewModel
import app.util2.AppUtils
import kotlin.reflect.KClass

/**
 * Makes a fragment's view model on first use, from the fragment's Koin scope. [ownerProducer]
 * gives the store owner that keeps it, [parameters] its constructor parameters, and [kind] its
 * class: 4 SchoolViewModel, 6 PagedViewModel, 8 ScoreBundle, 10 MatchViewModel.
 */
class LazyFactory<T>(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any?,
    private val parameters: () -> Any?,
    private val kind: Int
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        @Suppress("UNCHECKED_CAST")
        val viewModelClass = when (kind) {
            4 -> SchoolViewModel::class
            6 -> PagedViewModel::class
            8 -> ScoreBundle::class
            else -> MatchViewModel::class
        } as KClass<ViewModel>
        val owner = ownerProducer() as ViewModelStoreOwner
        return AppUtils.createViewModel(
            viewModelClass, owner.viewModelStore, fragment.defaultViewModelCreationExtras, null,
            DateFormatUtil.getScope(fragment), parameters
        ) as T
    }
}
