/*
 * Holds the academy home state, starting from an empty AcademyHomeState, plus the repositories
 * that the load jobs read through it. Construction starts the first load and logs the academy_home
 * event. loadHome reruns the whole load in viewModelScope, and deepLink stays mutable so that load
 * can clear it once opened.
 */
package app.play.academy.presentation.home

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.once.UiEvent
import app.repository2.CodeRepository
import app.repository2.ItemRepository
import app.repository2.ProfileRepository
import app.repository2.SettingsRepository2
import app.repository2.SummaryRepository
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch

class HomeViewModel(
    var deepLink: Uri?,
    val banners: SettingsRepository2,
    val articles: SummaryRepository,
    val account: ProfileRepository,
    val albums: CodeRepository,
    val sotmStudents: ItemRepository,
) : MviViewModel<AcademyHomeState, UiEvent>(AcademyHomeState()) {

    init {
        loadHome()
        c_2.a.logEvent("academy_home", AcademyHomeScreen.PARAMS)
    }

    fun loadHome() {
        viewModelScope.launch {
            LoadHomeDataJob(this@HomeViewModel).run()
        }
    }
}
