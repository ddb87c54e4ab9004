package testsupport

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AbsSpinner
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.api3.ApiServerSetting
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationBarView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start: the app on the device (DeviceRunner), from its launcher, or from a link as a device hands the app a
 * link. `tools/start` runs it; its steps come in the system property `dbl.play.steps`, one a line:
 * a link (`https://…`), `click:NAME`, `longclick:NAME`, `type:NAME=TEXT`, `swipe:NAME` (NAME: a view's id name, else its
 * text or hint; for a click also an app bar's menu item's title or id name), `scan:TEXT` (the open QR scanner reads a
 * code of that text) or `back`. After the last it prints the screen.
 */
@RunWith(DeviceRunner::class)
class Start {
    @Test
    fun start() {
        // Run through tools/start, which points the app's API hosts at the stand-in on this machine.
        requireNotNull(System.getProperty(ApiServerSetting.PROPERTY)) { "no API server set (${ApiServerSetting.PROPERTY})" }
        val steps = System.getProperty("dbl.play.steps").orEmpty().lines().filter { it.isNotBlank() }
        val screens = Screens()
        if (steps.firstOrNull()?.contains("://") != true) screens.launch()
        for (step in steps) try {
            when {
                step.contains("://") -> screens.launch(step)
                step.startsWith("click:") -> screens.click(step.removePrefix("click:"))
                step.startsWith("longclick:") -> screens.longClick(step.removePrefix("longclick:"))
                step.startsWith("type:") -> step.removePrefix("type:").split("=", limit = 2).let { screens.type(it[0], it[1]) }
                step.startsWith("swipe:") -> screens.swipe(step.removePrefix("swipe:"))
                step.startsWith("scan:") -> screens.scan(step.removePrefix("scan:"))
                step == "back" -> screens.back()
                else -> error("unknown step: $step")
            }
        } catch (e: IllegalStateException) {
            // The screen that the step could not go on from.
            print(screens.describe())
            throw AssertionError("step $step: ${e.message}", e)
        }
        print(screens.describe())
    }
}

/** Runs the start with the given steps; the API hosts point where the system property dbl.play.apiServer says. */
fun main(args: Array<String>) {
    System.setProperty("dbl.play.steps", args.joinToString("\n"))
    val result = JUnitCore.runClasses(Start::class.java)
    result.failures.forEach { println(if (it.exception is AssertionError) it.message else it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/**
 * The screens that the app shows, as a device keeps them: it starts the activities that the app asks for, hands a
 * finished one's result back to the one below, answers the app's permission requests as a user who allows them and
 * settles after each step (the main looper runs while the API's answers come in, until the screen stays the same).
 * A step reaches a view as a finger does: in the window on top first (a dialog, a popup menu, a dropdown list), and a
 * view in a list's rows below the screen after scrolling the list to it; a disabled view takes no click, nor does one
 * with no width or height, or one outside its window once its lists and scroll views have scrolled as far as they go.
 */
class Screens {
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val app get() = RuntimeEnvironment.getApplication()
    private val main get() = shadowOf(Looper.getMainLooper())
    private val answered = mutableListOf<Any>()
    private val stopped = mutableSetOf<ActivityController<out Activity>>()

    /** The intents that the app started outside itself (a share sheet, a browser, another app), in order. */
    val outside = mutableListOf<Intent>()

    /** The activity on top. */
    val top: Activity get() = stack.last().get()

    /** Starts the launcher activity or, given a link, the activity that the manifest gives for it; returns the screen on top. */
    fun launch(link: String? = null): Activity {
        val intent = if (link == null) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        open(intent)
        settle()
        return top
    }

    /**
     * Clicks the shown view of that id name or text (scrolling its list or scroll view to it), the bottom bar's item of
     * that id, the app bar's menu item of that title or id name (one behind the overflow button too), or a shown
     * notification's action button of that title; returns the screen on top. A row of a list (a dropdown's, a list
     * dialog's, a popup menu's) is picked as a touch picks it.
     */
    fun click(name: String): Activity {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        val bar = shown(top.window.decorView).filterIsInstance<NavigationBarView>().firstOrNull { it.menu.findItem(id) != null }
        val view = if (bar == null) shownView(name) else null
        val item = if (bar == null && view == null) menuItem(name) else null
        val action = if (bar == null && view == null && item == null) notificationAction(name) else null
        when {
            bar != null -> bar.selectedItemId = id
            action != null -> action.actionIntent.send()
            item != null -> if (item.second.isEnabled) item.first.performIdentifierAction(item.second.itemId, 0) else disabled(name)
            else -> {
                // As a touch, the click goes to the view, or to the nearest around it that takes clicks (a tab's title, a row's text).
                val found = view ?: find(name)
                val target = generateSequence(found) { it.parent as? View }.firstOrNull { it.isClickable || isRow(it) } ?: found
                val list = target.parent as? AdapterView<*>
                if (!target.isEnabled) disabled(name)
                else if (!reached(name, found)) Unit
                else if (!target.isClickable && list != null) list.getPositionForView(target).let { list.performItemClick(target, it, list.getItemIdAtPosition(it)) }
                // A dropdown field opens its list on the touch itself; other views take the click.
                else if (target is AutoCompleteTextView) tap(target) else target.performClick()
            }
        }
        settle()
        return top
    }

    /** Presses and holds the shown view of that id name or text (or the nearest around it that takes a long press). */
    fun longClick(name: String): Activity {
        val found = find(name)
        val target = generateSequence(found) { it.parent as? View }.firstOrNull { it.isLongClickable } ?: found
        if (!target.isEnabled) disabled(name) else if (reached(name, found)) target.performLongClick()
        settle()
        return top
    }

    /**
     * Swipes over the view of that id name or text as a finger does: down over the refresh view that holds it (pull to
     * refresh), else from right to left over the pager that holds it (the next page).
     */
    fun swipe(name: String): Activity {
        val found = find(name)
        val target = generateSequence(found) { it.parent as? View }
            .firstOrNull { it is SwipeRefreshLayout || it is ViewPager2 || it is ViewPager } ?: found
        if (!target.isEnabled) disabled(name)
        else if (!reached(name, found)) Unit
        else if (target is SwipeRefreshLayout) {
            drag(target, 0f, target.height * 0.8f)
            // A pull past the threshold shows the spinner and, once it has moved into place, calls the refresh listener:
            // an animation that the device's drawing ends, which Robolectric doesn't draw.
            if (target.isRefreshing) (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(target) as SwipeRefreshLayout.OnRefreshListener?)?.onRefresh()
        } else drag(target, -target.width * 0.7f, 0f)
        settle()
        return top
    }

    /** The open QR scanner's camera sees a code of that text: its decoder hands the result to the scanner's callback. */
    fun scan(text: String): Activity {
        fun field(view: BarcodeView, name: String) = BarcodeView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view)
        // The barcode view that decodes (whose callback the scanner set with decodeSingle or decodeContinuous).
        val scanner = windows().flatMap { shown(it) }.filterIsInstance<BarcodeView>().firstOrNull { field(it, "callback") != null }
            ?: error("no scanner decoding on ${top.javaClass.name}")
        // The decoder thread posts what it decodes to the view's result handler, which calls the scanner's callback.
        val results = field(scanner, "resultHandler") as Handler
        Message.obtain(results, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result(text, text.toByteArray(), null, BarcodeFormat.QR_CODE), null)).sendToTarget()
        settle()
        return top
    }

    /** Types into the shown edit field of that id name or hint; a view that is no field takes no typing, as a finger finds. */
    fun type(name: String, text: String) {
        val field = find(name)
        if (field !is EditText) println("$name is no field: the step changes nothing")
        else if (!field.isEnabled) disabled(name) else if (reached(name, field)) field.setText(text)
        settle()
    }

    /**
     * The shown view on top (in the window over the screen first: a dialog, a popup) of that id name (the app's or a
     * feature module's), else the one that shows that text or hint; a list's rows are scrolled to it.
     */
    fun find(name: String): View = shownView(name) ?: scrollTo(name) ?: error("no view $name on ${top.javaClass.name}")

    /** How many of [list]'s rows stand whole inside it, as they show on the screen. */
    fun wholeRows(list: View): Int = (list as ViewGroup).let { (0 until it.childCount).map(it::getChildAt).count { row -> row.top >= 0 && row.bottom <= it.height } }

    /** The back key. */
    fun back() {
        @Suppress("DEPRECATION") top.onBackPressed()
        settle()
    }

    private fun disabled(name: String) = println("$name is disabled: the step changes nothing")

    /**
     * Whether a finger reaches the view, once its list or scroll view has brought it into sight; one that it can't
     * reach (no width or height, or off screen) takes no step, which says so, as a disabled view does.
     */
    private fun reached(name: String, view: View): Boolean {
        if (view.width > 0 && view.height > 0) bringIntoSight(view)
        val out = outOfReach(view) ?: return true
        println("$name ${if (out == "off screen") "is off screen" else "has no room on the screen ($out)"}: the step changes nothing")
        return false
    }

    /**
     * Why a finger can't reach the view: it has no width or no height ("0x48"), or no part of it lies in its window once
     * each list and scroll view around it has been scrolled as far as it goes toward it ("off screen"); null where it
     * can. A touch reaches a view only through the bounds of each view around it.
     */
    private fun outOfReach(view: View): String? {
        if (view.width == 0 || view.height == 0) return "${view.width}x${view.height}"
        val rect = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
        var child = view
        while (true) {
            child.matrix.mapRect(rect)
            rect.offset(child.left.toFloat(), child.top.toFloat())
            val parent = child.parent as? ViewGroup ?: return null
            rect.offset(-parent.scrollX.toFloat(), -parent.scrollY.toFloat())
            // A list or scroll view scrolls toward the view (its content holds it) until it shows, or as much of it as the list shows.
            val lists = (parent as? RecyclerView)?.layoutManager?.takeIf { parent.parent !is ViewPager2 }
            if (lists?.canScrollVertically() ?: (parent is ScrollView || parent is NestedScrollView || parent is AbsListView))
                rect.offset(0f, toward(rect.top, rect.bottom, parent.height))
            if (lists?.canScrollHorizontally() ?: (parent is HorizontalScrollView)) rect.offset(toward(rect.left, rect.right, parent.width), 0f)
            if (!rect.intersect(0f, 0f, parent.width.toFloat(), parent.height.toFloat())) return "off screen"
            child = parent
        }
    }

    /** How far a scroll moves a span from start to end into 0 to size. */
    private fun toward(start: Float, end: Float, size: Int) = when {
        end > size -> -minOf(start, end - size)
        start < 0 -> minOf(-start, size - end)
        else -> 0f
    }

    private fun isRow(view: View) = view.parent is AdapterView<*> && view.parent !is AbsSpinner

    // Views on the screen come first; then those that a scroll brings there (a pager's other pages last of all).
    // NAME[N] is the N-th view of that name (a second row's field of the same hint), NAME alone the first.
    private fun shownView(name: String): View? = windows().asReversed().firstNotNullOfOrNull { root ->
        val nth = Regex("""(.+)\[(\d+)]""").matchEntire(name)
        val key = nth?.groupValues?.get(1) ?: name
        val index = (nth?.groupValues?.get(2)?.toInt() ?: 1) - 1
        val views = shown(root).sortedBy { if (it.getGlobalVisibleRect(Rect())) 0 else if (outOfReach(it) == null) 1 else 2 }
        views.filter { it.id != View.NO_ID && idName(it.id) == key }.getOrNull(index)
            ?: views.filter { it is TextView && (it.text.toString() == key || it.hint?.toString() == key) }.getOrNull(index)
    }

    /** As a finger scrolls: each shown list (and the lists in its rows) is scrolled row by row until the view shows. */
    private fun scrollTo(name: String): View? {
        val searched = mutableSetOf<Pair<View, Any?>>()
        fun adapter(list: View): Any? = (list as? RecyclerView)?.adapter ?: (list as? AbsListView)?.adapter
        fun search(): View? {
            val list = windows().asReversed().flatMap { shown(it) }
                .firstOrNull { (it is RecyclerView && it.parent !is ViewPager2 || it is AbsListView) && (it to adapter(it)) !in searched } ?: return null
            searched += list to adapter(list)
            var row = 0
            while (row < ((list as? RecyclerView)?.adapter?.itemCount ?: (list as? AbsListView)?.count ?: 0)) {
                if (list is RecyclerView) list.scrollToPosition(row++) else (list as AbsListView).setSelection(row++)
                list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
                list.layout(list.left, list.top, list.right, list.bottom)
                (shownView(name) ?: search())?.let { return it }
            }
            return search()
        }
        return search()
    }

    /** A view that a scroll view holds below the screen comes into sight, as a finger scrolls to it. */
    private fun bringIntoSight(view: View) {
        if (view.getGlobalVisibleRect(Rect())) return
        // A collapsed bottom sheet that holds the view is first dragged up, as a finger does.
        generateSequence(view.parent as? View) { it.parent as? View }
            .mapNotNull { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*> }
            .firstOrNull { it.state == BottomSheetBehavior.STATE_COLLAPSED }
            ?.let { it.state = BottomSheetBehavior.STATE_EXPANDED; settle() }
        if (!view.getGlobalVisibleRect(Rect())) view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        main.idleFor(Duration.ofMillis(20)) // the scroll (an app bar's collapse) is laid out before the view is reached
    }

    /** A finger's tap in the middle of the view. */
    private fun tap(view: View) {
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, view.width / 2f, view.height / 2f, 0)
                .let { view.dispatchTouchEvent(it); it.recycle() }
    }

    /** A finger's drag on the view by (dx, dy) pixels, from its middle (a downward pull from its top). */
    private fun drag(view: View, dx: Float, dy: Float) {
        val x = view.width / 2f
        val y = if (dy > 0) view.height * 0.1f else view.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, part: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * part, y + dy * part, 0)
            .let { view.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..10) {
            main.idleFor(Duration.ofMillis(16))
            touch(MotionEvent.ACTION_MOVE, step / 10f)
        }
        touch(MotionEvent.ACTION_UP, 1f)
    }

    /** The shown app bars' menu item (one behind the overflow button too) of that title or id name, with its menu. */
    private fun menuItem(name: String): Pair<Menu, MenuItem>? {
        fun inMenu(menu: Menu): Pair<Menu, MenuItem>? = items(menu).firstNotNullOfOrNull { item ->
            if (item.title?.toString() == name || idName(item.itemId) == name) menu to item else item.subMenu?.let { inMenu(it) }
        }
        return windows().asReversed().flatMap { shown(it) }.mapNotNull { menuOf(it) }.firstNotNullOfOrNull { inMenu(it) }
    }

    private fun menuOf(view: View): Menu? = (view as? androidx.appcompat.widget.Toolbar)?.menu ?: (view as? android.widget.Toolbar)?.menu

    private fun items(menu: Menu) = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }

    private fun open(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }
        if (info == null) {
            // A share sheet, a browser, another app: the app is left. (The permission dialog's request is answered below.)
            if (intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS) outside += intent
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        intent.setClassName(app, info.name)
        // An activity that is on top and single-top (by its launch mode or the intent's flag) gets the intent anew: as on
        // Android, it is paused before the new intent and resumed after it.
        val singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        if (singleTop && stack.isNotEmpty() && top.javaClass == type) stack.last().pause().newIntent(intent).resume()
        else {
            // The screen below pauses and, once covered, stops; it resumes when it is on top again.
            val below = stack.lastOrNull()?.takeIf { it !in stopped }
            below?.pause()
            stack += Robolectric.buildActivity(type, intent).setup()
            below?.stop()?.let { stopped += it }
        }
    }

    private val surfaced = mutableSetOf<SurfaceView>()

    /** The device's display gives each shown surface view its surface, once it has its size. */
    private fun giveSurfaces() {
        for (view in windows().flatMap { shown(it) }.filterIsInstance<SurfaceView>()) {
            if (view.width == 0 || !surfaced.add(view)) continue
            val holder = shadowOf(view).fakeSurfaceHolder
            for (callback in holder.callbacks.toList()) callback.surfaceCreated(holder)
            holder.emitSurfaceChanged(PixelFormat.RGBA_8888, view.width, view.height)
        }
    }

    /**
     * A layout request that a layout pass left behind (its view still asks for layout, the view around it no longer
     * does, as when a list's row gets its data while its pager scrolls) goes up again for the next frame, as a
     * device's view root posts again the requests that come during a layout pass.
     */
    private fun passOnLayoutRequests() {
        for (view in windows().flatMap { shown(it) })
            if (view.isLayoutRequested && (view.parent as? View)?.isLayoutRequested == false) view.requestLayout()
    }

    private var frame: Bitmap? = null

    /**
     * The device draws a frame of each window, as its display does: a drawn view computes its scroll (a pager's smooth
     * scroll to its page moves on only as it is drawn).
     */
    private fun draw() {
        for (root in windows()) {
            if (root.width == 0 || root.height == 0) continue
            val bitmap = frame?.takeIf { it.width >= root.width && it.height >= root.height }
                ?: Bitmap.createBitmap(maxOf(root.width, frame?.width ?: 0), maxOf(root.height, frame?.height ?: 0), Bitmap.Config.ARGB_8888).also { frame = it }
            root.draw(Canvas(bitmap))
        }
    }

    /** Whether a shown list or pager is scrolling: a smooth scroll or a page settling has not reached its place. */
    /**
     * When the main thread's next work is due that is neither a frame nor due within 50 ms (a timer's tick), 0 where
     * none waits: the frames that the device draws, and work that polls every few milliseconds, come all the time.
     */
    private fun nextWorkTime(): Long {
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        var message = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
            .get(Looper.getMainLooper().queue) as Message?
        while (message != null && (message.target?.javaClass?.name?.contains("Choreographer") == true ||
                message.getWhen() - SystemClock.uptimeMillis() < 50))
            message = next.get(message) as Message?
        return message?.getWhen() ?: 0L
    }

    private fun scrolling() = windows().flatMap { shown(it) }.any {
        it is RecyclerView && it.scrollState != RecyclerView.SCROLL_STATE_IDLE
            || it is ViewPager && it.width > 0 && it.scrollX != it.currentItem * (it.width + it.pageMargin)
    }

    /** A user who allows what the app asks: each permission request is granted and its result handed back. */
    private fun answerPermissions() {
        for (controller in stack.toList()) {
            val request = shadowOf(controller.get()).lastRequestedPermission ?: continue
            if (answered.any { it === request }) continue
            answered += request
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
    }

    /**
     * Runs the app until its screen stays the same for half a second (at most 20 seconds); the device's clock runs on
     * to work that is due within a second (a splash screen's delay), up to two seconds a step.
     */
    fun settle() {
        var last = ""
        var same = 0
        var ranOn = 0L
        repeat(2000) {
            main.idleFor(Duration.ofMillis(10)) // the device's clock runs as time passes
            shadowOf(app).nextStartedActivity?.let { open(it); same = 0 }
            answerPermissions()
            giveSurfaces()
            passOnLayoutRequests()
            draw()
            while (stack.size > 1 && top.isFinishing) {
                val done = stack.removeAt(stack.lastIndex)
                if (done !in stopped) done.pause()
                runCatching { shadowOf(top).receiveResult(done.intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
                if (stopped.remove(stack.last()) && !top.isFinishing) stack.last().restart().resume()
                (if (done in stopped) done else done.stop()).destroy()
                stopped -= done
            }
            // A screen below that finished (a splash screen that started the next) is gone.
            for (done in stack.dropLast(1).filter { it.get().isFinishing }) {
                stack -= done
                (if (stopped.remove(done)) done else done.pause().stop()).destroy()
            }
            val now = describe()
            // A list or pager that still scrolls (a smooth scroll, a page settling after a swipe) is not settled yet.
            if (now == last && !scrolling() && ++same >= 50) {
                val next = nextWorkTime()
                val due = next - SystemClock.uptimeMillis()
                if (next == 0L || due !in 50..1000 || ranOn + due > 2000) return
                main.idleFor(Duration.ofMillis(due))
                ranOn += due
                same = 0
            }
            if (now != last) same = 0
            last = now
            Thread.sleep(10)
        }
    }

    /**
     * What the screen on top shows (and the windows over it): each shown view with its class, id name and text, each
     * list's item count, a disabled view and a field's error, an app bar's menu items, then the last toast, the
     * intents that left the app and the notifications (title, text, action buttons).
     */
    fun describe(): String = buildString {
        append(top.javaClass.name).append('\n')
        fun walk(view: View, depth: Int, outside: Boolean = false) {
            if (!view.isShown) return
            append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (view.id != View.NO_ID) append(" #").append(idName(view.id))
            if (view is TextView) {
                if (view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
                else if (!view.hint.isNullOrEmpty()) append(" (hint \"").append(view.hint).append("\")")
                view.error?.let { append(" (error \"").append(it).append("\")") }
            }
            when (view) {
                is RecyclerView -> append(" [").append(view.adapter?.itemCount ?: 0).append(" items]")
                is ViewPager2 -> append(" [").append(view.adapter?.itemCount ?: 0).append(" pages, on ").append(view.currentItem).append(']')
                is AdapterView<*> -> append(" [").append(view.count).append(" items]")
            }
            if (!view.isEnabled) append(" (disabled)")
            // A view that a finger can't reach (the views inside it are marked with it).
            val out = if (outside) null else outOfReach(view)
            out?.let { append(" [").append(it).append(']') }
            append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1, outside || out != null)
            // The menu items that show no view of their own stand behind the app bar's overflow button.
            menuOf(view)?.let { menu ->
                for (item in items(menu)) if (view.findViewById<View>(item.itemId)?.isShown != true) {
                    append("  ".repeat(depth + 1)).append("MenuItem")
                    if (item.itemId != 0) append(" #").append(idName(item.itemId))
                    append(" \"").append(item.title).append('"').append(if (item.isEnabled) "" else " (disabled)").append('\n')
                }
            }
        }
        val windows = windows()
        walk(windows.first(), 1)
        val dialogs = ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }
        for (window in windows.drop(1)) { append(if (dialogs.any { it === window }) "dialog\n" else "popup\n"); walk(window, 1) }
        ShadowToast.getTextOfLatestToast()?.let { append("toast \"").append(it).append("\"\n") }
        for (intent in outside) append("left the app: ").append(intentText(intent)).append('\n')
        for (notification in notifications()) with(notification.extras) {
            append("notification \"").append(getCharSequence(Notification.EXTRA_TITLE)).append('"')
            getCharSequence(Notification.EXTRA_TEXT)?.let { append(" \"").append(it).append('"') }
            notification.actions?.forEach { append(" [").append(it.title).append(']') }
            append('\n')
        }
    }

    /** The notifications that the app shows in the device's notification shade. */
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The shown notifications' action button of that title. */
    private fun notificationAction(name: String) = notifications().flatMap { it.actions?.toList().orEmpty() }.firstOrNull { it.title.toString() == name }

    /** The dialog (or bottom sheet) shown last over the screen on top. */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && ownerOf(it) == top }

    private fun ownerOf(dialog: Dialog) = dialog.ownerActivity ?: ownerOf(dialog.context)

    private fun ownerOf(context: Context) = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()

    /** The windows of the screen on top, topmost last: its own, then its dialogs, bottom sheets, popups and dropdowns. */
    private fun windows(): List<View> {
        val decor = top.window.decorView
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val views = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
        return listOf(decor) + views.filter { it !== decor && it.isShown && ownerOf(it.context) == top }
    }

    /** An intent's action, data, type, text and stream, and the intent that a chooser offers. */
    private fun intentText(intent: Intent): String = buildString {
        append(intent.action)
        intent.data?.let { append(' ').append(it) }
        intent.type?.let { append(" type ").append(it) }
        intent.`package`?.let { append(" to ").append(it) }
        intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.let { append(" text \"").append(it).append('"') }
        @Suppress("DEPRECATION") intent.extras?.get(Intent.EXTRA_STREAM)?.let { append(" stream ").append(it) }
        @Suppress("DEPRECATION") intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.let { append(": ").append(intentText(it)) }
    }

    // Ids that views make for themselves (no package byte) name no resource.
    private fun idName(id: Int) = if (id ushr 24 == 0) "0x" + Integer.toHexString(id)
        else runCatching { app.resources.getResourceEntryName(id) }.getOrElse { "0x" + Integer.toHexString(id) }

    private fun shown(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()
}
