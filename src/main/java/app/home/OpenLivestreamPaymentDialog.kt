/*
 * UiEvent carrying one LiveStream, with data-class equality and copy.
 */
package app.home

import dbl.play.model.livestream.LiveStream

data class OpenLivestreamPaymentDialog(val livestream: LiveStream) : UiEvent()
