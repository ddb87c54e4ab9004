/*
 * Opens a user's account on a social network chosen by type: 0 Facebook, 1 Twitter, 2 Instagram, 3
 * LINE, any other value TikTok. Where the code tries a native app link first, a failure falls back
 * to the web page. After the activity is started, an analytics event is logged with the user id
 * and the handle. If a start call throws outside a catch, the event is not logged.
 */
package app.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.c_2
import dbl.play.core.data.remote.model.UserResponse
import dbl.play.ui.profile.publicProfile.PublicProfileActivity

class SocialLinkClickListener(
    val activity: PublicProfileActivity,
    private val social: String,
    private val user: UserResponse,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?)  {
        when(type){
            0 -> {
                try {
                    // Any exception from the app link falls back to the plain web URL. An
                    // exception thrown by that fallback propagates.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/$social")))
                } catch (e : Exception) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/$social")))
                }
                c_2.a.logEvent("user_public_profile_facebook", bundleOf(
                    "user_id" to user.id,
                    "facebook_id" to social
                ))
            }
            1 -> {
                // Opens the Twitter app when installed, otherwise the web profile
                val intent: Intent = try {
                    // getPackageInfo throws when the Twitter app is not installed, and the catch
                    // then selects the web intent.
                    activity.packageManager.getPackageInfo("com.twitter.android", 0)
                    Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$social")).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                } catch (e: Exception) {
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$social"))
                }
                activity.startActivity(intent)
                c_2.a.logEvent("user_public_profile_twitter", bundleOf(
                    "user_id" to user.id,
                    "twitter_id" to social
                ))
            }
            2 -> {
                try {
                    val str = "http://instagram.com/_u/$social"
                    val intent2 = Intent(Intent.ACTION_VIEW, Uri.parse(str))
                    // Limiting the intent to the Instagram package makes startActivity throw
                    // ActivityNotFoundException when the app is missing. Only that exception
                    // triggers the web fallback.
                    intent2.setPackage("com.instagram.android")
                    activity.startActivity(intent2)
                } catch (e2: ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/$social")))
                }
                c_2.a.logEvent("user_public_profile_instagram", bundleOf(
                    "user_id" to user.id,
                    "instagram_id" to social
                ))
            }
            3 -> {

                val lineIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://line.me/ti/p/~" + social))
                activity.startActivity(lineIntent)
                c_2.a.logEvent("user_public_profile_line", bundleOf(
                    "user_id" to user.id,
                    "line_id" to social
                ))
            }
            else -> {
                try {
                    val intent2 = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tiktok.com/@$social"))
                    intent2.setPackage("com.zhiliaoapp.musically")
                    activity.startActivity(intent2)
                } catch (e2: ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tiktok.com/@$social")))
                    e2.printStackTrace()
                }
                c_2.a.logEvent("user_public_profile_tiktok", bundleOf(
                    "user_id" to user.id,
                    "tiktok_id" to social
                ))
            }
        }
    }

}
