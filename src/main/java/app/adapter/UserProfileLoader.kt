/*
 * Fetches a user's public profile and turns it into the sectioned lists the profile screen shows.
 * It marks the view model as loading and calls searchEvents on the view model's source with the
 * user id and actionText. It then builds the achievement, gallery, competition, match and voting
 * lists and stores them with setProfile in one state update. As a suspend (CoroutineScope) ->
 * Unit, an instance can be passed directly to a coroutine builder, and the scope argument itself
 * is unused.
 */
package app.adapter

import androidx.core.os.bundleOf
import app.util.formatDate
import com.bumptech.glide.c_2
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope

class UserProfileLoader(
    private val viewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.setState { setLoading() }

        val result = viewModel.source.searchEvents(
            viewModel.userId,
            type = viewModel.actionText
        )

        when (result) {
            is DataResult.Success -> {
                val data = result.data
                if (data == null) {
                    return
                }

                // Achievements stay a plain list without year headers, unlike the four sections
                // below.
                val achievements = data.achievements.map { achievement ->
                    Achievement(
                        achievement.id,
                        achievement.title,
                        achievement.subtitle,
                        achievement.description,
                        achievement.image
                    )
                }

                // Each section lists a year header followed by that year's entries
                val galleries = ArrayList<Any>()
                // Each year adds its HeaderItem before its albums. Two years with 2 and 1 albums
                // therefore give five entries: header, album, album, header, album. A year's
                // header is still added even if all of its albums are dropped.
                for (item in data.galleries) {
                    galleries.add(HeaderItem(item.year))
                    // An album whose date formatDate cannot convert is left out.
                    galleries.addAll(item.items.mapNotNull { album ->
                        Album(
                            album.id,
                            album.title,
                            album.thumbnail,
                            album.totalPhotos,
                            formatDate(album.date, album.dateFormat, "dd MMMM yyyy") ?: return@mapNotNull null
                        )
                    })
                }

                // Competitions carry no date, so every entry is kept, and a missing achievement
                // gives a null name.
                val competitions = ArrayList<Any>()
                for (item in data.competitions) {
                    competitions.add(HeaderItem(item.year))
                    competitions.addAll(item.items.map { competition ->
                        Competition(
                            competition.id,
                            competition.name,
                            competition.type.name,
                            competition.team.name,
                            competition.team.role.name,
                            competition.achievement?.name
                        )
                    })
                }

                val matches = ArrayList<Any>()
                for (item in data.matches) {
                    matches.add(HeaderItem(item.year))
                    // A match date that cannot be formatted throws.
                    matches.addAll(item.items.map { match ->
                        MatchItem(
                            match.id,
                            match.name,
                            match.type.name,
                            match.team.name,
                            match.team.role.name,
                            formatDate(match.dateTime, match.dateFormat, "dd MMMM yyyy HH:mm")!!
                        )
                    })
                }

                val votings = ArrayList<Any>()
                for (item in data.votings) {
                    votings.add(HeaderItem(item.year))
                    votings.addAll(item.items.map { vote ->
                        VoteItem(
                            vote.id,
                            vote.title,
                            vote.thumbnail,
                            vote.theme,
                            vote.rank,
                            vote.status
                        )
                    })
                }

                // Only the four sectioned lists decide this status. When all of them are empty,
                // the state gets ProfileErrorState with the result's message, even if achievements
                // were returned. Otherwise it is PlaceholderState.EMPTY.
                val contentStatus = if (data.competitions.isEmpty() && data.galleries.isEmpty() &&
                    data.matches.isEmpty() && data.votings.isEmpty()
                ) {
                    ProfileErrorState(result.message)
                } else {
                    PlaceholderState.EMPTY
                }

                viewModel.setState {
                    setProfile(data, achievements, galleries, competitions, matches, votings, contentStatus)
                }
                // The event is sent only after the state holds the profile. Its bundle carries the
                // loaded user id and the view model's subTitle as source.
                c_2.a.logEvent(
                    "user_public_profile_view",
                    bundleOf("user_id" to data.id, "source" to viewModel.subTitle)
                )
            }

            is DataResult.Error -> {
                // A failure clears the profile through setEmpty and, when the error has a message,
                // sends it as a ShareEvent.
                viewModel.setState { setEmpty() }
                result.message?.let {
                    viewModel.setEvent(
                        ShareEvent(message = it)
                    )
                }
            }
        }
    }
}
