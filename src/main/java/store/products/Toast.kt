/*
 * One-shot UI event whose message the products screen shows as a toast.
 */
package store.products

import app.once.UiEvent

data class Toast(
    val message: String
) : UiEvent
