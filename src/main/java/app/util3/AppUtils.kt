/*
 * Static helpers live in the companion of an abstract TranslationCallback. They cover argument
 * checks, reflection lookups, reading config JSON into ConfigEntry.configEntries, TLS name
 * mapping, zig-zag decoding, Koin module loading, typeface and span adjustment, and swipe-refresh
 * wiring. The four reflection helpers share one pattern: they return null at once when CrashShield
 * ignores AppUtils, return null without a report on expected lookup failures, and report any other
 * Throwable before returning null. Both Koin helpers lock on AppContainer.instance and need
 * AppContainer.service to be set first. resetSizeSpans and scaleDimension both treat
 * -Float.MAX_VALUE as an unset size.
 */
package app.util3

import okhttp3.TlsVersion
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.animation.TextAnimations
import app.config.ConfigEntry
import app.container.AppContainer
import app.coroutine.internal.ResultCollector
import app.coroutine.internal.SuspendAction
import app.crash2.CrashShield
import app.layout.TextLayoutParams
import app.translation.TranslationCallback
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Method
import org.json.JSONObject

@Suppress("nothing_to_inline")
abstract class AppUtils : TranslationCallback {
    /**
     * Returns the view's own translationX; parent is not consulted.
     */
    override fun getViewTranslationX(parent: ViewGroup, view: View): Float {
        return view.translationX
    }

    companion object {
        @JvmStatic
        suspend inline fun <T> invokeAllSuspend(actions: List<T>, action: SuspendAction) {
            // This list is handed to the collector as suspendContinuations, and whatever it holds
            // once perform returns is then run one by one, in list order.
            val suspendActions = ArrayList<suspend () -> Unit>()

            val collector = ResultCollector(
                onSetPhase = actions,
                suspendContinuations = suspendActions
            )

            action.perform(collector)

            // Every collected action runs even after an earlier one fails. The first failure is
            // rethrown at the end, with later ones attached as suppressed: if actions two and
            // three throw A and B, A is thrown carrying B.
            var exception: Throwable? = null
            suspendActions.forEach { suspendAction ->
                runCatching {
                    suspendAction()
                }.onFailure { throwable ->
                    if (exception == null) {
                        exception = throwable
                    } else {
                        exception!!.addSuppressed(throwable)
                    }
                }
            }

            exception?.let { throw it }
        }

        @JvmStatic
        inline fun animateTextChange(button: Button) {
            cancelAnimations(button)
            if (TextAnimations.pendingAnimations[button] != null) {
                throw ClassCastException()
            }
            throw NullPointerException()
        }

        @JvmStatic
        inline fun cancelAnimations(textView: TextView) {
            if (TextAnimations.activeAnimations.containsKey(textView)) {
                // The loop cancels from a copy, so a cancel that changes the stored list does not
                // change which animations are visited; the entry is removed only after all are
                // cancelled.
                ArrayList(TextAnimations.activeAnimations[textView]!!).forEach { animation ->
                    animation.cancel()
                }
                TextAnimations.activeAnimations.remove(textView)
            }
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        inline fun checkArgument(message: String, value: Boolean) {
            if (!value) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        inline fun checkNonNegative(value: Int) {
            // Zero passes; only negatives throw, and with no message.
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        @Throws(NullPointerException::class)
        inline fun checkNotNull(`object`: Any?, message: String?) {
            if (`object` == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        inline fun parseConfigEntries(json: JSONObject) {
            var key: String
            // Each top-level key becomes platformId. Its value must be an object whose "k" is
            // non-empty; otherwise the key is skipped. Entries are appended and never cleared, so
            // parsing the same JSON twice adds duplicates. For example, {"a":{"v":"x","k":"p,q"}}
            // adds ConfigEntry("a", "x", ["p","q"]).
            json.keys().forEach { jsonKey ->
                key = jsonKey
                val jsonObject = json.optJSONObject(key)
                if (jsonObject == null) { // ignore invalid
                    return@forEach
                }
                val value = jsonObject.optString("v")
                val kStringArray = jsonObject.optString("k")
                if (kStringArray.isEmpty()) { // ignore invalid
                    return@forEach
                }
                ConfigEntry.configEntries.add(
                    ConfigEntry(
                        platformId = key,
                        value = value,
                        title = kStringArray.split(",")
                    )
                )
            }
        }

        @JvmStatic
        inline fun tlsVersionFromJavaName(javaName: String): TlsVersion {
            // Matches JSSE protocol names exactly and case-sensitively; "TLSv1" maps to TLS 1.0.
            return when (javaName) {
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1" -> TlsVersion.TLS_1_0
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        @JvmStatic
        inline fun decodeZigZag(n: Int): Int {
            // Undoes zig-zag encoding, where even inputs give non-negatives and odd inputs give
            // negatives. For example, 4 gives 2 xor 0 = 2, and 3 gives 1 xor -1 = -2.
            return (n ushr 1) xor -(n and 1)
        }

        @JvmStatic
        inline fun decodeZigZagLong(n: Long): Long {
            // The 64-bit form of the same decoding, using ushr so the sign bit is not spread.
            return (n ushr 1) xor (-(n and 1))
        }

        @JvmStatic
        inline fun loadClassSafely(className: String): Class<*>? {
            if (CrashShield.isIgnored(AppUtils::class.java)) {
                return null
            }
            return try {
                Class.forName(className)
            } catch (_: ClassNotFoundException) {
                null
            } catch (t: Throwable) {
                CrashShield.reportCrash(t, AppUtils::class.java)
                null
            }
        }

        @JvmStatic
        inline fun getDeclaredMethodSafely(
            clazz: Class<*>,
            name: String,
            vararg parameterTypes: Class<*>
        ): Method? {
            if (CrashShield.isIgnored(AppUtils::class.java)) {
                return null
            }
            return try {
                // getDeclaredMethod finds methods of any visibility declared on clazz itself, but
                // not inherited ones. getMethodSafely below uses getMethod, which finds public
                // methods, inherited ones included.
                clazz.getDeclaredMethod(name, *parameterTypes)
            } catch (_: NoSuchMethodException) {
                null
            } catch (t: Throwable) {
                CrashShield.reportCrash(t, AppUtils::class.java)
                null
            }
        }

        @JvmStatic
        inline fun getMethodSafely(
            clazz: Class<*>,
            name: String,
            vararg parameterTypes: Class<*>
        ): Method? {
            if (CrashShield.isIgnored(AppUtils::class.java)) {
                return null
            }
            return try {
                clazz.getMethod(name, *parameterTypes)
            } catch (_: NoSuchMethodException) {
                null
            } catch (t: Throwable) {
                CrashShield.reportCrash(t, AppUtils::class.java)
                null
            }
        }

        @JvmStatic
        inline fun invokeMethodSafely(
            method: Method,
            clazz: Class<*>,
            instance: Any?,
            vararg args: Any?
        ): Any? {
            if (CrashShield.isIgnored(AppUtils::class.java)) {
                return null
            }
            return try {
                // A null instance is passed as-is for static methods. Otherwise clazz.cast throws
                // ClassCastException for a mismatched instance; that is not a
                // ReflectiveOperationException, so it is reported.
                val invokeInstance: Any? = if (instance == null) {
                    instance
                } else {
                    clazz.cast(instance)
                }
                method.invoke(invokeInstance, *args)
            } catch (_: ReflectiveOperationException) {
                null
            } catch (t: Throwable) {
                CrashShield.reportCrash(t, AppUtils::class.java)
                null
            }
        }

        /** Returns true when the input is empty, optionally showing the required-field error. */
        @JvmStatic
        inline fun validateTextInput(layout: TextInputLayout, noteTooltip: Boolean): Boolean {
            val inputText = layout.editText?.text
            // A missing EditText counts as empty; whitespace-only text counts as filled.
            if (inputText == null || inputText.isEmpty()) {
                if (noteTooltip) {
                    // required field message
                    layout.error = layout.context.getString(2131951872)
                }
                return true
            }
            // Clears any earlier error once input is present, whether or not noteTooltip is set.
            layout.error = null
            return false
        }

        @JvmStatic
        inline fun loadKoinModules(modules: List<*>) {
            // Holding the same lock as unloadKoinModules keeps loads and unloads from
            // interleaving.
            synchronized(AppContainer.instance) {
                val currentService = AppContainer.service
                    ?: throw IllegalStateException("KoinApplication has not been started")
                currentService.modules(modules, createEagerInstances = true)
            }
        }

        @JvmStatic
        inline fun adjustTypefaceWeight(
            configuration: Configuration,
            sourceTypeface: Typeface?
        ): Typeface? {
            // Configuration.fontWeightAdjustment exists only from API 31, so older devices get no
            // adjusted typeface.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                return null
            }
            val fontWeightAdjustment = configuration.fontWeightAdjustment
            // Int.MAX_VALUE is Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED; it and a zero delta
            // both mean no change, signalled by null.
            if (fontWeightAdjustment == Int.MAX_VALUE) {
                return null
            }
            if (fontWeightAdjustment == 0) {
                return null
            }
            val typeface = sourceTypeface ?: return null
            // Adds the user's delta to the current weight, clamped to the 1..1000 range that
            // Typeface.create accepts. For example, 400 + 300 gives 700, and 900 + 300 gives 1200,
            // clamped to 1000.
            val weight = typeface.weight + fontWeightAdjustment
            return Typeface.create(
                typeface,
                weight.coerceIn(1, 1_000),
                typeface.isItalic
            )
        }

        @JvmStatic
        inline fun resetSizeSpans(params: TextLayoutParams) {
            // unset size values
            params.textSize = -Float.MAX_VALUE
            // Int.MIN_VALUE marks the size type as unset, alongside the size value above.
            params.textSizeType = Int.MIN_VALUE
            val text = params.text
            if (text is Spanned) {
                // A read-only Spanned is replaced by a SpannableString copy so its spans can be
                // removed; params.text then refers to the copy.
                if (text !is Spannable) {
                    params.text = SpannableString.valueOf(text)
                }
                val spannable = params.text as Spannable
                // Fetches spans of every type, then removes only absolute and relative size spans;
                // styling spans stay.
                for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        @JvmStatic
        inline fun scaleDimension(
            dimension: Float,
            unit: Int,
            widthSize: Int,
            heightSize: Int
        ): Float {
            // -Float.MAX_VALUE marks an unset dimension
            if (dimension == -Float.MAX_VALUE) return -Float.MAX_VALUE
            // Unit 0 scales a fraction by height, unit 1 by width, and unit 2 takes the value
            // as-is; any other unit yields the unset marker. For example, 0.5 with unit 1 and
            // width 200 gives 100.
            return when (unit) {
                0 -> dimension * heightSize
                1 -> dimension * widthSize
                2 -> dimension
                else -> -Float.MAX_VALUE
            }
        }

        @JvmStatic
        inline fun setupRefreshListener(
            refreshLayout: SwipeRefreshLayout,
            crossinline onRefresh: (isManualRefresh: Boolean) -> Unit
        ) {
            // primary color
            refreshLayout.setColorSchemeResources(2131099730)
            // The callback always receives true here, since this listener fires on a user swipe.
            refreshLayout.setOnRefreshListener {
                onRefresh(true)
            }
        }

        @JvmStatic
        inline fun unloadKoinModules(modules: List<*>) {
            // Uses the same lock and started-service precondition as loadKoinModules.
            synchronized(AppContainer.instance) {
                val currentService = AppContainer.service
                    ?: throw IllegalStateException("KoinApplication has not been started")

                currentService.unloadModules(modules)
            }
        }
    }
}
