/*
 * One-shot UI event whose message the fragment passes to AppUtils.showToast.
 */
package app.statistics

import app.once.UiEvent

data class Toast(
    val message: String
) : UiEvent
