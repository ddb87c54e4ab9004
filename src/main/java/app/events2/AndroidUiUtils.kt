/*
 * Collects static Android helpers and an abstract base for writing nullable values to a Parcel. On
 * the instance side, an int marker goes before each value so that write and readNullable stay
 * symmetric. Subclasses supply the actual value encoding. The companion helpers create empty video
 * entries in shared storage, escape keys, bind a bank-option layout, build gradient drawables,
 * resolve theme attributes and pass deep links to registered handlers. Two popup-window shims fall
 * back to reflection below API 23. They cache the looked-up member in companion fields behind a
 * flag, so a failed lookup is not retried.
 */
package app.events2

import android.app.AlertDialog
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton

import app.ui.binding3.BankOptionBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.PopupWindowCompat as PopupWindowApi23
import app.ui.click.ClickListener
import app.deeplink.DeepLinkHandler
import app.deeplink.ModuleRegistry
import auth.dialog.DialogClickListener
import coroutineutil.BitmapFileSaver
import org.koin.android.error.MissingAndroidContextException as ResolutionException
import inflation.ViewInflater
import org.koin.core.scope.Scope as DependencyScope
import iteration.StepIterator
import parcelsupport.ParcelReader
import parceling.ParcelWriter
import pooling.PoolingListenerHolder
import android.widget.PopupWindow as CompatPopupWindow
import viewtree.ViewTraversal

import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Objects

/**
 * Subclasses implement readValue and writeValue, and this class wraps them with the null marker.
 * Through write, writeValue is reached only with a non-null value.
 */
abstract class AndroidUiUtils : ParcelWriter, ParcelReader {

    /**
     * Reads the marker int first. A -1 yields null without calling readValue. Any other int,
     * including the 1 that write emits, is followed by a value read through readValue. Reads must
     * follow the same order as the matching writes, since a Parcel carries no field names.
     */
    fun readNullable(parcel: Parcel): Any? {
        val code =
            if (parcel.readInt() == -1) null else readValue(parcel)
        return code
    }

    abstract fun readValue(parcel: Parcel): Any?


    override fun write(v: Any?, parcel: Parcel) {
        if (v == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(1)
            writeValue(v, parcel)
        }
    }

    abstract fun writeValue(v: Any?, parcel: Parcel)

    companion object {

        // Becomes true after the first lookup of the hidden setWindowLayoutType method, whether or
        // not the method was found.
        @JvmField
        var methodCache: Boolean = false

        // Accessible handle to PopupWindow's mOverlapAnchor field. It stays null when the lookup
        // failed, which turns setOverlapAnchorCompat into a no-op below API 23.
        @JvmField
        var setOverlapAnchor: Field? = null

        // Records that the mOverlapAnchor lookup has been attempted; it is paired with
        // setOverlapAnchor.
        @JvmField
        var overlapAnchorFieldFetched: Boolean = false

        // Holds the accessible method from the single lookup in setWindowLayoutType, or null if
        // the method was not found.
        @JvmField
        var setWindowLayoutTypeMethod: Method? = null

        // Creates an empty video file named fileName in a Movies subfolder whose name comes from a
        // string resource, and returns its URI. On Q and above it inserts a MediaStore row with
        // MP4 type and a relative path, giving a content URI. Below Q it creates the file in the
        // public Movies directory and returns a file URI. Any IOException returns null. The stream
        // is opened only to create the entry and is closed straight away, so content is written
        // later through the returned URI.
        @JvmStatic
        fun createVideoUri(context: Context, fileName: String): Uri? {
            val videoFolderName = context.getString(2131951661)
            var fileUri: Uri? = null
            try {
                var fos: OutputStream?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val resolver = context.contentResolver
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                    contentValues.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        android.os.Environment.DIRECTORY_MOVIES + File.separator
                                + videoFolderName
                    )
                    // A null result from insert makes requireNonNull throw NullPointerException.
                    // That exception reaches the caller, because only IOException is caught.
                    fileUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                    Objects.requireNonNull(fileUri)
                    fos = resolver.openOutputStream(fileUri!!)
                } else {
                    val imagesDir = android.os.Environment.getExternalStoragePublicDirectory(
                        android.os.Environment.DIRECTORY_MOVIES
                    ).toString() + File.separator + videoFolderName
                    val file = File(imagesDir)
                    // mkdir creates only the last directory level, and its result is not checked.
                    // If the folder is still missing, FileOutputStream throws
                    // FileNotFoundException, which is an IOException, so the method returns null.
                    if (!file.exists()) {
                        file.mkdir()
                    }
                    val image = File(imagesDir, fileName)
                    fos = FileOutputStream(image)
                    fileUri = Uri.fromFile(image)
                }
                Objects.requireNonNull(fos)
                fos!!.close()
            } catch (ex: IOException) {
                return null
            }

            return fileUri
        }

        @JvmStatic
        fun appendEscapedKey(key: String, builder: StringBuilder) {
            builder.append('"')

            for (i in 0 until key.length) {
                val ch = key.get(i)
                if (ch == '\n') {
                    builder.append("%0A")
                } else if (ch == '\r') {
                    builder.append("%0D")
                } else if (ch == '"') {
                    builder.append("%22")
                } else {
                    builder.append(ch)
                }
            }
            builder.append('"')
        }

        @JvmStatic
        fun bindIconAndText(v: BankOptionBinding, integeristerText: Int? = null, s: String? = null) {
            if (integeristerText != null) (v.icon as ImageView).setImageResource(integeristerText)
            if (s != null) (v.buttonText as TextView).setText(s)
        }

        @JvmStatic
        fun hideScrollView(v: BankOptionBinding) {
            val e = v.root as NestedScrollView
            e.visibility = 8
        }

        @JvmStatic
        fun showScrollView(v: BankOptionBinding) {
            val e = v.root as NestedScrollView
            e.visibility = 0
        }

        @JvmStatic
        fun bindButton(v: BankOptionBinding, s: String?, a: () -> Unit) {
            val e = v.button as MaterialButton
            e.text = s
            e.setOnClickListener(ClickListener(a, 0))
            e.visibility = 0
        }

        @JvmStatic
        fun showConfirmDialog(context: Context, c: ActivityResultLauncher<Intent>?) {
            val msg = context.getString(2131951855)
            val alertDialog = AlertDialog.Builder(context).setMessage(msg)
            alertDialog.setPositiveButton(2131951794, DialogClickListener(3, context, c))
            val dialog = alertDialog.create()
            // This has to come before show(), because window features must be requested before the
            // dialog installs its content.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.show()
        }

        // Builds a bottom-left to top-right linear gradient with one colour per entry, in list
        // order. A null, blank or unparseable entry becomes -16777216. For example, [" #FF0000 ",
        // null] gives the parsed #FF0000 followed by -16777216, and ["#FF0000"] is doubled to two
        // equal colours. The callback runs last, so it can override any of these settings.
        @JvmStatic
        fun createGradientDrawable(
            list: List<String?>,
            a: ((GradientDrawable) -> Unit)?,
        ): GradientDrawable {
            val q = list.map { s ->
                var color = -16777216
                if (s != null && !s.isBlank()) {
                    try {
                        // Color.parseColor throws IllegalArgumentException for formats it does not
                        // know. The empty catch keeps the default colour instead.
                        color = Color.parseColor(s.trim())
                    } catch (e: Exception) {
                    }
                }
                color
            }
            // A gradient needs at least two colours, so a single one is repeated.
            val colors = if (q.size == 1) q + q else q

            val drawable = GradientDrawable()
            drawable.setColors(colors.toIntArray())
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT)
            drawable.orientation = GradientDrawable.Orientation.BL_TR
            a?.invoke(drawable)
            return drawable
        }

        @JvmStatic
        inline fun checkViewTags(view: View) {
            val d0 = ViewTraversal(view, null)
            val iterator = StepIterator()
            iterator.nextStep = BitmapFileSaver.createStep(iterator, iterator, d0)

            while (iterator.hasNext()) {
                val child = iterator.next() as View
                var holder =
                    (child.getTag(2131362714) as PoolingListenerHolder?)
                if (holder == null) {
                    holder = PoolingListenerHolder()
                    child.setTag(
                        2131362714,
                        holder
                    )
                }

                val listeners = holder.listeners

                val lastIndex = listeners.lastIndex

                // lastIndex is -1 only for an empty list, so this test is true exactly when
                // listeners remain.
                if (-1 < lastIndex) {
                    val error =
                        ViewInflater.releaseError(listeners, lastIndex)
                    throw error
                }
            }
        }

        // With no cause, a failure from close() propagates. With a cause, the close failure is
        // added to the cause as suppressed and is not rethrown.
        @JvmStatic
        fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {

            // A null closeable is ignored whatever the cause.
            if (closeable == null) return
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeError: Throwable) {
                    // Because Throwable is caught, even an Error from close() is attached to cause
                    // rather than replacing it.
                    cause.addSuppressed(closeError)
                }
            }
        }

        // MurmurHash3 32-bit mixing step.
        @JvmStatic
        fun murmurMix(value: Int): Int {
            // Multiplying as Long and then calling toInt keeps the low 32 bits, which matches
            // wrapping Int multiplication. The value is then rotated left by 15 and multiplied
            // again. An input of 0 returns 0, because each step preserves zero.
            val rotated = Integer.rotateLeft((value.toLong() * -862048943L).toInt(), 15)

            val mixed = (rotated * 461845907L).toInt()
            return mixed
        }

        @JvmStatic
        fun replaceFragment(activity: AppCompatActivity, containerId: Int, fragment: Fragment) {
            val manager = activity.getSupportFragmentManager()
            val transaction = manager.beginTransaction()
            transaction.replace(containerId, fragment, null)
            transaction.commit()
        }

        @JvmStatic
        fun openUriWithHandler(uri: Uri, context: Context, launcher: ActivityResultLauncher<Intent>?) {
            var lastEntry: Any? = null

            val e = ModuleRegistry.handlers.iterator()

            while (true) {
                if (!e.hasNext()) {
                    break
                }
                val candidate = e.next()
                // The cast throws ClassCastException if the registry holds an entry that is not a
                // DeepLinkHandler.
                if ((candidate as DeepLinkHandler).isUriAuthorized(uri)) {
                    lastEntry = candidate
                    break
                }
            }
            val handler = lastEntry as DeepLinkHandler?
            val intent = handler?.createIntent(uri)

            if (intent != null) {
                if (launcher != null) {
                    launcher.launch(intent)
                } else {
                    context.startActivity(intent)
                }
            }
        }

        @JvmStatic
        fun setWindowLayoutType(
            window: PopupWindow,
            layoutType: Int,
        ) {
            if (Build.VERSION.SDK_INT >= 23) {
                PopupWindowApi23.setWindowLayoutType(
                    window,
                    layoutType
                )
            } else {
                if (!methodCache) {
                    try {
                        val method = PopupWindow::class.java
                            .getDeclaredMethod(
                                "setWindowLayoutType",
                                Integer.TYPE
                            )
                        setWindowLayoutTypeMethod = method
                        method.isAccessible = true
                    } catch (ignored: Exception) {

                    }

                    // Set even after a failed lookup, so a missing method is not searched for
                    // again.
                    methodCache = true
                }
                val method = setWindowLayoutTypeMethod
                if (method != null) {
                    try {
                        method.invoke(
                            window,
                            layoutType
                        )
                    } catch (ignored: Exception) {
                    }

                }
            }
        }

        @JvmStatic
        fun resolveThemeAttr(context: Context, internal: Int): TypedValue? {
            val typedValue = TypedValue()
            if (context.theme.resolveAttribute(internal, typedValue, true)) {
                return typedValue
            }
            return null
        }

        @JvmStatic
        fun resolveBooleanAttr(
            context: Context,
            internal: Int,
            flagValue: Boolean,
        ): Boolean {
            val var4 = resolveThemeAttr(context, internal)
            return if (var4 != null && var4.type == 18) var4.data != 0 else flagValue
        }

        @JvmStatic
        fun requireThemeAttr(encoder: Int, context: Context, methodName: String): TypedValue {
            val themeValue = resolveThemeAttr(context, encoder)
            if (themeValue == null) {
                val message = String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    methodName, context.resources.getResourceName(encoder)
                )
                throw IllegalArgumentException(message)
            }
            return themeValue
        }

        @JvmStatic
        inline fun resolveContext(scope: DependencyScope): Context {
            try {
                return scope.get(Context::class, null, null) as Context
            } catch (encoder: Exception) {
                throw ResolutionException(
                    "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."
                )
            }

        }

        @JvmStatic
        fun setOverlapAnchorCompat(popup: CompatPopupWindow, overlap: Boolean) {
            if (Build.VERSION.SDK_INT >= 23) {
                PopupWindowApi23.setOverlapAnchor(popup, overlap)
            } else {
                if (!overlapAnchorFieldFetched) {
                    try {
                        val field = PopupWindow::class.java.getDeclaredField("mOverlapAnchor")
                        setOverlapAnchor = field
                        field.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                        Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e)
                    }
                    // Set whether or not the field was found, so the lookup is not retried.
                    overlapAnchorFieldFetched = true
                }
                val field = setOverlapAnchor
                if (field != null) {
                    try {
                        field.set(popup, overlap)
                    } catch (e: IllegalAccessException) {
                        Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", e)
                    }
                }
            }
        }

    }

}
