package zentalio.consumer.onboarding

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.persistence.CoreDB
import zentalio.start.AppDriver

/** Texts of the dialog on screen (errors are shown in dialogs, outside the activity's window). */
fun dialogText(): String {
    val sb = StringBuilder()
    fun walk(v: View) { (v as? TextView)?.let { sb.append(it.text).append('\n') }; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::walk)
    return sb.toString()
}

/**
 * Drops the sign-in the app keeps in process-wide statics (its database and prefs), which outlive a test in the
 * class's JVM while the stand-in server forgets the session: called after a test, the next one signs in afresh.
 */
fun forgetSignIn() {
    CoreDB.getInstance(RuntimeEnvironment.getApplication()).clearAllTables()
    MyApplication.getSharedPrefs().edit().clear().commit()
}

/** From the launcher's welcome screen through the app's login screen, as a member would; returns that screen. */
fun AppDriver.logIn(email: String = "member@example.test", password: String = "garden-pass-1"): Activity {
    launch()
    settle(4000)
    tap("Log in")
    val login = current!!
    type("#email", email)
    type("#password", password)
    tap("#login_button")
    settle(3000)
    return login
}

/** Pages through the site's carousels; the driver hands their result to the screen that asked for them. */
fun AppDriver.passCarousels() {
    tap("Next")
    tap("Get started")
    settle(3000)
}

/** Types into the screen's first Compose text field (the code input's field has no label to find it by). */
fun AppDriver.typeInFirstField(value: String) {
    fun walk(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: n.children.firstNotNullOfOrNull(::walk)
    composeRoots().firstNotNullOf { walk(it.semanticsOwner.unmergedRootSemanticsNode) }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
    settle(300)
}

/** The sign-in link of the last email the stand-in server sent. */
fun mailedLink(): String = Regex("Link: (\\S+)").find(stubs.server.StubServer.lastMail().text())!!.groupValues[1]

/** The activities the app creates from now on, oldest first. */
fun recordActivities(): List<Activity> = ArrayList<Activity>().also { list ->
    RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { list += activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })
}

/** Taps the positive button of the dialog on screen (outside the activity's window). */
fun AppDriver.confirmDialog() {
    ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
    settle(3000)
}
