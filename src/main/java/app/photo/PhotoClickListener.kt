/*
 * Turns clicks on the photo screen into one of three actions chosen by the action code. Code 0
 * shares the photo, code 1 requests storage permissions, and any other code opens a purchase
 * confirmation. Every action requires a logged-in session first; without one, each branch calls
 * z_2.k with the same request code 1111.
 */
package app.photo

import android.view.View

import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.play_billing.z_2

import dbl.play.model.PurchasableItem
import dbl.play.ui.gallery.photo.PhotoDetailActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import prefs.AuthSessionManager

import app.coin.purchase.PurchaseConfirmationDialog
import callbacks.ActionSupplier
import app.callback2.MediaDownloadUtils

class PhotoClickListener(val activity: PhotoDetailActivity, val action: Int): View.OnClickListener {
  override fun onClick(view: View) {
    with(activity) {
      when (action) {
        0 -> {
          // Anonymous users are sent to login before sharing
          if (!AuthSessionManager.isLoggedIn()) {

            z_2.k(
              this,
              1111,
              X1_2.c()
            )
          } else {
            presenter.photo?.let {
              // Sharing runs on an IO coroutine, and SharePhotoJob switches back to the main
              // thread itself for its UI work.
              CoroutineScope(Dispatchers.IO).launch {
                SharePhotoJob(activity, it).execute()
              }
            }
          }
        }
        1 -> {
          if (!AuthSessionManager.isLoggedIn()) {

            z_2.k(
              this,
              1111,
              X1_2.c()
            )
          } else {
            MediaDownloadUtils.requestPermissionsForHost(
              this,
              MediaDownloadUtils.storagePermissions,
              getString(2131952248),
              getString(2131952249),
              ActionSupplier(20, this)
            )
          }
        }
        else -> {
          // User has to be logged in in order to complete purchase
          if (!AuthSessionManager.isLoggedIn()) {

            z_2.k(
              this,
              1111,
              X1_2.c()
            )
          } else {
            // Nothing happens while presenter.photo is still null, that is, before PhotoBinder has
            // stored a loaded photo.
            presenter.photo?.let {

              // The dialog receives the photo id and price plus two callbacks. PhotoFunction kind
              // 0, bound to this activity, reloads the photo, sets RESULT_OK and logs the
              // purchase.
              PurchaseConfirmationDialog(
                PurchasableItem.Photo(it.id),
                it.price,
                ActionSupplier(19, it) as () -> Unit,
                PhotoFunction(0, this, PhotoDetailActivity::class.java, "onPurchased", "onPurchased()V", 0, 0) as () -> Unit
              ).show(supportFragmentManager, "item_purchase_confirmation")
            }
          }
        }
      }
    }
  }
}
