package app.customerservice

import app.home.HomeState
import app.home.SchoolFlag
import dbl.play.model.customerservice.CustomerServiceCategory
import onboarding2.OnboardingState
import onboarding2.SuccessState

class CategoryStateReducer(
    private val type: Int,
    categories: List<*>?
) : Function1<Any, Any> {

    /**
     * The list goes into whichever state the type picks, so it is typed by the field it fills.
     * Only the HomeState fields take null; type 0 and the default need a list.
     */
    @Suppress("UNCHECKED_CAST")
    private val categories = categories as List<Nothing>?

    /**
     * Type 0 and the default build a fresh state from categories alone. Types 1 to 8 require a
     * HomeState and replace one field, keeping the rest.
     */
    override fun invoke(state: Any): Any {
        return when (type) {
            0 -> CustomerServiceState2.of(
                CustomerServiceStateHolder.INSTANCE_ONE,
                categories!!
            )
            // Types 1 and 6 make the same change.
            1 -> (state as HomeState).copy(livestreams = categories)
            2 -> (state as HomeState).copy(featuredNews = categories)
            3 -> (state as HomeState).copy(featuredProducts = categories)
            4 -> (state as HomeState).copy(featuredGallery = categories)
            5 -> (state as HomeState).copy(videos = categories)
            6 -> (state as HomeState).copy(livestreams = categories)
            7 -> (state as HomeState).copy(latestNews = categories)
            // Type 8 also sets status to SchoolFlag.IDLE.
            8 -> (state as HomeState).copy(livestreams = categories, status = SchoolFlag.IDLE)
            else -> OnboardingState(SuccessState(categories!!), categories)
        }
    }
}
