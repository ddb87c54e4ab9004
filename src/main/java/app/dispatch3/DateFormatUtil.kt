package app.dispatch3

import android.content.ComponentCallbacks
import android.content.Context
import android.text.format.DateUtils
import app.permissions.PermissionRequester
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date parsing and formatting between the server's patterns and the ones shown, plus the few
 * helpers the app reaches through this class: a component's Koin scope, a media picker request
 * and an array copy. Subclasses serve as plain state markers.
 */
open class DateFormatUtil {

    companion object {

        /** Parses [text] with [pattern]; throws java.text.ParseException when it does not match. */
        @JvmStatic
        fun parse(text: String?, pattern: String): Date =
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text ?: "")!!

        /** Reformats [text] from the pattern [from] to the pattern [to]; null when it does not parse. */
        @JvmStatic
        fun convert(text: String?, from: String, to: String): String? = try {
            SimpleDateFormat(to, Locale.getDefault()).format(parse(text, from))
        } catch (e: Exception) {
            null
        }

        @JvmStatic
        fun convertDate(text: String?, from: String, to: String): String? = convert(text, from, to)

        @JvmStatic
        fun reformat(text: String?, from: String, to: String): String? = convert(text, from, to)

        @JvmStatic
        fun formatDate(text: String?, from: String, to: String): String? = convert(text, from, to)

        @JvmStatic
        fun format(text: String?, from: String, to: String): String? = convert(text, from, to)

        /** How long ago [text] (in [pattern]) was, such as "3 hours ago"; null when it does not parse. */
        @JvmStatic
        fun format(text: String?, pattern: String): String? = try {
            DateUtils.getRelativeTimeSpanString(parse(text, pattern).time).toString()
        } catch (e: Exception) {
            null
        }

        @JvmStatic
        fun formatDate(text: String?, pattern: String): String? = format(text, pattern)

        @JvmStatic
        fun parseDate(text: String?, pattern: String): String? = format(text, pattern)

        /** Two digits, zero-padded: 3 gives "03". */
        @JvmStatic
        fun pad(value: Int): String = String.format(Locale.ROOT, "%02d", value)

        @JvmStatic
        fun padTwoDigits(value: Int): String = pad(value)

        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun getScope(component: ComponentCallbacks): Scope = component.getKoinScope()

        @JvmStatic
        fun getQualifier(component: ComponentCallbacks): Scope = getScope(component)

        @JvmStatic
        fun qualifierOf(component: Any?): Scope = getScope(component as ComponentCallbacks)

        @JvmStatic
        fun createRequester(context: Context): PermissionRequester = PermissionRequester(WeakReference(context))

        @JvmStatic
        fun permissionRequester(context: Context): PermissionRequester = createRequester(context)

        @JvmStatic
        fun createPicker(context: Context): PermissionRequester = createRequester(context)

        @JvmStatic
        fun copyFloats(values: FloatArray): FloatArray = values.copyOf()
    }
}
