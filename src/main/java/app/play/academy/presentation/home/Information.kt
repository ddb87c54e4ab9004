/*
 * Home section with optional articles and a status that defaults to ReportScreen.LOADING.
 */
package app.play.academy.presentation.home

internal data class Information(val articles: List<Article>? = null, val status: ViewBinders = ReportScreen.LOADING) : HomeSection()
