package testsupport

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api3.ApiServerSetting
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationBarView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start: the app on the device (DeviceRunner), from its launcher, or from a link as a device hands the app a
 * link. `tools/start` runs it; its steps come in the system property `dbl.play.steps`, one a line:
 * a link (`https://…`), `click:NAME`, `type:NAME=TEXT` (NAME: a view's id name, else its text or hint) or `back`.
 * After the last it prints the screen.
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
        for (step in steps) {
            when {
                step.contains("://") -> screens.launch(step)
                step.startsWith("click:") -> screens.click(step.removePrefix("click:"))
                step.startsWith("type:") -> step.removePrefix("type:").split("=", limit = 2).let { screens.type(it[0], it[1]) }
                step == "back" -> screens.back()
                else -> error("unknown step: $step")
            }
        }
        print(screens.describe())
    }
}

/** Runs the start with the given steps; the API hosts point where the system property dbl.play.apiServer says. */
fun main(args: Array<String>) {
    System.setProperty("dbl.play.steps", args.joinToString("\n"))
    val result = JUnitCore.runClasses(Start::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/**
 * The screens that the app shows, as a device keeps them: it starts the activities that the app asks for, hands a
 * finished one's result back to the one below and settles after each step (the main looper runs while the API's
 * answers come in, until the screen stays the same).
 */
class Screens {
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val app get() = RuntimeEnvironment.getApplication()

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

    /** Clicks the shown view of that id name or text, or the bottom bar's item of that id; returns the screen on top. */
    fun click(name: String): Activity {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        val bar = shown(top.window.decorView).filterIsInstance<NavigationBarView>().firstOrNull { it.menu.findItem(id) != null }
        // As a touch, the click goes to the view, or to the nearest around it that takes clicks (a tab's title, a row's text).
        if (bar != null) bar.selectedItemId = id
        else generateSequence(find(name)) { it.parent as? View }.let { views -> views.firstOrNull { it.isClickable } ?: views.first() }.performClick()
        settle()
        return top
    }

    /** Types into the shown edit field of that id name or hint. */
    fun type(name: String, text: String) {
        (find(name) as EditText).setText(text)
        settle()
    }

    /**
     * The shown view on top (in the dialog over the screen first) of that id name (the app's or a feature module's),
     * else the one that shows that text or hint.
     */
    fun find(name: String): View =
        listOfNotNull(dialog()?.window?.decorView, top.window.decorView).firstNotNullOfOrNull { root ->
            val views = shown(root)
            views.firstOrNull { it.id != View.NO_ID && idName(it) == name }
                ?: views.firstOrNull { it is TextView && (it.text.toString() == name || it.hint?.toString() == name) }
        } ?: error("no view $name on ${top.javaClass.name}")

    /** The back key. */
    fun back() {
        @Suppress("DEPRECATION") top.onBackPressed()
        settle()
    }

    private fun open(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        intent.setClassName(app, info.name)
        // An activity that is on top and single-top (by its launch mode or the intent's flag) gets the intent anew.
        val singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        if (singleTop && stack.isNotEmpty() && top.javaClass == type) stack.last().newIntent(intent)
        else stack += Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the app until its screen stays the same for half a second (at most 20 seconds). */
    fun settle() {
        var last = ""
        var same = 0
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) // the device's clock runs as time passes
            shadowOf(app).nextStartedActivity?.let { open(it); same = 0 }
            while (stack.size > 1 && top.isFinishing) {
                val done = stack.removeAt(stack.lastIndex)
                runCatching { shadowOf(top).receiveResult(done.intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
                done.pause().stop().destroy()
            }
            val now = describe()
            if (now == last && ++same >= 50) return
            if (now != last) same = 0
            last = now
            Thread.sleep(10)
        }
    }

    /** What the screen on top shows (and a dialog over it): each shown view with its class, id name and text, and each list's item count. */
    fun describe(): String = buildString {
        append(top.javaClass.name).append('\n')
        fun walk(view: View, depth: Int) {
            if (!view.isShown) return
            append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (view.id != View.NO_ID) append(" #").append(idName(view))
            if (view is TextView) {
                if (view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
                else if (!view.hint.isNullOrEmpty()) append(" (hint \"").append(view.hint).append("\")")
            }
            when (view) {
                is RecyclerView -> append(" [").append(view.adapter?.itemCount ?: 0).append(" items]")
                is ViewPager2 -> append(" [").append(view.adapter?.itemCount ?: 0).append(" pages, on ").append(view.currentItem).append(']')
                is AdapterView<*> -> append(" [").append(view.count).append(" items]")
            }
            append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(top.window.decorView, 1)
        dialog()?.let { append("dialog\n"); walk(it.window!!.decorView, 1) }
    }

    /** The dialog (or bottom sheet) shown last over the screen on top. */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && ownerOf(it) == top }

    private fun ownerOf(dialog: Dialog) = dialog.ownerActivity
        ?: generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()

    // Ids that views make for themselves (no package byte) name no resource.
    private fun idName(view: View) = if (view.id ushr 24 == 0) "0x" + Integer.toHexString(view.id)
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrElse { "0x" + Integer.toHexString(view.id) }

    private fun shown(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()
}
