package helpers

import android.content.Context
import android.widget.Toast
import dbl.play.R
import work.AppUtils as WorkUtils

/** Shortcuts of the screens: opening a YouTube video and telling that there is no connection. */
object AppUtils {

    /** Plays the YouTube video of [link] in the app's player; a missing link plays nothing found. */
    @JvmStatic
    fun openYoutubeVideo(context: Context, link: String?) = WorkUtils.openYoutubeVideo(context, link ?: "")

    /** Tells the user to check the internet connection. */
    @JvmStatic
    fun showToast(context: Context) {
        Toast.makeText(context, R.string.global_internet_connection_error, Toast.LENGTH_SHORT).show()
    }
}
