/*
 * Student-of-the-month section; the constructor that takes only a status leaves items null, and
 * the section prints as SOTM.
 */
package app.play.academy.presentation.home

internal data class StudentOfTheMonth(val items: List<StageItem>? = null, val status: ViewBinders = StatisticScreen.LOADING) : HomeSection() {
    constructor(status: ViewBinders) : this(null, status)

    override fun toString(): String = "SOTM(items=$items, status=$status)"
}
