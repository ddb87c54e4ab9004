package util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.zxing.datamatrix.encoder.HighLevelEncoder
import tabs.ViewBindingDelegate

/** Connectivity checks and small helpers of the screens. */
object NetworkUtils {

    /** True when the active network reaches the internet. */
    @JvmStatic
    fun isConnected(context: Context?): Boolean = common.NetworkUtils.isConnected(context)

    @JvmStatic
    fun isOnline(context: Context?): Boolean = isConnected(context)

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = isConnected(context)

    /** A binding of the fragment's view, made on first use and dropped with the view. */
    @JvmStatic
    fun <T : ViewBinding> viewBinding(fragment: Fragment, factory: (View) -> T): ViewBindingDelegate<T> =
        ViewBindingDelegate(factory)

    @JvmStatic
    fun <T : ViewBinding> viewBindingDelegate(fragment: Fragment, factory: (View) -> T): ViewBindingDelegate<T> =
        ViewBindingDelegate(factory)

    /** Reads HTML, as the screens show descriptions; null gives empty text. */
    @JvmStatic
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** Puts [text] on the clipboard. */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    private val lookAhead by lazy {
        HighLevelEncoder::class.java
            .getDeclaredMethod("lookAheadTest", CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
    }

    /**
     * The Data Matrix encodation mode that suits [message] from [position] on best, starting from
     * [currentMode]. ZXing's Data Matrix encoder does this look-ahead.
     */
    @JvmStatic
    fun countFlags(message: CharSequence, position: Int, currentMode: Int): Int =
        lookAhead.invoke(null, message, position, currentMode) as Int
}
