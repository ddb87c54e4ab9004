package belsaza

import androidx.fragment.app.Fragment
import app.lanrevo.gifts.GiftsViewModel
import scope.qualifierOf
import app.util2.AppUtils

// Resolves the view model picked by index from the store of the fragment handed out by ownerProducer.
class ViewModelInitializer(
    private val owner: Fragment,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: () -> Any?,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Index 0 resolves CounterViewModel; every other index resolves GiftsViewModel.
        return when (index) {
            0 -> {
                // ownerProducer must be a FragmentProvider whose component is a Fragment, or these
                // casts throw. The store comes from that fragment, while the extras and qualifier
                // come from owner.
                val objPassportId = (ownerProducer as FragmentProvider).component as Fragment
                AppUtils.createViewModel(
                    CounterViewModel::class,
                    objPassportId.viewModelStore,
                    owner.defaultViewModelCreationExtras,
                    null,
                    qualifierOf(owner),
                    extrasProducer
                )
            }

            else -> {
                val giftsViewModel = (ownerProducer as FragmentProvider).component as Fragment

                AppUtils.createViewModel(
                    GiftsViewModel::class,
                    giftsViewModel.viewModelStore,
                    owner.defaultViewModelCreationExtras,
                    null,
                    qualifierOf(owner),
                    extrasProducer
                )
            }
        }
    }
}
