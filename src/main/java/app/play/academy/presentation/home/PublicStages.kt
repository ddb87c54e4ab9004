/*
 * Home section with optional stages and an optional registration URL, plus a status that defaults
 * to AttendanceScreen.LOADING.
 */
package app.play.academy.presentation.home

internal data class PublicStages(
    val stages: List<Stage>? = null,
    val registrationUrl: String? = null,
    val status: ViewBinders = AttendanceScreen.LOADING
) : HomeSection() {
    /**
     * Prints as Public rather than PublicStages.
     */
    override fun toString(): String =
        "Public(stages=$stages, registrationUrl=$registrationUrl, status=$status)"
}
