/*
 * Handles the result of loading a photo for the detail screen, with the path chosen by type. Type
 * 0 receives a Photo, stores it on the presenter, and fills the activity's views, click handlers
 * and visibility from it. Any other type treats the value as an error message. Both paths first
 * stop the refresh indicator. Clicks on leftIcon, subtitle and button become PhotoClickListener
 * actions 0, 1 and 2, and the window is made secure while the photo is neither free nor purchased.
 */
package app.photo

import android.view.View

import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2

import dbl.play.model.photo.Photo

import work.AppUtils

import account.AccountHolder

import imageloader.ImageLoaders
import app.image.attach.ImageRequestBuilder

import app.ui.actions.ClickActionListener

import format.PriceFormat

class PhotoBinder(val presenter: PhotoDetailPresenter, val type: Int) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (type) {
      0 -> {
        // The photo is stored first because the click listeners read presenter.photo when they
        // run.
        presenter.photo = it as Photo

        val activity = presenter.activity
        with(activity) {
          with(binding) {
            contentRefresh.setRefreshing(false)

            // Refresh the options menu now that the photo is loaded
            invalidateOptionsMenu()

            with(image) {
              val loader = ImageLoaders.get(context)
              val request = ImageRequestBuilder(context).apply {
                path = it.thumbnail
              }
              request.target(this)
              loader.enqueue(request.build())
            }

            with(leftIcon) {
              setOnClickListener(PhotoClickListener(activity, 0))
            }

            with(caption) {
              setOnClickListener(ClickActionListener(9, activity, it))
              setCompoundDrawablesWithIntrinsicBounds(if (it.isLiked) 2131231447 else 2131231451, 0, 0, 0)
              text = AccountHolder.formatCount(it.totalLikes)
            }

            with(subtitle) {
              setOnClickListener(PhotoClickListener(activity, 1))
            }

            with(button) {
              setOnClickListener(PhotoClickListener(activity, 2))
            }
            // A photo is free when its price is 0. A free or purchased photo shows subtitle and
            // leftIcon, while an unowned paid photo shows the price label, rightIcon and button.
            // The button becomes INVISIBLE rather than GONE, so it keeps its layout space.
            val isFree = it.price == 0
            val isFreeOrPurchased = isFree || it.isPurchased
            subtitle.visibility = if (isFreeOrPurchased) View.VISIBLE else View.GONE
            button.visibility = if (isFreeOrPurchased) View.INVISIBLE else View.VISIBLE
            label.visibility = if (isFreeOrPurchased) View.GONE else View.VISIBLE
            leftIcon.visibility = if (isFreeOrPurchased) View.VISIBLE else View.GONE
            rightIcon.visibility = if (isFreeOrPurchased) View.GONE else View.VISIBLE

            // For example, price 50 with priceBeforePromo 80, not purchased, shows the footer with
            // 80 formatted as coins.
            footer.visibility = if (!isFreeOrPurchased && it.priceBeforePromo != null) View.VISIBLE else View.GONE
            title.text = it.title
            label.text = PriceFormat.formatCoins(it.price)

            // This block runs whenever a promo price exists, even for owned photos whose footer
            // and button are hidden.
            it.priceBeforePromo?.let { beforePromo ->
              footer.text = PriceFormat.formatCoins(beforePromo.toInt())
              button.backgroundTintList = null
              button.setBackgroundResource(2131231041)
            }

            //by using flags we can prevent screenshot
            if (!isFreeOrPurchased) {
              window.setFlags(
                android.view.WindowManager.LayoutParams.FLAG_SECURE,
                android.view.WindowManager.LayoutParams.FLAG_SECURE
              )
            }

            c_2.a.logEvent("photo_view", X1_2.d(Pair("photo_id", it.id)))
          }
        }
      }
      else -> {
        with(presenter.activity.binding) {
          contentRefresh.setRefreshing(false)

          (it as String?)?.let {
            if (!presenter.activity.isFinishing) {
              AppUtils.showToastWithDuration(0, presenter.activity, it)
            }
          }
        }
      }
    }
  }
}
