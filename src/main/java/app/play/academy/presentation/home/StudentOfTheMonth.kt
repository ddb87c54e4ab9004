package app.play.academy.presentation.home

internal data class StudentOfTheMonth(val items: List<Student>?, val status: ViewBinders) : HomeSection() {
    /**
     * Builds a section with status only and null items.
     */
    constructor(status: ViewBinders) : this(null, status)

    override fun toString(): String = "SOTM(items=$items, status=$status)"
}
