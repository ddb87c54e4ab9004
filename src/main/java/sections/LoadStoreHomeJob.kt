package sections

import dbl.play.core.domain.DataResult

class LoadStoreHomeJob(private val viewModel: StoreHomeViewModel) {

    suspend fun run() {
        // LOADING is set first, so the spinner shows before the fetch suspends.
        viewModel.setState { it.copy(status = StoreHomeStatus.LOADING) }

        val result = viewModel.repository.fetchStoreHome()
        when (result) {
            is DataResult.Success -> {
                // This throws if a success result carries null data.
                val data = result.data!!

                // DefaultSection always comes first.
                val sections = arrayListOf<Section>(DefaultSection)

                // The banner and trending sections are left out when empty. Categories are always
                // added, even when empty.
                if (data.banners.isNotEmpty()) {
                    sections += BannerSection(data.banners.map { BannerItem(it.id, it.name, it.imagePath, it.url) })
                }
                sections += CategorySection(data.categories.map { CategoryItem(it.id, it.name, it.imagePath) })
                if (data.trending.isNotEmpty()) {
                    sections += TrendingSection(data.trending.map {
                        SubSection(it.title, it.items.mapTo(ArrayList<TrendingItem>()) { item ->
                            TrendingItem(item.id, item.name, item.imagePath, item.price, item.originalPrice, item.promoLabel?.text)
                        })
                    })
                }

                viewModel.setState { it.copy(sections = sections, status = StoreHomeStatus.LOADED) }
            }
            is DataResult.Error -> {
                val message = result.message
                // On error the status still becomes LOADED so the spinner stops, and the previous
                // sections stay on screen.
                viewModel.setState { it.copy(status = StoreHomeStatus.LOADED) }
                // A toast is shown only when the error carries a message.
                message?.let { viewModel.setEvent(ToastEvent(it)) }
            }
        }
    }

}
