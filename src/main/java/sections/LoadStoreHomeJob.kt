/*
 * Loads the store home once for StoreHomeViewModel. It marks the state LOADING, fetches from the
 * view model's repository, then either builds the section list and marks it LOADED, or on error
 * marks it LOADED and may raise a toast. It runs either as a suspend function taking a
 * CoroutineScope or by calling run directly.
 */
package sections

import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadStoreHomeJob(
    private val viewModel: StoreHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.setState { copy(status = StoreHomeStatus.LOADING) }

        val result = viewModel.repository.fetchSortOptions()
        when (result) {
            is DataResult.Success -> {
                // A Success with null data throws NullPointerException here.
                val data = result.data!!

                // DefaultSection always comes first. Banners and trending are added only when
                // non-empty, but categories are always added. For example, no banners, 2
                // categories and 1 trending group give [DefaultSection, CategorySection,
                // TrendingSection].
                val sections = arrayListOf<Section>(DefaultSection.instance)

                if (data.banners.isNotEmpty()) {
                    sections += BannerSection(data.banners.mapTo(ArrayList()) { BannerItem(it.id, it.name, it.imagePath, it.url) })
                }
                sections += CategorySection(data.categories.mapTo(ArrayList()) { CategoryItem(it.id, it.name, it.imagePath) })
                if (data.trending.isNotEmpty()) {
                    sections += TrendingSection(data.trending.mapTo(ArrayList()) {
                        SubSection(it.title, it.items.mapTo(ArrayList<TrendingItem>()) { item ->
                            TrendingItem(item.id, item.name, item.imagePath, item.price, item.originalPrice, item.promoLabel?.text)
                        })
                    })
                }

                viewModel.setState { copy(sections = sections, status = StoreHomeStatus.LOADED) }
            }
            is DataResult.Error -> {
                val message = result.message
                // On error the previous sections stay and only the status changes; a null message
                // shows no toast.
                viewModel.setState { copy(status = StoreHomeStatus.LOADED) }
                message?.let { viewModel.setEvent(ToastEvent(it)) }
            }
        }
    }

}
