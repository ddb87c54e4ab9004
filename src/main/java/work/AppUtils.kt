/*
 * Groups static helpers used across the app: string and index checks, recursive clearing of a
 * directory on an okio FileSystem, PKCE code challenge creation and verifier checks, toast and URL
 * shortcuts, menu navigation with a sign-in gate, a transport-stream clock reader, and a badge
 * popup and logout dialog. Most helpers are stateless companion functions, and the only companion
 * state is sharedTracker. createCodeChallenge relies on isValidCodeVerifier, and the toast
 * overloads funnel into two base toast calls. openMenuItem checks the login session before it
 * starts restricted screens. The instance method enqueue treats its receiver as a WorkScheduler
 * and hands a work chain to that scheduler's executor.
 */
package work

import analytics.AnalyticsEvents
import com.facebook.FacebookException as AuthException
import deeplink.BadgeShareTask
import deeplink.NavigationClickListener
import org.koin.core.qualifier.Qualifier
import dialogs.BottomSheetDialog
import okio.FileSystem
import okio.Path
import com.google.android.exoplayer2.util.ParsableByteArray
import prefs.AuthSessionManager
import app.route.HomeRoute
import tracking.Tracker
import androidx.transition.SidePropagation as EdgePropagation
import transition.SlideTransition
import androidx.transition.TransitionManager as TransitionStarter
import app.events2.AndroidUiUtils
import workimpl.WorkChain
import workimpl.WorkScheduler
import workutils.EnqueueTask
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.R
import dbl.play.model.UserLegacy
import dbl.play.model.match.Competition
import dbl.play.model.quest.QuestBadge
import dbl.play.model.team.Team
import dbl.play.ui.event.EventRegistrationActivity
import dbl.play.ui.gallery.album.PhotoAlbumsActivity
import dbl.play.ui.livestream.LiveStreamActivity
import dbl.play.ui.match.MatchTabActivity
import dbl.play.ui.news.NewsTabActivity
import dbl.play.ui.ticket.TicketTabActivity
import dbl.play.ui.video.list.VideoActivity
import dbl.play.ui.video.player.YoutubePlayerActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.AsyncTask
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.net.Uri
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import app.util.showTitle
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.util.Collections

abstract class AppUtils {

    companion object {

        /**
         * A process-wide nullable tracker, exposed to Java as a plain static field; readers must
         * handle null.
         */
        @JvmField
        var sharedTracker: Tracker? = null

        /**
         * Checks only the upper bound and treats toIndex as exclusive: with size 5, toIndex 5
         * passes and 6 throws. Negative values are not rejected here.
         */
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException(
                    "toIndex ($toIndex) is greater than size ($size)."
                )
            }
        }

        /**
         * True when current equals expected, or when current is wrapped in one outer pair of
         * parentheses whose trimmed inside equals expected. For example, "( a )" against "a" gives
         * true. "(a)(b)" fails because the balance returns to zero before the last character.
         * "((a))" against "a" fails because only one layer is removed.
         */
        @JvmStatic
        fun matchesWrapped(current: String, expected: String?): Boolean {
            if (current == expected) {
                return true
            }

            if (current.isEmpty()) {
                return false
            }

            // Counts open parentheses minus closed ones seen so far.
            var balance = 0
            var i = 0
            val count = current.length
            while (i < count) {
                val c = current[i]

                if (i == 0) {
                    if (c != '(') {
                        return false
                    }
                }

                if (c == '(') {
                    ++balance
                } else if (c == ')') {
                    --balance
                    // If the balance reaches zero before the end, the first '(' closes early, so
                    // the outer pair does not span the whole string.
                    if (balance == 0 && i != count - 1) {
                        return false
                    }
                }
                i++
            }
            // Unbalanced input such as "((a)" is rejected here. Reaching the substring therefore
            // guarantees at least two characters to strip; "()" unwraps to an empty string.
            if (balance != 0) {
                return false
            }

            val unwrapped = current.substring(1, current.length - 1).trim()
            return unwrapped.toString() == expected
        }


        /**
         * Deletes every entry under root depth-first but leaves root itself in place. A missing
         * root is treated as already empty, while other listing errors propagate at once. A
         * failure on one entry does not stop the walk: the first IOException is rethrown only
         * after all entries were tried, so a failed call may still have removed most files.
         */
        @JvmStatic
        fun deleteRecursively(fs: FileSystem, root: Path) {
            val files = try {
                fs.list(root)
            } catch (e: FileNotFoundException) {
                return
            }

            var firstException: IOException? = null

            for (path in files) {
                try {
                    val metadata = fs.metadata(path)
                    if (metadata.isDirectory) {
                        // Children are emptied first so the directory can be deleted. If the
                        // recursive call throws, the delete of this directory is skipped and the
                        // error is kept as a candidate for rethrow.
                        deleteRecursively(fs, path)
                    }
                    fs.delete(path)
                } catch (e: IOException) {
                    if (firstException == null) {
                        firstException = e
                    }
                }
            }

            if (firstException != null) {
                throw firstException
            }
        }

        /**
         * Builds the PKCE S256 challenge: the ASCII bytes of a validated verifier are hashed with
         * SHA-256, and the digest is Base64-encoded. An invalid verifier fails before hashing. Any
         * error while hashing or encoding is rewrapped as AuthException.
         */
        @JvmStatic
        fun createCodeChallenge(codeVerifier: String): String {
            if (!isValidCodeVerifier(codeVerifier)) {
                throw AuthException("Invalid Code Verifier.")
            }

            return try {
                // Validation limits the verifier to unreserved ASCII characters, so the US_ASCII
                // encoding loses nothing.
                val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes, 0, bytes.size)

                val digest = messageDigest.digest()
                Base64.encodeToString(digest, 11)
            } catch (e: Exception) {
                throw AuthException(e)
            }
        }

        /**
         * Returns null for a null or empty name. A name that matches the varsity or team-senior
         * resource text, ignoring case, is replaced by its display string. Any other name is
         * returned unchanged.
         */
        @JvmStatic
        fun localizeName(context: Context, name: String?): String? {
            when {
                TextUtils.isEmpty(name) -> return null
                context.getString(R.string.varsity).equals(name, ignoreCase = true) ->
                    return context.getString(R.string.disp_varsity)

                context.getString(R.string.team_senior).equals(name, ignoreCase = true) ->
                    return context.getString(R.string.disp_team_senior)

                else -> return name
            }
        }

        /**
         * Accepts lengths from 43 to 128 inclusive, made only of letters, digits, '-', '.', '_'
         * and '~'. A 42- or 129-character verifier, or one containing '+', is rejected.
         */
        @JvmStatic
        fun isValidCodeVerifier(codeVerifier: String?): Boolean {
            if (codeVerifier == null || codeVerifier.isEmpty()) {
                return false
            }

            if (codeVerifier.length < 43 || codeVerifier.length > 128) {
                return false
            }

            val pattern = "^[-._~A-Za-z0-9]+$".toPattern()
            val matcher = pattern.matcher(codeVerifier)
            return matcher.matches()
        }

        /**
         * Unlike the other toast helpers, this one uses the receiver context directly rather than
         * its application context.
         */
        @JvmStatic
        fun Context.showToast() =
            Toast.makeText(this, R.string.thank_you, Toast.LENGTH_SHORT).show()

        @JvmStatic
        fun Context.showToastResId(toastMsg: Int) =
            Toast.makeText(applicationContext, toastMsg, Toast.LENGTH_SHORT).show()

        @JvmStatic
        fun Context.showToastWithDuration(duration: Int, toastMsg: String) =
            Toast.makeText(applicationContext, toastMsg, duration).show()

        /** Shows [message] for [duration], a Toast length. */
        @JvmStatic
        fun showToastWithDuration(duration: Int, context: Context, message: CharSequence?) =
            Toast.makeText(context.applicationContext, message, duration).show()

        /**
         * This and the two overloads below all delegate to showToastWithDuration and pass duration
         * through unchanged.
         */
        @JvmStatic
        fun showToast(duration: Int, context: Context, message: CharSequence?) = showToastWithDuration(duration, context, message)

        @JvmStatic
        fun showShortToast(duration: Int, context: Context, message: CharSequence?) = showToastWithDuration(duration, context, message)

        @JvmStatic
        fun showToastShort(duration: Int, context: Context, message: CharSequence?) = showToastWithDuration(duration, context, message)

        /** Shows the string [resId] briefly. */
        @JvmStatic
        fun showToast(context: Context, resId: Int) =
            Toast.makeText(context.applicationContext, resId, Toast.LENGTH_SHORT).show()

        /**
         * Alias of showToast(context, resId).
         */
        @JvmStatic
        fun showToastRes(context: Context, resId: Int) = showToast(context, resId)

        /**
         * Needs a different JVM name because the extension Context.showToastResId(Int) already
         * compiles to a static showToastResId(Context, int). The context-only showToast below is
         * renamed for the same reason, since it would clash with the extension
         * Context.showToast().
         */
        @JvmStatic
        @JvmName("showToastResIdOf")
        fun showToastResId(context: Context, resId: Int) = showToast(context, resId)

        /** Tells the user to check the internet connection. */
        @JvmStatic
        @JvmName("showConnectionToast")
        fun showToast(context: Context) = showToast(context, R.string.global_internet_connection_error)

        /**
         * Shows the same toast as showConnectionToast.
         */
        @JvmStatic
        fun showNoConnection(context: Context) = showToast(context, R.string.global_internet_connection_error)

        /** The view with [id] among the descendants of [root], or null. */
        @JvmStatic
        fun findChildViewById(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)

        /** Opens [url] in the app that shows it. */
        @JvmStatic
        fun openUrl(context: Context, url: String) {
            // Throws ActivityNotFoundException when no installed app handles the URI.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        /**
         * Makes [binding] the activity's action bar, titled with [defaultTitleRes] when one is given,
         * with the up button when [showHome] is set.
         */
        @JvmStatic
        fun setupToolbar(activity: FragmentActivity, binding: Toolbar, defaultTitleRes: Int?, showHome: Boolean) =
            activity.showTitle(binding, defaultTitleRes?.let(activity::getString), showHome)

        /**
         * Maps a menu id to a screen intent and starts it. Ids 1, 2, 3, 4 and 6 open for everyone,
         * while 5 and 7 need a signed-in user. Id 9 logs an analytics event and opens the home
         * route's playback URI without a login check. Every other id, including 8, throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun openMenuItem(id: Int, context: Context, source: String?) {
            // Starts out restricted; each public case clears the flag while it builds its intent.
            var restrictRegisteredUserOnly = true
            val intent: Intent =
                when (id) {
                    1 -> {
                        restrictRegisteredUserOnly = false
                        NewsTabActivity.newIntent(context, source)
                    }

                    2 -> {
                        restrictRegisteredUserOnly = false
                        // The video and live-stream screens receive source as the "source" extra,
                        // and the match screen receives none.
                        Intent(context, VideoActivity::class.java).putExtra("source", source)
                    }

                    3 -> {
                        restrictRegisteredUserOnly = false
                        Intent(context, LiveStreamActivity::class.java).putExtra("source", source)
                    }

                    4 -> {
                        restrictRegisteredUserOnly = false
                        Intent(context, MatchTabActivity::class.java)
                    }

                    5 -> Intent(context, EventRegistrationActivity::class.java)

                    6 -> {
                        restrictRegisteredUserOnly = false
                        com.bumptech.glide.d_2.p(context, source)
                    }

                    7 -> Intent(context, TicketTabActivity::class.java)

                    9 -> {
                        com.bumptech.glide.c_2.a.logEvent("vote_home_view", AnalyticsEvents.defaultParams)
                        val homeRoute = HomeRoute(context)
                        AndroidUiUtils.openUriWithHandler(
                            homeRoute.playbackUri,
                            homeRoute.appContext,
                            null
                        )
                        // Returns early because no intent was built, so the login gate below never
                        // applies to this entry.
                        return
                    }

                    else -> throw IllegalArgumentException("Menu key not found: $id")
                }

            // Restricted entries show the sign-in prompt to users who are not logged in
            val loggedIn = AuthSessionManager.isLoggedIn()
            if (restrictRegisteredUserOnly && !loggedIn) {
                z_2.j(context)
            } else {
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun openYoutubeVideo(context: Context, link: String) {
            // Takes the text that follows youtu.be/, watch?v=, /videos/ or embed/, up to the first
            // #, & or ?. A link containing watch?v=abc&t=5 yields abc. When nothing matches, the
            // literal "error" is sent as the id.
            val pattern =
                "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*".toPattern()
            val matcher = pattern.matcher(link)
            val videoId: String = if (matcher.find()) {
                matcher.group()
            } else {
                "error"
            }
            context.startActivity(Intent(context, YoutubePlayerActivity::class.java)
                    .putExtra("youtube-video-id", videoId))
        }

        /**
         * Reads the clock reference of the packet at [position] if it belongs to [pcrPid],
         * or returns the unset time value.
         */
        @JvmStatic
        fun readPcr(reader: ParsableByteArray, position: Int, pcrPid: Int): Long {
            reader.setPosition(position)
            // Five bytes are needed: the four-byte packet header plus the adaptation field length.
            if (reader.bytesLeft() < 5) {
                return -9223372036854775807L
            }

            // Reads the header as one big-endian int: bit 23 is the transport error flag, bits 8
            // to 20 hold the 13-bit PID, and bits 4 and 5 hold the adaptation field control.
            val pcrTsHeader = reader.readInt()
            if (pcrTsHeader and 0x800000 != 0) {
                return -9223372036854775807L
            }
            if (pcrTsHeader shr 8 and 0x1FFF != pcrPid) {
                return -9223372036854775807L
            }
            // Bit 5 of the header marks that an adaptation field is present.
            val adaptationFieldExists = pcrTsHeader shr 4 and 0x2 != 0
            if (!adaptationFieldExists) {
                return -9223372036854775807L
            }

            // The adaptation field length must cover the flags byte and six PCR bytes, and at
            // least that many bytes must remain.
            if (reader.readUnsignedByte() < 7 || reader.bytesLeft() < 7) {
                return -9223372036854775807L
            }

            // Flag 0x10 in the adaptation flags marks that a PCR is present; without it the unset
            // value is returned.
            if (reader.readUnsignedByte() and 0x10 != 0) {
                val pcrBuffer = ByteArray(6)
                reader.readBytes(pcrBuffer, 0, pcrBuffer.size)
                // Assembles the 33-bit PCR base from the first 33 bits of the buffer and drops the
                // extension. Example: bytes 00 00 00 01 80 give (1 shl 1) or (0x80 shr 7) = 3.
                val pcrValue = pcrBuffer[0].toLong() and 0xFF shl 25 or
                        (pcrBuffer[1].toLong() and 0xFF shl 17) or
                        (pcrBuffer[2].toLong() and 0xFF shl 9) or
                        (pcrBuffer[3].toLong() and 0xFF shl 1) or
                        (pcrBuffer[4].toLong() and 0xFF shr 7)
                return pcrValue
            }

            return -9223372036854775807L
        }

        /**
         * Rounds a double to the nearest int, clipping to the integer range if necessary.
         *
         * @param value The value to round.
         * @return The rounded value.
         */
        @JvmStatic
        fun toSaturatedInt(value: Double): Int {
            // NaN is rejected because it passes neither range check and would otherwise round to
            // 0. Infinities clip to the bounds. Inside the range, Math.round rounds halves up: 2.5
            // gives 3, -2.5 gives -2, and 3e9 clips to Int.MAX_VALUE.
            require(!java.lang.Double.isNaN(value)) { "Cannot round NaN value." }
            return if (value > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else if (value < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                java.lang.Math.round(value).toInt()
            }
        }

        /**
         * Builds the badge popup off screen. It inflates the layout without a parent and lays it
         * out at the full display size, so it has real bounds while unattached. It fills the text
         * fields from the badge, competition, user and team, then hands the views to
         * BadgeShareTask on AsyncTask's executor.
         */
        @JvmStatic
        fun showBadgeView(
            activity: Activity, competition: Competition, userLegacy: UserLegacy,
            team: Team,
            questBadge: QuestBadge
        ) {

            val inflater = LayoutInflater.from(activity)
            val view = inflater.inflate(R.layout.activity_badges_popup, null)
            val display = (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val size = Point()
            display.getSize(size)
            val width = size.x
            val display2 = (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val size2 = Point()
            display2.getSize(size2)
            val height = size2.y
            view.layout(0, 0, width, height)

            val needs_name = view.findViewById<TextView>(R.id.needs_name)
            val needs_detail = view.findViewById<TextView>(R.id.needs_detail)
            val imageView1 = view.findViewById<ImageView>(R.id.imageView1)
            val notice = view.findViewById<TextView>(R.id.notice)
            val imageView = view.findViewById<ImageView>(R.id.image)
            val comp_name = view.findViewById<TextView>(R.id.comp_name)
            val user_name = view.findViewById<TextView>(R.id.user_name)
            val team_name = view.findViewById<TextView>(R.id.team_name)

            needs_name.text = questBadge.name
            needs_detail.text = questBadge.description
            notice.text = questBadge.requirement
            comp_name.text = competition.name
            user_name.text = userLegacy.name
            team_name.text = team.name
            // Runs on a background executor, so this method returns before the task finishes.
            AsyncTask.execute(BadgeShareTask(imageView1, questBadge, imageView, userLegacy, activity, view))
        }

        @JvmStatic
        fun showConfirmDialog(context: Context) {
            // Shows a non-cancelable bottom sheet whose positive logout button gets a
            // NavigationClickListener built from context and 0.
            BottomSheetDialog(
                context,
                2131952443,
                2131952442
            ).apply {
                prepare()
                setPositiveButton(R.string.logout, NavigationClickListener(context, 0), true)
                setCancelable(false)
                show()
            }
        }

        /**
         * Holds the monitor of the lock object itself, so callers exclude each other only when
         * they pass the same Qualifier instance. Exceptions from action propagate once the lock is
         * released.
         */
        @JvmStatic
        fun runSynchronized(lock: Qualifier, action: () -> Unit) {
            synchronized(lock) {
                action.invoke()
            }
        }

        /**
         * Animates a visibility change with a 400 ms transition started on the view's root. Hiding
         * uses GONE, so the view also stops taking layout space.
         */
        @JvmStatic
        fun setVisibleWithFade(view: View, visible: Boolean) {
            val fade = SlideTransition()
            fade.calculator = SlideTransition.DEFAULT_CALCULATOR
            fade.propagation = EdgePropagation()
            fade.setDuration(400)

            val root = view.rootView as ViewGroup
            // With an id of 0 no target is added, so the transition applies to every changed view
            // under the root.
            if (view.id != 0) {
                fade.targetIds.add(view.id) // only transition this view
            }
            // Must run before the visibility change: it records the current state, and changes
            // made afterwards are animated.
            TransitionStarter.beginDelayedTransition(root, fade) // start the animation

            // Now change visibility of the views you'd like to change the visibility of
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /**
         * Shifts indices 0 to 4 up by one and maps anything else to 0: 3 gives 4, while -1 and 5
         * both give 0.
         */
        @JvmStatic
        fun mapIndex(index: Int): Int =
            when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
    }

    /**
     * Enqueues a single work request unless its work is already enqueued, in which
     * case a message is logged instead.
     */
    fun enqueue(
        request: WorkRequestInfo
    ) {
        val requests = Collections.singletonList(request)
        // Requires this object to also be a WorkScheduler; otherwise the cast throws
        // ClassCastException.
        val scheduler = this as WorkScheduler
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        val chain = WorkChain(scheduler, requests)
        // When the chain is not yet enqueued, EnqueueTask runs on the scheduler's task executor,
        // so enqueueing finishes after this method returns.
        if (!chain.enqueued) {
            val task = EnqueueTask(chain)
            scheduler.taskExecutor.execute(task)
        } else {
            val logger = Logger.get()
            val message = "Already enqueued work ids (" + TextUtils.join(", ", chain.workIds) + ")"
            logger.log(WorkChain.TAG, message)
        }
    }

    /**
     * Returns once no other thread holds this object's lock.
     */
    fun syncBarrier() {
        synchronized(this) {
        }
    }
}
