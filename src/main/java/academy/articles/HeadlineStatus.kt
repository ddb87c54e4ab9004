package academy.articles

import app.play.academy.presentation.home.ViewBinders

/** Whether a row of the articles list is still a placeholder or shows what was loaded. */
internal sealed class HeadlineStatus : ViewBinders() {
    object Loading : HeadlineStatus()

    object Loaded : HeadlineStatus()
}
