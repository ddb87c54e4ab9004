/*
 * Send screen state: current status plus the chosen image Uri, which may be null.
 */
package app.chat.media

import android.net.Uri
import app.finder.purchase.ColorUtils
import app.once.UiState

data class MediaSendState(val status: ColorUtils, val imageUri: Uri?) : UiState
