/*
 * Loads one school's profile for SchoolDetailViewModel: it sets a loading state, fetches the
 * profile by the owner's id, and on success maps it into a School, stores it and logs a
 * profile-view event; on error it sets an error state and may show a toast. invoke only forwards
 * to load, so the loader fits the signature of a coroutine block run in a CoroutineScope.
 */
package app.school

import androidx.core.os.bundleOf
import app.loading.LoadingStateReducer
import app.profile.DispatchingLambda
import app.customerservice.CustomerServiceErrorMapper
import com.bumptech.glide.c_2
import dbl.play.core.domain.DataResult
import dbl.play.domain.school.SchoolProfile
import kotlinx.coroutines.CoroutineScope

class SchoolProfileLoader(private val owner: SchoolDetailViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        owner.setState(LoadingStateReducer(6))
        // fetchProfile suspends here; results other than Success or Error throw
        // NoWhenBranchMatchedException.
        val result = owner.dataSource.fetchProfile(owner.id)
        when (result) {
            is DataResult.Success<*> -> {
                val schoolProfile = result.data as SchoolProfile?
                val school: School?
                if (schoolProfile != null) {
                    val id = schoolProfile.id
                    val name = schoolProfile.name
                    val logo = schoolProfile.logo
                    val description = schoolProfile.description
                    val trivia = schoolProfile.statistics.trivia
                    val location = Location(
                        schoolProfile.formattedAddress.top,
                        schoolProfile.formattedAddress.bottom,
                        schoolProfile.city.name,
                        schoolProfile.province.name,
                        schoolProfile.lat,
                        schoolProfile.lng,
                    )
                    val honors = ArrayList(schoolProfile.honors.map { honor -> Honor(honor.label, honor.icon, honor.colors) })
                    val profileViews = schoolProfile.profileViews
                    val items = schoolProfile.statistics.items.map { item -> Item(item.label, item.value, item.icon) }
                    val statistics = Statistics(profileViews, ArrayList(items))
                    val npsn = Npsn(schoolProfile.npsn.number, schoolProfile.npsn.url)
                    // Unknown tab slugs are skipped.
                    val tabs = ArrayList<SchoolTab>()
                    // Slugs are matched to SchoolTab entries in the profile's order; a repeated
                    // slug adds the same tab again.
                    for (slug in schoolProfile.tabs) {
                        val tab = SchoolTab.entries.firstOrNull { it.slug == slug }
                        if (tab != null) {
                            tabs.add(tab)
                        }
                    }
                    school = School(id, name, logo, description, trivia, location, honors, statistics, npsn, tabs)
                } else {
                    school = null
                }
                owner.setState(DispatchingLambda(11, school))
                // The event uses the owner's id and source, not the id in the loaded profile.
                val bundle = bundleOf("school_id" to owner.id, "source" to owner.source)
                c_2.analytics.logEvent("school_profile_view", bundle)
            }
            is DataResult.Error -> {
                owner.setState(CustomerServiceErrorMapper(result, 1))
                val message = result.message
                // A null message leaves the error state in place without a toast.
                if (message != null) {
                    owner.setEvent(Toast(message))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
