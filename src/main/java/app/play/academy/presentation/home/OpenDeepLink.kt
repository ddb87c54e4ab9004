/*
 * Home event that carries the Uri to open as a deep link.
 */
package app.play.academy.presentation.home

import android.net.Uri

internal data class OpenDeepLink(val uri: Uri) : HomeBase()
