/*
 * Gathers static helpers for fragment results, item filter groups, lenient string formatting,
 * media-type parsing, tagged logging, sign-in client setup, edge-effect overscroll, form
 * validation and event persistence. It also provides an abstract map codec for Parcel. The codec
 * writes a size prefix, using -1 for null, then alternating keys and values, and reads them back
 * in the same order. Subclasses supply the element encoding and the map factory. The companion
 * helpers keep no state of their own. The two persistence methods are synchronized, so their load,
 * add and save sequences on the shared event store do not interleave.
 */
package app.events2

import com.facebook.appevents.AccessTokenAppIdPair as AttendanceFilter
import analytics.NamedParams
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.widget.EdgeEffect
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.core.DispatchListener
import app.crash2.CrashShield
import app.mvi.MviDialogFragment
import app.signin.SignInConstants
import androidx.core.widget.EdgeEffectCompat as EdgeEffectApi31
import androidx.core.widget.EdgeEffectCompat as EdgeEffectLegacy
import auth.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.textfield.TextInputLayout
import common.Preconditions
import common.TimerConfig
import filters.ItemFilter
import filters.ItemFilterCondition
import filters.ItemFilterGroup
import handler.CallbackHandler
import inbox.FetchInboxMessageState
import media.MediaType
import parcel.ParcelAdapter
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.FallbackOptions as SelectionCounts
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Subclasses supply per-element key and value encoding and the map factory, while writeMap and
 * readMap frame them as a counted sequence of pairs.
 */
abstract class ParcelMapHelper : NamedParams, ParcelAdapter {

    companion object {

        @JvmStatic
        fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) {
            // The result goes to the parent fragment manager, so only a listener registered on
            // that same manager under requestKey receives it, as the dialog extension below does.
            fragment.parentFragmentManager.setFragmentResult(requestKey, result)
        }

        @JvmStatic
        fun MviDialogFragment<*, *, *>.setFragmentResultListener(requestKey: String, listener: Function2<String, Bundle, Unit>) {
            // The dialog is passed as the lifecycle owner, so the registration is tied to that
            // fragment's lifecycle; the callback is wrapped in DispatchListener before being
            // handed over.
            parentFragmentManager.setFragmentResultListener(requestKey, this, DispatchListener(15, listener))
        }

        @JvmStatic
        fun MviDialogFragment<*, *, *>.clearFragmentResultListener(requestKey: String) {
            // The fragment manager drops the listener, stops observing its lifecycle and logs the
            // clearing when verbose logging is enabled for the "FragmentManager" tag.
            parentFragmentManager.clearFragmentResultListener(requestKey)
        }

        @JvmStatic
        fun createWithSource(filter: ItemFilter): ItemFilterGroup = ItemFilterGroup(2).apply {
            // The single filter becomes the group's source, while createFromArray below stores a
            // condition array as the source instead.
            source = filter
        }

        // Replaces each %s in the template with the next argument; arguments left over are appended in brackets.
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The vararg array is used as a mutable array, and each slot is overwritten with the
            // argument's string form before any substitution happens.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val value = values[index]
                values[index] = if (value == null) {
                    "null"
                } else {
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        // The fallback identity string is the class name, '@' and the identity
                        // hash in hex, the same shape as a non-overridden Object.toString.
                        val objectToString =
                            value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                        // A throwing toString is logged as a warning and replaced by a marker
                        // naming the object and the exception class, so a bad argument never makes
                        // formatting throw.
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // Initial capacity is the template length plus 16 characters per argument; the builder
            // grows if more is needed.
            val builder = StringBuilder(template.length + values.size * 16)
            var templateStart = 0
            var argIndex = 0
            // Example: template "a %s b %s" with args 1, 2, 3 yields "a 1 b 2 [3]", while args 1
            // alone yield "a 1 b %s", because unused placeholders stay literal.
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                // Skips the two characters of "%s" so the next search starts after this
                // placeholder.
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            // Arguments left without a placeholder are appended as a bracketed, comma-separated
            // list.
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (i in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[i])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun createFromArray(vararg args: ItemFilterCondition): ItemFilterGroup = ItemFilterGroup(0).apply {
            source = args
        }

        /**
         * Ensures that an object reference passed as a parameter to the calling method is not null.
         *
         * @param ref an object reference
         * @param errorMessage the exception message to use if the check fails
         * @exception NullPointerException if `ref` is null
         */
        @JvmStatic
        fun checkNotNull(ref: Any?, errorMessage: String?): Unit =
            if (ref == null) throw NullPointerException(errorMessage) else Unit

        @JvmStatic
        fun parseEventParameters(event: FetchInboxMessageState): SelectionCounts {
            // One timestamp is taken so every sample is tested against the same moment;
            // elapsedRealtime is monotonic and keeps counting through deep sleep.
            val now: Long = SystemClock.elapsedRealtime()
            val totalSamples: Int = event.length()
            var activeSamples = 0
            for (i in 0 until totalSamples) {
                if (event.isActive(now, i)) {
                    activeSamples++
                }
            }
            // The result carries the total sample count and how many samples isActive reported as
            // active at that moment.
            return SelectionCounts(
                1, 0, totalSamples, activeSamples
            )
        }

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            // The tag goes through logTag, and String.format runs only when debug logging is
            // enabled for it.
            val logTag = tag.logTag()
            if (Log.isLoggable(logTag, Log.DEBUG)) Log.d(logTag, String.format(format, arg))
        }

        @JvmStatic
        fun String.logError(message: String, exception: Exception) {
            val tag = this.logTag()
            // Uses the same prefixed tag as logDebug and skips the call when error logging is
            // disabled for that tag.
            if (Log.isLoggable(tag, Log.ERROR)) Log.e(tag, message, exception)
        }

        @JvmStatic
        fun parse(toString: String): MediaType {
            // lookingAt anchors the match at the start without requiring it to cover the whole
            // string; the remainder is parsed as parameters from typeSubtype.end().
            val typeSubtype = MediaType.TYPE_SUBTYPE.matcher(toString)
            require(typeSubtype.lookingAt()) { "No subtype found for: \"$toString\"" }
            // Locale.US keeps lowercasing independent of the device locale, for example the
            // Turkish dotless i mapping.
            val type = typeSubtype.group(1).lowercase(Locale.US)
            // The subtype is lowercased but not passed on.
            typeSubtype.group(2).lowercase(Locale.US)

            // Names and values are stored flat and alternating, for example ["charset", "utf-8"].
            val parameterNamesAndValues = mutableListOf<String?>()
            val parameter = MediaType.PARAMETER.matcher(toString)
            var s = typeSubtype.end()
            while (s < toString.length) {
                // The region makes the next match start exactly at s, so any unparsable text stops
                // parsing with IllegalArgumentException that quotes the remaining substring.
                parameter.region(s, toString.length)

                require(parameter.lookingAt()) {
                    "Parameter is not formatted correctly: \"${
                        toString.substring(
                            s
                        )
                    }\" for: \"$toString\""
                }

                val name = parameter.group(1) // Parameter name.
                // A match without a name group contributes nothing; its span is skipped and
                // scanning continues after it.
                if (name == null) {
                    s = parameter.end()
                    continue
                }
                val token = parameter.group(2) // Parameter value in the form of a token.
                // Example: the token "'abc'" becomes "abc", but "''" is kept as is because the
                // length must exceed 2.
                val value = if (token != null) {
                    // Strip single quotes around the token.
                    if (token.startsWith("'") && token.endsWith("'") && token.length > 2) token.substring(
                        1,
                        token.length - 1
                    ) else token
                } else {
                    // Without a token, the third group's capture is used unchanged as the value.
                    parameter.group(3)
                }

                parameterNamesAndValues += name
                parameterNamesAndValues += value
                s = parameter.end()
            }

            // The untouched input string is kept alongside the lowercased type and the name-value
            // array.
            return MediaType(
                toString,
                type,
                parameterNamesAndValues.toTypedArray()
            )
        }

        @JvmStatic
        fun getSignInClient(context: Context, options: GoogleSignInOptions): SignInClient {
            Preconditions.checkNotNull(options)
            val config = TimerConfig(29)
            // The callback handler is created with the main looper, so its messages are handled on
            // the main thread.
            val callbackHandler = CallbackHandler(config, Looper.getMainLooper())
            return SignInClient(context, null, SignInConstants.googleSignInApi, options, callbackHandler)
        }

        @JvmStatic
        fun getDistance(edgeEffect: EdgeEffect): Float {
            // From API 31 the edge effect reports its current stretch distance; older releases
            // have no such query, so 0 is returned.
            return if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.getDistance(edgeEffect)
            } else {
                0f
            }
        }

        /**
         * Below API 26 the tag is cut to 23 characters, because older releases reject longer tags
         * in Log.isLoggable. "TRuntime." takes 9 of those characters, leaving 14 for the receiver;
         * "Scheduler" gives "TRuntime.Scheduler" on all levels.
         */
        @JvmStatic
        fun String.logTag(): String = if (Build.VERSION.SDK_INT < 26) {
            "TRuntime.$this".take(23)
        } else {
            "TRuntime.$this"
        }

        @JvmStatic
        @JvmName("validateEmailField")
        fun validateEmail(editText: EditText?, errorMessage: String?): Boolean {
            // A missing field counts as invalid. Text is trimmed before the check, and the error
            // is set only on failure, so an earlier error message is left in place on success.
            if (editText == null) return false
            val valid = editText.text.toString().trim().isValidEmail()

            if (!valid) editText.error = errorMessage

            return valid
        }

        @JvmStatic
        fun String?.isValidEmail(): Boolean {
            if (this.isNullOrEmpty()) return false
            val indexOfAt = this.indexOf("@")
            if (indexOfAt == -1 || indexOfAt == 0) return false
            val indexOfPeriod = this.indexOf(".", indexOfAt)
            if (indexOfPeriod == -1 || indexOfPeriod == this.length - 1) return false
            return true
        }

        @JvmStatic
        @JvmName("validateNotEmptyField")
        infix fun EditText?.validateNotEmpty(requiredMessage: String?): Boolean {
            // A null field returns true. Otherwise the result is true exactly when the trimmed
            // text is empty, and in that case the field's error is also set.
            if (this == null) return true
            val value = this.text.toString().trim()
            val result = value.isEmpty()

            if (result) this.error = requiredMessage

            return result
        }

        @JvmStatic
        @JvmName("validateNotEmptyLayout")
        fun TextInputLayout?.validateLayoutNotEmpty(requiredMessage: String?): Boolean {
            if (this == null) return true
            // The layout must hold an edit text, since !! throws on null; the return value follows
            // the same rule as validateNotEmpty.
            val value = this.editText!!.text.toString().trim()
            val result = value.isEmpty()

            if (result) this.error = requiredMessage

            return result
        }

        // Same as lenientFormat, but logs through Logger.log instead of Logger.logp.
        @JvmStatic
        fun lenientFormatCompat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val value = values[index]
                values[index] = if (value == null) {
                    "null"
                } else {
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectToString = StringBuilder()
                            .append(value.javaClass.name)
                            .append('@')
                            .append(Integer.toHexString(System.identityHashCode(value)))
                            .toString()
                        // Logger.log names no source class or method, leaving the logger to infer
                        // them, whereas lenientFormat passes them explicitly through logp.
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        StringBuilder()
                            .append("<")
                            .append(objectToString)
                            .append(" threw ")
                            .append(e.javaClass.name)
                            .append(">")
                            .toString()
                    }
                }
            }
            val builder = StringBuilder(values.size * 16 + template.length)
            var templateStart = 0
            var argIndex = 0
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (i in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[i])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                // From API 31 the call returns the distance the effect actually consumed. Below
                // that, onPull is applied and the whole delta is reported as consumed.
                EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement)
            } else {
                EdgeEffectLegacy.onPull(edgeEffect, deltaDistance, displacement)
                deltaDistance
            }
        }

        @JvmStatic
        fun String.parseOrNull(): MediaType? = try {
            // Only IllegalArgumentException, which each require in parse throws, becomes null; any
            // other exception still propagates.
            parse(this)
        } catch (e: IllegalArgumentException) {
            null
        }

        @JvmStatic
        @Synchronized
        fun persistEvents(key: AttendanceFilter, events: PersistedEvents) {
            // When CrashShield ignores this class, the call returns without touching the store.
            if (CrashShield.isIgnored(ParcelMapHelper::class.java)) return
            try {
                // Loads the store, adds the samples and saves it. @Synchronized on the companion
                // makes this method and persistAllEvents mutually exclusive, so two sequences
                // cannot interleave and drop each other's additions.
                val store: AppEventStore = AttendanceItem.createAppEventStore()
                store.addEvents(key, events.toSamples())
                AttendanceItem.saveAppEventStore(store)
            } catch (th: Throwable) {
                // Any Throwable, including errors, is reported and swallowed, so callers never see
                // a persistence failure.
                CrashShield.reportCrash(th, ParcelMapHelper::class.java)
            }
        }

        @JvmStatic
        @Synchronized
        fun persistAllEvents(eventsToPersist: PendingEvents) {
            if (CrashShield.isIgnored(ParcelMapHelper::class.java)) return
            try {
                val store: AppEventStore = AttendanceItem.createAppEventStore()
                // All keys are added to one loaded store, which is saved once at the end. A key
                // with no events throws, which skips the save for the whole batch.
                for (key in eventsToPersist.resolve()) {
                    val events: PersistedEvents = eventsToPersist.eventFor(key)
                        ?: throw IllegalStateException("Required value was null.")
                    store.addEvents(key, events.toSamples())
                }
                AttendanceItem.saveAppEventStore(store)
            } catch (th: Throwable) {
                CrashShield.reportCrash(th, ParcelMapHelper::class.java)
            }
        }
    }

    /**
     * readKey must consume exactly what this writes, or every later key and value in the parcel is
     * misread.
     */
    abstract fun writeKey(key: Any?, parcel: Parcel)

    abstract fun writeValue(value: Any?, parcel: Parcel)

    abstract fun readKey(parcel: Parcel): Any?

    abstract fun readValue(parcel: Parcel): Any?

    abstract fun newMap(): MutableMap<Any?, Any?>

    /**
     * The layout is an int count, then count pairs, each written by writeKey then writeValue; a
     * null map is written as count -1. For example, {a=1} becomes 1, a, 1.
     */
    override fun writeMap(value: Any?, parcel: Parcel) {
        @Suppress("UNCHECKED_CAST")
        val map = value as Map<Any?, Any?>?
        if (map == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(map.size)
            for (entry in map.entries) {
                this.writeKey(entry.key, parcel)
                this.writeValue(entry.value, parcel)
            }
        }
    }

    /**
     * Must mirror writeMap: it reads the count, returns null for -1, and otherwise reads that many
     * key-value pairs into newMap(). A duplicate key keeps its last value, and any other negative
     * count gives an empty map.
     */
    fun readMap(parcel: Parcel): Any? {
        val size = parcel.readInt()
        if (size == -1) {
            return null
        } else {
            val map = this.newMap()
            var i = 0
            while (i < size) {
                val key = this.readKey(parcel)
                val value = this.readValue(parcel)
                map.put(key, value)
                ++i
            }
            return map
        }
    }
}
