package app.order.state

/** What the full statistics screen asks of its view model. */
sealed class AcademyFullStatisticsAction {
    /** Load the statistics again, as on a pull to refresh. */
    object LoadStatistics : AcademyFullStatisticsAction()
}
