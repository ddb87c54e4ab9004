/*
 * Routes clicks from many different screens through one View.OnClickListener. The constructor
 * fixes an integer action id plus two untyped objects, and onClick picks a branch by that id,
 * casts target and argument to the types that branch expects, and acts on them. Most branches hand
 * the argument to a callback held in target. Others open a link, start an activity, send a command
 * through BasePlayerController, or toggle a photo's like state and refresh its caption. The
 * listener holds nothing beyond the three constructor values, so each click reruns its branch from
 * scratch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.actions

import android.net.Uri
import android.view.View
import app.callbacks.SearchItemClickAction
import app.callbacks.SearchResultHandler
import app.home.HomeFragment
import app.home.HomeSectionClickHandler
import app.home.MainMenuItem
import app.listing2.SchoolRostersFragment
import app.permission.ui.PermissionDialog
import app.school.Album
import app.school.RosterItem
import app.school.School2
import app.school.Vote
import app.school3.SchoolVotesFragment
import app.viewholder.ExploreClickListener
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.play_billing.z_2
import com.google.android.material.button.MaterialButton
import competition.CompetitionViewHolder
import dbl.play.domain.SearchResponse
import dbl.play.domain.explore.Explore
import dbl.play.domain.home.HomeBanner
import dbl.play.domain.home.HomeStore
import dbl.play.domain.inbox.Inbox
import dbl.play.model.ContentRepository
import dbl.play.model.livestream.LiveStream
import dbl.play.model.match.Competition
import dbl.play.model.news.News
import dbl.play.model.photo.Photo
import dbl.play.model.photo.PhotoAlbum
import dbl.play.model.video.LocalVideo
import dbl.play.ui.gallery.album.detail.AlbumDetailActivity
import dbl.play.ui.gallery.photo.PhotoDetailActivity
import dbl.play.ui.inbox.detail.InboxDetailActivity
import dbl.play.ui.match.detail.MatchDetailTabActivity
import deeplink.DeepLinkRouter
import count.CountFormatter
import gun0912.tedimagepicker.zoom.TedImageZoomActivity
import app.deeplink.BasePlayerController
import app.deeplink2.UserLink
import app.route.TopicRoute as VoteLaunch
import navigation.MenuNavigator
import network.NetworkUtils
import gun0912.tedimagepicker.adapter.MediaAdapter
import gun0912.tedimagepicker.adapter.MediaAdapter.ImageViewHolder as MediaViewHolder
import gun0912.tedimagepicker.adapter.SelectedMediaAdapter as UriAdapter
import gun0912.tedimagepicker.adapter.SelectedMediaAdapter.MediaViewHolder as UriViewHolder
import prefs.AuthSessionManager
import school.SchoolAlbumsFragment
import transition.SceneTransitions

/**
 * The creator must pair actionId with a target and argument of exactly the types its branch casts
 * to. A wrong pairing fails with ClassCastException at click time, not at construction. Any id
 * outside 0 to 28, negative ones included, falls to the last branch.
 */
class ClickActionListener(
    val actionId: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {

    /**
     * The clicked view is used only by branch 1, which passes it on to the holder's listener.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // These casts stand alone as statements. Kotlin then smart-casts target and
                // argument, which is what lets the next two lines call dismiss and finish on them.
                target as PermissionDialog
                argument as android.app.Activity
                target.dismiss()
                argument.finish()
            }

            1 -> {
                (target as CompetitionViewHolder).apply {
                    // adapterPosition is read when the click happens, so the listener gets the
                    // holder's current position rather than one captured when this listener was
                    // built.
                    listener.onItemAction(adapterPosition, view, argument as Competition)
                }
            }

            2 -> {
                // Nothing opens if the school's npsn url is null, or if the parsed Uri or the
                // button's context is null. Only when all three are present does DeepLinkRouter
                // get the link.
                val website = (target as School2).npsn.url
                if (website != null) {
                    val uri = Uri.parse(website)
                    if (uri != null) {
                        val context = (argument as MaterialButton).context
                        if (context != null) {
                            DeepLinkRouter.open(context, uri)
                        }
                    }
                }
            }

            // Branches 3 to 5 share one ExploreClickListener and differ only in which Explore item
            // type the argument must be.
            3 -> {
                (target as ExploreClickListener).invoke(argument as Explore.Galleries.Item)
            }

            4 -> {
                (target as ExploreClickListener).invoke(argument as Explore.Statistics.Item)
            }

            5 -> {
                (target as ExploreClickListener).invoke(argument as Explore.Tickets.Item)
            }

            6 -> {
                (target as SearchResultHandler).invoke(argument as PhotoAlbum)
            }

            7 -> {
                // requireContext throws if the fragment is not attached, so this branch assumes
                // the fragment is still on screen. Branches 11 and 20 instead skip the click on a
                // null context.
                val fragment = target as SchoolAlbumsFragment
                val context = fragment.requireContext()
                fragment.startActivity(z_2.m((argument as Album).id, context, "School Profile"))
            }

            8 -> {
                // matchId is force-unwrapped and converted with toInt, so the album must carry a
                // match id here. For example, a matchId of 42 opens the match detail screen for 42
                // with the source label Gallery.
                val matchId = (argument as PhotoAlbum).matchId!!.toInt()
                val activity = target as AlbumDetailActivity
                activity.startActivity(MatchDetailTabActivity.createIntent(matchId, activity, "Gallery"))
            }

            9 -> {
                val activity = target as PhotoDetailActivity
                // The checks run in order. Without a connection nothing else is tried, a
                // logged-out user goes to a separate call, and only a connected, logged-in user
                // reaches the like toggle.
                if (!NetworkUtils.isConnected(activity)) {
                    e_2.N(activity)
                } else if (!AuthSessionManager.isLoggedIn()) {
                    z_2.k(activity, 3, null)
                } else {
                    val photo = argument as Photo
                    // The repository call uses the presenter's photo contentId, while the flag is
                    // flipped on the argument photo. If the presenter holds no photo, the flag
                    // still flips. The event name records which way the toggle went, keyed by the
                    // photo id.
                    if (photo.isLiked) {
                        activity.presenter.photo?.let { ContentRepository.unlike(it.contentId) }
                        photo.isLiked = false
                        val bundle = X1_2.d("photo_id" to photo.id)
                        c_2.a.logEvent("photo_unlike", bundle)
                    } else {
                        activity.presenter.photo?.let { ContentRepository.like(it.contentId) }
                        photo.isLiked = true
                        val bundle = X1_2.d("photo_id" to photo.id)
                        c_2.a.logEvent("photo_like", bundle)
                    }
                    val likeCount = activity.binding.caption
                    // Liked and not-liked icons
                    likeCount.setCompoundDrawablesWithIntrinsicBounds(if (photo.isLiked) 2131231447 else 2131231451, 0, 0, 0)
                    // The caption text is rebuilt from photo.totalLikes right after the icon is
                    // swapped, so the icon and the count both come from the same photo object.
                    likeCount.text = CountFormatter.format(photo.totalLikes)
                }
            }

            10 -> {
                val context = (target as HomeFragment).requireContext()
                // The menu item's link is handed to MenuNavigator with the source label Main Menu,
                // using the home fragment's attached context.
                MenuNavigator.open((argument as MainMenuItem).link, context, "Main Menu")
            }

            11 -> {
                val id = (argument as RosterItem).id
                val fragment = target as SchoolRostersFragment
                // Here the context is read as nullable, so a click arriving after the fragment
                // detaches is dropped rather than throwing.
                val context = fragment.context
                if (context != null) {
                    BasePlayerController.sendCommand(UserLink(context, id, source = "School Profile"))
                }
            }

            // Branches 12 to 18 all forward to one HomeSectionClickHandler. The id only decides
            // which type the argument is cast to before the handler is invoked, and two of these
            // ids take News.
            12 -> {
                (target as HomeSectionClickHandler).invoke(argument as HomeBanner.Banner)
            }

            13 -> {
                (target as HomeSectionClickHandler).invoke(argument as News)
            }

            14 -> {
                (target as HomeSectionClickHandler).invoke(argument as PhotoAlbum)
            }

            15 -> {
                (target as HomeSectionClickHandler).invoke(argument as News)
            }

            16 -> {
                (target as HomeSectionClickHandler).invoke(argument as LiveStream)
            }

            17 -> {
                (target as HomeSectionClickHandler).invoke(argument as HomeStore.Item)
            }

            18 -> {
                (target as HomeSectionClickHandler).invoke(argument as LocalVideo)
            }

            19 -> {
                // This follows the same null-guarded flow as branch 2, but the url comes from the
                // Vote held in target while the button is the argument.
                val url = (target as Vote).url
                if (url != null) {
                    val uri = Uri.parse(url)
                    if (uri != null) {
                        val context = (argument as MaterialButton).context
                        if (context != null) {
                            DeepLinkRouter.open(context, uri)
                        }
                    }
                }
            }

            20 -> {
                val fragment = target as SchoolVotesFragment
                val context = fragment.context
                if (context != null) {
                    val vote = argument as Vote
                    // The launch carries the vote id, candidate id and theme, with School Profile
                    // as the source.
                    BasePlayerController.sendCommand(VoteLaunch(context, vote.id, vote.candidateId, vote.theme, "School Profile"))
                }
            }

            // Branches 21 to 26 send each SearchResponse subtype to the same
            // SearchItemClickAction.
            21 -> {
                (target as SearchItemClickAction).invoke(argument as SearchResponse.Album)
            }

            22 -> {
                (target as SearchItemClickAction).invoke(argument as SearchResponse.Match)
            }

            23 -> {
                (target as SearchItemClickAction).invoke(argument as SearchResponse.News)
            }

            24 -> {
                (target as SearchItemClickAction).invoke(argument as SearchResponse.School)
            }

            25 -> {
                (target as SearchItemClickAction).invoke(argument as SearchResponse.User)
            }

            26 -> {
                (target as SearchItemClickAction).invoke(argument as SearchResponse.Vote)
            }

            27 -> {
                // Only a null link is guarded against. The parsed Uri is force-unwrapped before
                // opening, with the InboxDetailActivity itself as the context.
                val link = (target as Inbox).link
                if (link != null) {
                    val uri = Uri.parse(link)
                    DeepLinkRouter.open(argument as InboxDetailActivity, uri!!)
                }
            }

            28 -> {
                val adapter = target as MediaAdapter
                val holder = argument as MediaViewHolder
                // -1 means the holder is no longer bound to a position
                val position = holder.adapterPosition.takeIf { it != -1 }
                if (position != null) {
                    // The item is looked up at click time, so the zoom screen shows whatever the
                    // adapter holds at that position now, even if items moved since binding.
                    val item = adapter.getItem(position)
                    val image = holder.itemView.findViewById<View>(gun0912.tedimagepicker.R.id.iv_image)
                    // The uri string is passed as the name for the shared-element transition built
                    // below.
                    val name = item.uri.toString()
                    // This cast assumes the holder's view was inflated with an Activity context.
                    // Launching with transition options needs that activity.
                    val activity = holder.itemView.context as android.app.Activity
                    // Shared-element transition from the thumbnail to the zoom screen
                    val options = SceneTransitions.make(activity, image, name).toBundle()
                    val uri = item.uri
                    val intent = TedImageZoomActivity.getIntent(activity, uri)
                    activity.startActivity(intent, options)
                }
            }

            else -> {
                // This branch is reached for any id not matched above, so the target must be the
                // selected-media adapter and the argument its holder.
                val adapter = target as UriAdapter
                val holder = argument as UriViewHolder
                // -1 means the holder is no longer bound to a position
                val position = holder.adapterPosition.takeIf { it != -1 }
                if (position != null) {
                    val item = adapter.getItem(position)
                    // With no clear listener set, the click does nothing.
                    adapter.onClearClickListener?.invoke(item)
                }
            }
        }
    }
}
