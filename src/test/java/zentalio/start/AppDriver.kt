package zentalio.start

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.io.FileOutputStream

/**
 * The host's part of the start: opens activities the way the system would (the launcher, each
 * started intent, deep links), lets the main looper and the app's background work run, prints
 * what the screen shows and acts on it as a user would (tap, type, back).
 */
class AppDriver {
    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    val current: Activity? get() = stack.lastOrNull { !it.get().isFinishing }?.get()

    /** Intents the app sent outside itself (store, browser, calendar, ...). */
    val leftApp = ArrayList<Intent>()

    init {
        stub("reset", "{}") // each run starts from the stand-in server's seed
        // The system creates the manifest's content providers when the process starts (Picasso takes
        // its context from its own); Robolectric only does so on first use.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** Sets stand-in server settings (POST /__stub/set), e.g. min_android_version. */
    fun serverSet(key: String, value: String) = stub("set", "{\"$key\":\"$value\"}")

    private fun stub(path: String, body: String) =
        (java.net.URL(System.getProperty("stub.server") + "/__stub/" + path).openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; outputStream.use { it.write(body.toByteArray()) }; inputStream.close()
        }

    /** Opens the launcher activity that the manifest names. */
    fun launch(): Activity {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).firstOrNull()?.activityInfo
            ?: error("the manifest names no launcher activity: LaunchActivity is not in the build yet (see README)")
        return open(main.setComponent(ComponentName(info.packageName, info.name)))
    }

    /** Opens an intent as the system would: explicit, or resolved through the manifest (deep links). */
    fun open(intent: Intent): Activity {
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
            ?: error("no activity handles $intent")
        // SINGLE_TOP to the activity on top hands it the intent in onNewIntent, as the system does.
        val top = stack.lastOrNull { !it.get().isFinishing }
        if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 && top?.get()?.javaClass?.name == component.className) {
            top!!.newIntent(Intent(intent).setComponent(component)); settle(); return top.get()
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<Activity>
        // The one it covers pauses, the new one shows, then the covered one stops.
        top?.let { moveTo(it, PAUSED) }
        val shown = Robolectric.buildActivity(cls, Intent(intent).setComponent(component)).create().start().postCreate(null).resume()
        // Made visible without Robolectric's own idle of the looper: settle() runs it in bounded steps, so
        // an animation asking for frame after frame (a web page's spinner) can't hold the start.
        shown.get().window.attributes.type = android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        org.robolectric.util.ReflectionHelpers.setField(shown.get(), "mDecor", shown.get().window.decorView)
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(shown.get(), "makeVisible")
        shown.topActivityResumed(true)
        stack += shown; states[shown] = RESUMED
        if (!shown.get().isFinishing) top?.let { moveTo(it, STOPPED) }
        settle()
        return current ?: shown.get()
    }

    private val states = HashMap<ActivityController<out Activity>, Int>()
    private companion object { const val RESUMED = 0; const val PAUSED = 1; const val STOPPED = 2; const val DESTROYED = 3 }

    /** Moves an activity through the lifecycle steps the system calls between its state and [state]. */
    private fun moveTo(c: ActivityController<out Activity>, state: Int) {
        var now = states[c] ?: return
        while (now != state) {
            now = when {
                now == RESUMED -> PAUSED.also { c.pause() }
                now == PAUSED && state == RESUMED -> RESUMED.also { c.resume() }
                now == PAUSED -> STOPPED.also { c.stop() }
                now == STOPPED && state == DESTROYED -> DESTROYED.also { c.destroy() }
                else -> PAUSED.also { c.restart() }
            }
        }
        if (state == DESTROYED) states.remove(c) else states[c] = state
    }

    fun openLink(uri: String) = open(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName))

    /** Runs the main looper while background work finishes, following each activity started meanwhile. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        do {
            runUntil(SystemClock.uptimeMillis())
            // A display's next frame: Compose measures and lays out what changed (lazy lists place their rows then).
            @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
            composeRoots().forEach { it.measureAndLayoutForTest() }
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                if (next.component?.packageName == app.packageName || next.`package` == app.packageName) {
                    println("-> started ${next.component?.className ?: next}")
                    open(next)
                } else println("-> leaves the app: $next").also { leftApp += next }
                continue
            }
            // A finished activity pauses, hands its result to the activity below it that asked for one, the
            // activity now on top comes back, and the finished one stops and is destroyed.
            for (c in stack.filter { it.get().isFinishing }.asReversed()) {
                val done = c.get()
                moveTo(c, PAUSED)
                val i = stack.indexOf(c)
                if (i > 0) runCatching {
                    shadowOf(stack[i - 1].get()).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
                }
                stack.remove(c)
                stack.lastOrNull { !it.get().isFinishing }?.let { moveTo(it, RESUMED) }
                moveTo(c, DESTROYED)
            }
            Thread.sleep(25)
            runUntil(SystemClock.uptimeMillis() + 25)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * Runs the main looper's tasks due by [until] (uptime ms) in their order, the clock moving to each, in
     * bounded steps: an animation that asks for its next frame at once (a Compose popup placing itself, an
     * endless spinner) would keep Robolectric's idle() busy for ever. Once one does, frames come as the
     * clock moves, as a display paces them.
     */
    private fun runUntil(until: Long) {
        val main = shadowOf(Looper.getMainLooper())
        var tasks = 0
        while (tasks++ < 5000) {
            if (main.isIdle) {
                val next = main.nextScheduledTaskTime.toMillis()
                if (next <= SystemClock.uptimeMillis() || next > until) break
                ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(next - SystemClock.uptimeMillis()))
            }
            main.runOneTask()
        }
        if (tasks > 5000) ShadowChoreographer.setPaused(true)
        if (SystemClock.uptimeMillis() < until) ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(until - SystemClock.uptimeMillis()))
    }

    fun back() {
        val activity = current ?: return
        (activity as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.onBackPressed()
        settle()
    }

    // ---------------------------------------------------------------- what the screen shows
    fun screen(): String {
        val activity = current ?: return "(no activity)"
        val sb = StringBuilder("== ${activity.javaClass.name}\n")
        windows().forEach { dumpView(it, 0, sb) }
        return sb.toString()
    }

    private fun idName(v: View) = if (v.id > 0) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""

    private fun dumpView(v: View, depth: Int, sb: StringBuilder) {
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.let { t -> t.text?.toString().orEmpty().ifEmpty { t.hint?.let { "hint:$it" } ?: "" } }
        val id = idName(v)
        if (!text.isNullOrEmpty() || id.isNotEmpty() || v is EditText || v.isClickable) {
            sb.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(' ').append(id)
            if (!text.isNullOrEmpty()) sb.append(" \"").append(text.replace('\n', ' ')).append('"')
            if (v is CompoundButton) sb.append(if (v.isChecked) " [checked]" else " [unchecked]")
            if (!v.isEnabled) sb.append(" [disabled]")
            sb.append('\n')
        }
        if (v is ViewRootForTest) dumpNode(v.semanticsOwner.unmergedRootSemanticsNode, depth + 1, sb)
        if (v is ViewGroup) for (i in 0 until v.childCount) dumpView(v.getChildAt(i), depth + 1, sb)
    }

    private fun nodeText(n: SemanticsNode): String {
        val c = n.config
        return listOfNotNull(
            c.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
            c.getOrNull(SemanticsProperties.EditableText)?.text?.let { "field:$it" },
            c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "desc:$it" },
            c.getOrNull(SemanticsProperties.TestTag)?.let { "tag:$it" },
        ).filter { it.isNotEmpty() }.joinToString(" ")
    }

    private fun dumpNode(n: SemanticsNode, depth: Int, sb: StringBuilder) {
        val text = nodeText(n)
        val click = n.config.getOrNull(SemanticsActions.OnClick) != null
        if (text.isNotEmpty() || click) {
            sb.append("  ".repeat(depth)).append("compose ").append(text.ifEmpty { "(clickable)" })
            if (n.config.getOrNull(SemanticsProperties.Disabled) != null) sb.append(" [disabled]")
            sb.append('\n')
        }
        n.children.forEach { dumpNode(it, depth + 1, sb) }
    }

    /** Draws the window to a PNG (needs Robolectric's NATIVE graphics mode). */
    fun png(file: File) {
        val decor = current?.window?.decorView ?: return
        val w = decor.width.coerceAtLeast(1); val h = decor.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: ${file.absolutePath}")
    }

    // ---------------------------------------------------------------- acting on it
    private fun findView(target: String): View? {
        fun walk(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (idName(v) == "#$target" || idName(v) == target || (v as? TextView)?.text?.toString() == target) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return windows().asReversed().firstNotNullOfOrNull(::walk) // a dialog above the activity first
    }

    /** The Compose roots in the current activity's window. */
    fun composeRoots(): List<ViewRootForTest> {
        val roots = ArrayList<ViewRootForTest>()
        fun collect(v: View) { if (v is ViewRootForTest) roots += v; if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        windows().forEach(::collect)
        return roots
    }

    /** The current activity's window and the menus, popups, sheets and dialogs shown above it. */
    private fun windows(): List<View> {
        val decor = current?.window?.decorView ?: return emptyList()
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val all = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        return listOf(decor) + all.dropWhile { it !== decor }.drop(1).filter {
            it.isShown && (it.layoutParams as? android.view.WindowManager.LayoutParams)?.type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        }
    }

    private fun findNode(target: String): SemanticsNode? {
        val roots = composeRoots()
        fun walk(n: SemanticsNode): SemanticsNode? {
            val c = n.config
            if (c.getOrNull(SemanticsProperties.Text)?.any { it.text == target } == true ||
                c.getOrNull(SemanticsProperties.TestTag) == target ||
                c.getOrNull(SemanticsProperties.ContentDescription)?.contains(target) == true ||
                c.getOrNull(SemanticsProperties.EditableText)?.text == target) return n
            n.children.forEach { walk(it)?.let { f -> return f } }
            return null
        }
        roots.forEach { r -> walk(r.semanticsOwner.unmergedRootSemanticsNode)?.let { return it } }
        return null
    }

    /** Taps the view or Compose node with this text, id or tag (or its nearest clickable parent). */
    fun tap(target: String): Boolean {
        findView(target)?.let { v ->
            var x: View? = v
            while (x != null && !x.isClickable) x = x.parent as? View
            (x ?: v).performClick(); settle(); return true
        }
        var n = findNode(target)
        while (n != null) {
            if (SemanticsProperties.Disabled in n.config) { println("!! disabled: $target"); return false }
            n.config.getOrNull(SemanticsActions.OnClick)?.action?.let { it(); settle(); return true }
            n = n.parent
        }
        println("!! nothing to tap: $target"); return false
    }

    /** Types into the field with this id, hint, tag or text. */
    fun type(target: String, value: String): Boolean {
        (findView(target) ?: findHint(target))?.let { v -> (v as? EditText)?.setText(value); settle(300); return v is EditText }
        var n = findNode(target)
        while (n != null) {
            n.config.getOrNull(SemanticsActions.SetText)?.action?.let { it(AnnotatedString(value)); settle(300); return true }
            n = n.parent
        }
        println("!! no field: $target"); return false
    }

    private fun findHint(target: String): View? {
        fun walk(v: View): View? {
            if (v is EditText && v.hint?.toString() == target) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return windows().asReversed().firstNotNullOfOrNull(::walk)
    }

    /** One line of a steps file: tap X | toggle X | type X = V | back | link URI | intent CLASS k=v... | push k=v... | server k=v... | wait MS | png FILE */
    fun step(line: String) {
        val (cmd, arg) = line.trim().let { it.substringBefore(' ') to it.substringAfter(' ', "").trim() }
        when (cmd) {
            "tap" -> tap(arg)
            "toggle" -> toggle(arg)
            "type" -> type(arg.substringBefore('=').trim(), arg.substringAfter('=').trim())
            "back" -> back()
            "link" -> openLink(arg)
            "intent" -> open(Intent().setClassName(app, arg.substringBefore(' ')).apply { extras(arg).forEach { (k, v) -> putExtra(k, v) } })
            "push" -> push(extras(arg))
            "server" -> extras(arg).forEach { (k, v) -> serverSet(k, v) }
            "wait" -> settle(arg.toLong())
            "png" -> png(File(arg))
            "" , "#" -> {}
            else -> println("!! unknown step: $line")
        }
    }

    private fun extras(arg: String) = arg.split(' ').drop(if (arg.contains('=') && !arg.substringBefore(' ').contains('=')) 1 else 0)
        .filter { it.contains('=') }.associate { it.substringBefore('=') to it.substringAfter('=') }

    /** Flips the switch or check box in the row of the view with this text or id. */
    fun toggle(target: String): Boolean {
        fun box(v: View): CompoundButton? = v as? CompoundButton ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { box(g.getChildAt(it)) } }
        var row = findView(target)
        // A row below the fold: scroll the lists down until it shows.
        fun scrollables(v: View): List<View> = (if (v.canScrollVertically(1)) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { scrollables(g.getChildAt(it)) } } ?: emptyList())
        var tries = 20
        while (row == null && tries-- > 0) {
            val lists = current?.window?.decorView?.let(::scrollables).orEmpty()
            if (lists.isEmpty()) break
            lists.forEach { it.scrollBy(0, it.height / 2) }; settle(200); row = findView(target)
        }
        while (row != null && box(row) == null) row = row.parent as? View
        val found = row?.let(::box) ?: return false.also { println("!! no switch: $target") }
        found.performClick(); settle(); return true
    }

    /** Hands a push message to the app's messaging service, as the push SDK would. */
    fun push(data: Map<String, String>) {
        val cls = Class.forName("zentalio.consumer.pushnotif.service.MyFirebaseMessagingService")
        val service = Robolectric.buildService(cls as Class<android.app.Service>).create().get()
        val message = com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })
        cls.getMethod("onMessageReceived", message.javaClass).invoke(service, message)
        settle()
    }
}
