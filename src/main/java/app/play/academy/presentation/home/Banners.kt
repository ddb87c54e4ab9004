/*
 * Home section carrying banner items, which default to a null list.
 */
package app.play.academy.presentation.home

internal data class Banners(val items: List<BannerItem>? = null) : HomeSection()
