/*
 * Declares abstract text-input hooks and gathers unrelated static helpers in its companion. The
 * helpers draw a cached textured overlay, list media-store rows, size bitmaps, keep one anonymous
 * device id, probe tracing and instant-app status, copy query cursors, encode durations, merge
 * render styles, show dialogs and resolve named calls. Companion fields hold the state some calls
 * share: the overlay paint, the reflected trace method and tag, and the instant-app answer with
 * its context. The custom-tabs helpers bind a session first and then use it, each under the
 * holder's lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util4

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.Trace
import android.provider.MediaStore
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import android.view.Window
import androidx.work.impl.WorkDatabase
import app.crash2.CrashShield
import app.dispatch3.ConnectivityListener
import app.events2.LoadedState
import app.render.RenderStyle
import browser.CustomTabsHolder
import callback.TabsCallback
import collections.CollectionUtils
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.j
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.t_2
import gun0912.tedimagepicker.TedImagePickerActivity
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import media.MediaKind
import media.MediaVideo
import platform.PlatformVersion
import session.TabsSession
import sqlite.SqlQuery
import customtabs.ICustomTabsService as TabsService
import customtabs.CustomTabsServiceProxy as TabsServiceProxy

internal abstract class AppUtils {

  abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

  abstract fun isEnabled(): Boolean

  abstract fun setAllCaps(allCaps: Boolean)

  abstract fun setEnabled(enabled: Boolean)

  abstract fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod?

  companion object {
    // Built on the first drawOverlay call and reused, so later calls ignore their context
    // argument.
    private var overlayPaint: Paint? = null

    // Fills the rectangle from the origin to width by height with the repeating texture; SRC_ATOP
    // paints only where the canvas already has pixels.
    @JvmStatic
    fun drawOverlay(canvas: Canvas, context: Context, width: Int, height: Int) {
      val overlay = overlayPaint ?: run {
        // 获取背景的 Bitmap 表示（背景纹理的 drawable 资源 id）
        val backgroundDrawable: Bitmap = BitmapFactory.decodeResource(context.resources, 2131231154)
        val backgroundBitmap = Bitmap.createBitmap(backgroundDrawable.width, backgroundDrawable.height, Bitmap.Config.ARGB_8888)
        val backgroundCanvas = Canvas(backgroundBitmap)
        val paint = Paint()
        // Alpha 38 of 255, about 15%, fades the texture as it is copied into the tile bitmap.
        paint.alpha = 38
        backgroundCanvas.drawBitmap(backgroundDrawable, 0f, 0f, paint)

        // 创建 Paint 对象并设置其样式
        Paint().apply {
          isAntiAlias = true
          xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
          shader = BitmapShader(backgroundBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        }.also { overlayPaint = it }
      }
      canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlay)
    }

    @JvmStatic
    fun loadMediaList(activity: TedImagePickerActivity, mediaKind: MediaKind): List<MediaVideo> {
      // Above API 28 only rows with a positive size are queried; rows come newest first, the
      // cursor is closed by use, and a null cursor gives an empty list.
      return activity.contentResolver.query(
          mediaKind.uri,
          arrayListOf(
              MediaStore.MediaColumns._ID,
              MediaStore.MediaColumns.DATA,
              MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
              MediaStore.MediaColumns.DATE_ADDED).apply {
            if (mediaKind == MediaKind.VIDEO) {
              add(MediaStore.Video.VideoColumns.DURATION)
            }
          }.toTypedArray(),
          if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) MediaStore.MediaColumns.SIZE + " > 0" else null, null,
          MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { cursor ->

        generateSequence { if (cursor.moveToNext()) cursor else null }
            .map {
              // A missing column, null value or non-numeric number throws here, which drops only
              // that row.
              runCatching {
                MediaVideo(
                    it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)).toLong(),
                    it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)),
                    it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)).toLong(),
                    it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)),
                    if (mediaKind == MediaKind.VIDEO) it.getString(it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)).toLong() else 0,
                    mediaKind)
              }.getOrNull()
            }
            .filterNotNull()
            .toList()

      } ?: emptyList()

    }

    // Recycled bitmaps throw IllegalStateException; otherwise allocationByteCount is used, with a
    // width times height times bytes-per-pixel estimate if it throws.
    @JvmStatic
    fun getBitmapSize(value: Bitmap): Int {
      return if (value.isRecycled) {
        error(
            "Cannot obtain size for recycled bitmap: $value [${value.width} x ${value.height}] + ${value.config}")
      } else try {
        value.allocationByteCount
      } catch (e: Exception) {
        // A 100 by 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000 bytes; unlisted configs count 4
        // bytes.
        value.width * value.height * when {
          value.config == Bitmap.Config.ALPHA_8 -> 1
          value.config == Bitmap.Config.RGB_565 || value.config == Bitmap.Config.ARGB_4444 -> 2
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && value.config == Bitmap.Config.RGBA_F16 -> 8
          else -> 4
        }
      }
    }

    // Double-checked under LoadedState's lock so concurrent first calls settle on one id: the
    // stored preference is tried first, and only if that leaves none is a prefixed random UUID
    // created and saved.
    @JvmStatic
    fun getAnonymousDeviceId(context: Context): String {
      if (LoadedState.getAnonymousGuid() == null) {
        synchronized(LoadedState.getLock()) {
          if (LoadedState.getAnonymousGuid() == null) {
            val storedGuid =
                context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).getString("anonymousAppDeviceGUID", null)
            // Writes are skipped while CrashShield.isIgnored is true for LoadedState, and anything
            // thrown goes to reportCrash instead of the caller.
            if (!CrashShield.isIgnored(LoadedState::class.java)) {
              try {
                LoadedState.anonymousGuid = storedGuid
              } catch (t: Throwable) {
                CrashShield.reportCrash(t, LoadedState::class.java)
              }
            }

            if (LoadedState.getAnonymousGuid() == null) {
              val newGuid = "XZ" + UUID.randomUUID()
              if (!CrashShield.isIgnored(LoadedState::class.java)) {
                try {
                  LoadedState.anonymousGuid = newGuid
                } catch (t: Throwable) {
                  CrashShield.reportCrash(t, LoadedState::class.java)
                }
              }

              // The value stored is whatever the field holds after the write above; apply saves it
              // asynchronously.
              context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putString("anonymousAppDeviceGUID", LoadedState.getAnonymousGuid()).apply()
            }
          }
        }
      }
      return checkNotNull(LoadedState.getAnonymousGuid())
    }

    private var traceTag = 0L
    private var isTagEnabledMethod: Method? = null

    // Calls Trace.isEnabled directly until a reflected method is cached; when that call is
    // missing, TRACE_TAG_APP and isTagEnabled are looked up once and every later call uses them.
    @SuppressLint("BanUncheckedReflection")
    @Suppress("ControlFlowWithEmptyBody")
    @JvmStatic
    fun isTraceEnabled(): Boolean {
      try {
        if (isTagEnabledMethod == null) {
          return Trace.isEnabled()
        }
      } catch (e: NoSuchMethodError) {
        // Trace#isEnabled() is missing: fall back to reflection
      } catch (e: NoClassDefFoundError) {
        // Trace is missing: fall back to reflection
      }
      var result = false
      try {
        if (isTagEnabledMethod == null) {
          traceTag = Class.forName("android.os.Trace").getField("TRACE_TAG_APP").getLong(null)
          isTagEnabledMethod = Class.forName("android.os.Trace").getMethod("isTagEnabled", java.lang.Long.TYPE)
        }
        result = isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
      } catch (exception: Exception) {
        // Exceptions thrown inside isTagEnabled reach the caller, RuntimeExceptions as they are
        // and others wrapped; lookup failures are only logged and false is returned.
        if (exception is InvocationTargetException) {
          val cause = exception.cause
          if (cause is RuntimeException) {
            throw cause
          }
          throw RuntimeException(cause)
        }
        Log.v("Trace", "Unable to call isTagEnabled via reflection", exception)
      }
      return result
    }

    // The && keeps older versions from touching HARDWARE, which needs API 26.
    @JvmStatic
    fun isHardwareConfig(config: Bitmap.Config?): Boolean {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE
    }

    // Valid only for appContext below; a different application context forces a fresh check.
    private var instantAppCache: Boolean? = null

    private var appContext: Context? = null

    // Synchronized so the cached answer and its context change together; API 26 and later ask the
    // package manager, while older versions treat a loadable instant-apps runtime class as true.
    @Synchronized
    @JvmStatic
    fun isInstantApp2(context: Context): Boolean {
      val appContext = context.applicationContext
      // short circuit if this is called again with the same application context
      if (null != this.appContext && null != instantAppCache && this.appContext === appContext) {
        return instantAppCache!!
      }
      this.instantAppCache = null
      if (PlatformVersion.isAtLeastO()) {
        this.instantAppCache = appContext.packageManager.isInstantApp
      } else {
        try {
          context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
          this.instantAppCache = true
        } catch (e: ClassNotFoundException) {
          this.instantAppCache = false
        }
      }
      this.appContext = appContext
      return instantAppCache!!
    }

    // Binds a session if needed, then forwards the URL hint through it under the holder's lock;
    // with no session nothing is sent, and a RemoteException is ignored.
    @JvmStatic
    fun mayLaunchUrl(uri: Uri?) {
      bindCustomTabsService()
      CustomTabsHolder.lock.lock()
      try {
        val session = CustomTabsHolder.session
        if (session != null) {
          try {
            val service = session.service as TabsService
            val callback = session.callback as TabsCallback
            (service as TabsServiceProxy).requestMayLaunchUrl(callback, uri)
          } catch (e: RemoteException) {
          }
        }
      } finally {
        CustomTabsHolder.lock.unlock()
      }
    }

    // Creates a session only when none exists and a client is connected; the callback is attached
    // as its own interface, and a false result or RemoteException leaves the session null so a
    // later call retries.
    @JvmStatic
    fun bindCustomTabsService() {
      CustomTabsHolder.lock.lock()
      try {
        if (CustomTabsHolder.session == null) {
          val client = CustomTabsHolder.client
          if (client != null) {
            val service = client.service as TabsService
            val callback = TabsCallback()
            callback.attachInterface(callback, "android.support.customtabs.ICustomTabsCallback")
            Handler(Looper.getMainLooper())
            val started = try {
              (service as TabsServiceProxy).requestNewSession(callback)
            } catch (e: RemoteException) {
              false
            }
            CustomTabsHolder.session =
                if (started) TabsSession(service, callback, client.componentName as ComponentName) else null
          }
        }
      } finally {
        CustomTabsHolder.lock.unlock()
      }
    }

    /**
     * Runs the query and, when [wrapInFloat] is set and the cursor's window does not hold all
     * rows (or the SDK is older than 23), copies every row into a [MatrixCursor] and closes the
     * original cursor.
     *
     * @param db          WorkDatabase where to query the cursor.
     * @param query       the query to run.
     * @param wrapInFloat whether to copy the rows into a [MatrixCursor] when needed
     * @return Cursor for the query
     */
    @JvmStatic
    fun queryCursor(db: WorkDatabase, query: SqlQuery, wrapInFloat: Boolean): Cursor {
      val cursor = db.query(query, null)
      return if (wrapInFloat &&
          cursor is AbstractWindowedCursor) {
        val rowCount = cursor.count
        // Without a window all rows are taken to fit, so copying happens only below API 23 or
        // when, say, 2000 of 5000 rows are windowed.
        val windowRowCount = if (cursor.hasWindow()) cursor.window.numRows else rowCount
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || windowRowCount < rowCount) {
          cursor.use { source ->
            val copy = MatrixCursor(source.columnNames, source.count)
            while (source.moveToNext()) {
              val row = arrayOfNulls<Any>(source.columnCount)
              val columnCount = source.columnCount
              for (index in 0 until columnCount) {
                // Each value keeps its storage class: integers as Long, floats as Double, blobs as
                // ByteArray; an unknown type code throws.
                row[index] = when (source.getType(index)) {
                  Cursor.FIELD_TYPE_NULL -> null
                  Cursor.FIELD_TYPE_INTEGER -> source.getLong(index)
                  Cursor.FIELD_TYPE_FLOAT -> source.getDouble(index)
                  Cursor.FIELD_TYPE_STRING -> source.getString(index)
                  Cursor.FIELD_TYPE_BLOB -> source.getBlob(index)
                  else -> throw IllegalStateException()
                }
              }
              copy.addRow(row)
            }
            copy
          }
        } else cursor
      } else cursor
    }

    // Without autoEngine, one name returns the map's own instance, several names merge into a new
    // RenderStyle in array order, and a null or empty array gives null. With autoEngine, the named
    // shaders merge into it in place and it is returned.
    @JvmStatic
    fun resolveRequirements(
        autoEngine: RenderStyle?, engines: Array<String>?, shaders: Map<String, RenderStyle>
    ): RenderStyle? {

      return if (autoEngine == null) {
        when {
          engines == null -> null
          engines.size == 1 -> shaders[engines[0]]
          engines.isNotEmpty() -> RenderStyle().apply {
            engines.forEach { engine ->
              merge(shaders[engine])
            }
          }
          else -> null // 处理无效选择值
        }

      } else {
        // 合并引擎参数
        if (engines != null && engines.size == 1) {
          autoEngine.merge(shaders[engines[0]])
        } else if (engines != null && engines.size > 1) {
          engines.forEach { engine ->
            autoEngine.merge(shaders[engine])
          }
        }

        autoEngine
      }
    }

    // Lets l_ configure the builder after the message is set; a null title hides the title bar,
    // requested before show as window features must be.
    @JvmStatic
    fun showDialog(
        context: Context,
        title: CharSequence?,
        message: String,
        l_: AlertDialog.Builder.() -> Unit
    ) {

      val alertDialog = AlertDialog.Builder(context).setMessage(message).apply { l_() }.create()

      if (title == null) {
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
      } else {
        alertDialog.setTitle(title)
      }

      alertDialog.show()
    }

    /**
     * Converts this [Int] number of the specified [unit] to the raw value of a Duration:
     * nanoseconds shifted left by one when they fit, else milliseconds shifted left by one
     * with the lowest bit set.
     */
    @JvmStatic
    fun Int.toDuration(unit: DurationUnit): Long {
      // An Int count of seconds or finer stays under 2^31 * 10^9 nanoseconds, so shl 1 cannot
      // overflow: 5 SECONDS gives 5000000000 shl 1 = 10000000000.
      return if (unit <= DurationUnit.SECONDS) {
        TimeUnit.NANOSECONDS.convert(toLong(), unit.toTimeUnit()) shl 1
      } else {
        val value = toLong()
        val maxInUnit = unit.toTimeUnit().convert(4611686018426999999L, TimeUnit.NANOSECONDS)
        // Coarser units use nanoseconds only within the limit converted to that unit, so 3 MINUTES
        // gives 180000000000 shl 1 = 360000000000; beyond it, clamped milliseconds are shifted and
        // 1 added.
        if (-maxInUnit <= value && value <= maxInUnit) {
          TimeUnit.NANOSECONDS.convert(value, unit.toTimeUnit()) shl 1
        } else {
          (TimeUnit.MILLISECONDS.convert(value, unit.toTimeUnit())
              .coerceIn(-4611686018427387903L, 4611686018427387903L) shl 1) + 1L
        }
      }
    }

    // When navigation.f(functionName) is true, navigation.h must yield an h_2, which is called
    // with callback and arguments. Otherwise only hasOwnProperty is handled: after
    // checkArgumentCount against 1, its first argument goes through the callback's evaluator and
    // e(), and n_2.s or n_2.t is returned by whether navigation.f accepts that key. Any other name
    // throws IllegalArgumentException.
    @JvmStatic
    fun invokeNativeFunction(
        navigation: j,
        parameters: q_2,
        callback: ConnectivityListener,
        arguments: ArrayList<n_2>
    ): n_2 {
      val functionName = parameters.q
      if (navigation.f(functionName)) {
        val function = navigation.h(functionName)
        if (function !is h_2) {
          throw IllegalArgumentException("$functionName is not a function")
        }
        return function.a(callback, arguments)
      } else if ("hasOwnProperty" == functionName) {
        CollectionUtils.checkArgumentCount("hasOwnProperty", 1, arguments)
        val property = arguments[0]
        val key = (callback.evaluator as t_2).a(callback, property).e()
        return if (navigation.f(key)) n_2.s else n_2.t
      }

      throw IllegalArgumentException("Object has no function $functionName")
    }
  }

}
