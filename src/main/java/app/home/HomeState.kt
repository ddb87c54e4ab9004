/*
 * Holds an immutable snapshot of everything the home screen shows, used as its UiState. Changes
 * are made by copying the snapshot with some fields replaced, as HomeStateUpdate does for the
 * account.
 */
package app.home

import app.once.UiState

import dbl.play.domain.home.HomeBanner
import dbl.play.domain.home.HomeStore
import dbl.play.model.auth.Account
import dbl.play.model.quest.Quest

data class HomeState(
    val account: Account?,
    val mainMenu: List<MainMenu>,
    val inboxUnreadCount: Int,
    val exploreBadge: Int,
    val quest: Quest?,
    val premiumBanners: List<HomeBanner.Banner>?,
    val featuredNews: List<Any>?,
    val livestreams: List<Any>?,
    val featuredGallery: List<Any>?,
    val featuredProducts: List<HomeStore>?,
    val regularBanners: List<HomeBanner.Banner>?,
    val videos: List<Any>?,
    val latestNews: List<Any>?,
    val status: SchoolFlag,
) : UiState
