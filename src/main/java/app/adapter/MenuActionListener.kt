/*
 * Supplies the toolbar menu for three screens, chosen by type: 0 for a public profile, 1 for a
 * photo detail, and any other value for a short video detail. Each type inflates the same profile
 * menu, and only the share item does anything when selected. Selection handling casts the host
 * activity to the screen class for its type, so a type that does not match the activity throws
 * ClassCastException.
 */
package app.adapter

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import app.callback2.MediaDownloadUtils
import app.deeplink2.UserLink
import app.shortvideo.ShareShortVideoLink
import app.callback2.TextListener
import dbl.play.R
import dbl.play.ui.gallery.photo.PhotoDetailActivity
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity
import dbl.play.ui.profile.publicProfile.PublicProfileActivity

class MenuActionListener(private val activity: AppCompatActivity, private val type: Int): MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        when(type){
            0 -> {
                menuInflater.inflate(R.menu.profile_menu, menu)
            }
            1 -> {
                menuInflater.inflate(R.menu.profile_menu, menu)
            }
            else -> {
                menuInflater.inflate(R.menu.profile_menu, menu)
            }
        }
    }


    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when(type){
            0 -> {
                // For a profile, this shares a link built from the current user's id. Nothing
                // happens while the user in the state is null.
                if(menuItem.itemId == R.id.share){
                    val proA = (activity as PublicProfileActivity)
                    val user = (proA.viewModel.currentState).user
                    user?.let {
                        MediaDownloadUtils.shareText(proA, UserLink(proA, it.id).playbackUri.toString())
                    }
                }
            }
            1 -> {
                if(menuItem.itemId == R.id.share){
                    val photoActivity = activity as PhotoDetailActivity
                    val presenter = photoActivity.presenter
                    // A photo is shared only when it exists and its url is non-empty. The shared
                    // text is the url followed directly by additionalParams. The TextListener
                    // passed along calls presenter.downloadFile with the same photo.
                    presenter.photo?.let { photo ->
                        if(photo.url.isNotEmpty())
                        MediaDownloadUtils.shareText(photoActivity, "${photo.url}${photo.additionalParams}", TextListener {
                            presenter.downloadFile(photo)
                        })
                    }
                }
            }
            else -> {
                if(menuItem.itemId == R.id.share){
                    val viewModel = (activity as ShortVideoDetailActivity).viewModel
                    val vm = viewModel.currentState
                    with(vm.shortVideo){
                        this?.let {
                            // An empty url skips sharing. Otherwise url plus additionalUrlParam is
                            // sent to the view model as a ShareShortVideoLink event, not shared
                            // directly here.
                            if(it.url.isNotEmpty()) {
                                val urlShare = "${it.url}${it.additionalUrlParam}"
                                viewModel.setEvent(ShareShortVideoLink(urlShare))
                            }
                        }
                    }
                }
            }
        }
        // Returns true for every item and type, including items other than share, so each
        // selection is reported as handled.
        return true
    }

    override fun onPrepareMenu(menu: Menu) {
        when(type){
            0 -> {

            }
            1 -> {

            }
            else -> {

            }
        }
    }

    override fun onMenuClosed(menu: Menu) {
        when(type){
            0 -> {

            }
            1 -> {

            }
            else -> {

            }
        }
    }

}
