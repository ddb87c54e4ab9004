/*
 * Runs the full home load: it sets the status to GalleryScreen.EMPTY, fetches the profile, saves
 * it to AcademySession, builds the section list with placeholders, then launches one loader per
 * section in viewModelScope so they fill in independently and in no fixed order. A failed profile
 * fetch sets the ERROR status and shows its message as a toast, and no loaders run.
 */
package app.play.academy.presentation.home

import androidx.lifecycle.viewModelScope
import dbl.play.academy.domain.model.AcademySession
import dbl.play.academy.domain.model.UserRole
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.launch

class LoadHomeDataJob(private val viewModel: HomeViewModel) {
    suspend fun run() {
        viewModel.setState { copy(status = GalleryScreen.EMPTY) }
        when (val result = viewModel.account.fetchProfile()) {
            is DataResult.Success -> {
                // A pending deep link is only opened while an account is signed in.
                val hasAccount = AcademySession.account != null
                if (hasAccount) {
                    viewModel.deepLink?.let { url ->
                        viewModel.setEvent(OpenDeepLink(url))
                        viewModel.deepLink = null
                    }
                }
                val profile = result.data!!
                AcademySession.save(profile)
                viewModel.setState {
                    // The first section depends on role: public and coach users get the
                    // PublicStages placeholder, while a parent gets a Student card for the
                    // selected student, or no first section when none is selected.
                    val first = when (profile.role) {
                        UserRole.PUBLIC -> PublicStages()
                        UserRole.PARENT -> {
                            AcademySession.selectedStudent?.let { student ->
                                Student(
                                    name = student.name,
                                    thumbnail = student.avatar,
                                    stageLogo = student.stage.logo,
                                    branch = student.branch.name
                                )
                            }
                        }
                        UserRole.COACH -> PublicStages()
                    }
                    val items = buildList {
                        first?.let { add(it) }
                        add(Banners())
                        add(Information())
                        add(Gallery())
                        // Public users get a StudentOfTheMonth already in the EMPTY status. The
                        // loader that would fill it only runs for users who are neither public nor
                        // coach.
                        if (profile.isPublicUser()) {
                            add(StudentOfTheMonth(StatisticScreen.EMPTY))
                        } else {
                            add(StudentOfTheMonth())
                        }
                    }
                    copy(sections = items, status = GalleryScreen.DEFAULT)
                }
                // Sections are set above first, because every loader returns early while
                // sections is null.
                if (profile.isPublicUser() || profile.isCoachUser()) {
                    viewModel.viewModelScope.launch { LoadStagesJob(viewModel, profile).run() }
                } else {
                    viewModel.viewModelScope.launch { LoadSotmStudentsJob(viewModel).run() }
                }
                // These three loaders run for every role alongside the stage or student loader.
                // Each writes only its own section, and on failure drops it or leaves it according
                // to its own rule.
                viewModel.viewModelScope.launch { LoadBannersJob(viewModel).run() }
                viewModel.viewModelScope.launch { LoadArticlesJob(viewModel).run() }
                viewModel.viewModelScope.launch { LoadAlbumsJob(viewModel).run() }
            }

            is DataResult.Error -> {
                viewModel.setState { copy(status = GalleryScreen.ERROR) }
                result.message?.let { viewModel.setEvent(ShowToast(it)) }
            }
        }
    }
}
