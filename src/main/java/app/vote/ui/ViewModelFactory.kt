/*
 * Resolves a view model each time it is invoked, with kind picking the class: 0 gives
 * VoteViewModel, 1 gives BaseMessage, and any other kind gives ParamsViewModel. The store comes
 * from the Fragment behind the owner provider, while the creation extras and scope come from this
 * factory's own fragment.
 */
package app.vote.ui

import app.vote.ui.VoteViewModel as CounterState
import androidx.fragment.app.Fragment
import app.vote.ui2.ParamsViewModel
import app.util2.AppUtils as ViewModelResolver
import app.dispatch3.DateFormatUtil
import vote.history.BaseMessage

/** T is the view model type that kind selects; the caller's property gives it. */
class ViewModelFactory<T>(private val fragment: Fragment, private val ownerProvider: () -> Any?, private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // The provider is cast, not invoked, so only a FragmentOwnerProvider wrapping a Fragment
        // works; anything else throws ClassCastException.
        val viewModelStore = ((ownerProvider as FragmentOwnerProvider).callbacks as Fragment).viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val qualifier = DateFormatUtil.getScope(fragment)
        return when (kind) {
            0 -> ViewModelResolver.createViewModel(CounterState::class, viewModelStore, extras, null, qualifier, null)
            1 -> ViewModelResolver.createViewModel(BaseMessage::class, viewModelStore, extras, null, qualifier, null)
            else -> ViewModelResolver.createViewModel(ParamsViewModel::class, viewModelStore, extras, null, qualifier, null)
        } as T
    }
}
