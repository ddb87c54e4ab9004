/*
 * Abstract base that joins UiState and NamedParams; its companion offers binding extensions that
 * fill item rows. bindCard and bindImage load images through Coil and use the same chip drawable
 * as the placeholder and as the error fallback. bindCard also sets the three text fields, and
 * bindDate hides the date view when the date is null.
 */
package app.play.academy.presentation.home

import androidx.core.view.isVisible
import coil.load
import dbl.play.academy.R
import app.ui.binding5.ItemPaymentBinding
import app.ui.binding5.ItemStatisticBinding
import app.once.UiState
import analytics.NamedParams

abstract class ViewBinders : UiState, NamedParams {
    companion object {
        fun ItemPaymentBinding.bindCard(
            thumbnail: String,
            title: String,
            subtitle: String,
            detail: String?
        ) {
            image.load(thumbnail) {
                placeholder(R.drawable.bg_chip)
                error(R.drawable.bg_chip)
            }
            this.title.text = title
            this.subtitle.text = subtitle
            this.detail.text = detail
        }

        fun ItemStatisticBinding.bindImage(url: String) {
            image.load(url) {
                placeholder(R.drawable.bg_chip)
                error(R.drawable.bg_chip)
            }
        }

        fun ItemStatisticBinding.bindDate(date: String?) {
            tvDate.text = date
            // A null date sets empty text and hides the view.
            tvDate.isVisible = date != null
        }
    }
}
