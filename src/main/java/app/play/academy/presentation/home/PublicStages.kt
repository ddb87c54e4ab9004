package app.play.academy.presentation.home

internal data class PublicStages(
    val stages: List<StageItem>?,
    val registrationUrl: String?,
    val status: ViewBinders
) : HomeSection() {
    /**
     * The stages list is printed in full, so its length sets the log size.
     */
    override fun toString(): String =
        "Public(stages=$stages, registrationUrl=$registrationUrl, status=$status)"
}
