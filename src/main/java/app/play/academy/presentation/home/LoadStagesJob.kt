/*
 * Fills the PublicStages section for public and coach users with stage cards fetched through the
 * banners repository's fetchLatest, pairing them with the registration URL from the account passed
 * in at launch.
 */
package app.play.academy.presentation.home

import dbl.play.academy.data.remote.model.AccountResponse
import dbl.play.core.domain.DataResult

/**
 * The account is the profile fetched by the home load, captured when the job is created rather
 * than read from the session.
 */
class LoadStagesJob(
    private val viewModel: HomeViewModel,
    private val account: AccountResponse,
) {
    suspend fun run() {
        val result = viewModel.banners.fetchLatest()
        val sections = viewModel.currentState.sections?.toMutableList() ?: return
        val index = sections.indexOfFirst { it is PublicStages }
        // Both outcomes put a loaded section back at the same index, so the section is never
        // removed here.
        sections[index] = when (result) {
            is DataResult.Success -> {
                val value = result.data?.map { response ->
                    Stage(
                        age = response.age,
                        description = response.description,
                        logo = response.logo,
                        image = response.image,
                        bgColor = response.color
                    )
                }
                PublicStages(
                    stages = value,
                    registrationUrl = account.registrationUrl,
                    status = AttendanceScreen.LOADED
                )
            }

            is DataResult.Error -> {
                // On error the registration URL is dropped as well, so only a successful fetch
                // exposes it.
                PublicStages(
                    stages = null,
                    registrationUrl = null,
                    status = AttendanceScreen.LOADED
                )
            }
        }
        viewModel.setState { copy(sections = sections) }
    }
}
