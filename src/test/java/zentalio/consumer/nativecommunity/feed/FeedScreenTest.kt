package zentalio.consumer.nativecommunity.feed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.onboarding.forgetSignIn
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** Signs in with the server's next-community flag on, turns on the native feed on the flags screen and opens the Community tab. */
fun AppDriver.openNativeFeed(email: String = "member@example.test", password: String = "garden-pass-1") {
    serverSet("community_web_next_enabled", "true")
    logIn(email, password)
    passCarousels()
    tap("#btn1Icon") // settings
    tap("Experimentation flags")
    assertTrue(toggle("NATIVE_COMMUNITIES_OVERRIDE_FF"))
    back(); back()
    tap("Community"); settle(4000)
}

/**
 * A case that signs in to the native feed: each such case is a class of its own, so it gets a fresh JVM (the app keeps its
 * sign-in in statics); afterwards the flag is off and no one is signed in.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose lays out its nodes only with real graphics
@Config(qualifiers = "h2000dp")
abstract class SignedInCommunityTest {
    @After
    fun flagOff() { ExperimentationFlag.NATIVE_COMMUNITIES_OVERRIDE_FF.enabled = false }

    @After
    fun signOut() = forgetSignIn()
}

/** Chooses an item of the first post's options menu and confirms it in the dialog, whose button says the same. */
fun AppDriver.option(item: String) {
    tap("options"); assertTrue(tap(item)); tap(item); settle(3000)
}

/** Drags a finger across the screen by (dx, dy) pixels and lifts it, as a swipe or a pull does. */
fun AppDriver.drag(dx: Float, dy: Float) {
    val v = composeRoots().first() as View
    var x = if (dx < 0) v.width * 0.75f else v.width * 0.25f
    var y = if (dy < 0) v.height * 0.75f else v.height * 0.25f
    val down = SystemClock.uptimeMillis()
    fun send(action: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).let { v.dispatchTouchEvent(it); it.recycle() }
    send(MotionEvent.ACTION_DOWN)
    repeat(10) { x += dx / 10; y += dy / 10; settle(20); send(MotionEvent.ACTION_MOVE) }
    send(MotionEvent.ACTION_UP); settle(2000)
}

/** The stand-in server's rows of a table. */
fun serverRows(table: String): List<JsonObject> =
    JsonParser.parseString(java.net.URL(System.getProperty("stub.server") + "/__stub/state").readText())
        .asJsonObject.getAsJsonArray(table).map { it.asJsonObject }

fun serverPost(id: String): JsonObject = serverRows("c_posts").single { it["id"].asString == id }

/** Puts a post (under [parent] = "channelId" or "parentPostId" [id]) on the stand-in over its GraphQL, with the community token the app holds. */
fun insertPost(parent: String, id: String, message: String) =
    (java.net.URL(System.getProperty("stub.server") + "/v1/graphql").openConnection() as java.net.HttpURLConnection).run {
        val token = zentalio.kajabiapp.misc.MyApplication.getSharedPrefs().getString("community_id_token", null)
        requestMethod = "POST"; doOutput = true; setRequestProperty("Authorization", "Bearer $token")
        outputStream.use { it.write("{\"query\":\"mutation { insertChannelPostWithRelations(object: {$parent: \\\"$id\\\", message: \\\"$message\\\"}) { id } }\"}".toByteArray()) }
        inputStream.close()
    }

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose lays out its nodes only with real graphics
@Config(qualifiers = "h2000dp") // a tall screen: the lazy feed composes the rows it shows
class FeedScreenTest {
    @After
    fun flagOff() { ExperimentationFlag.NATIVE_COMMUNITIES_OVERRIDE_FF.enabled = false }

    @Test
    fun listsPinnedAndChannelPostsAndAReactionReachesTheServer() {
        val driver = AppDriver()
        driver.openNativeFeed("coach@example.test", "coach-pass-1")
        val feed = driver.screen()
        assertTrue(feed, feed.contains("Pinned posts") && feed.contains("Welcome to Plant Parents!"))
        assertTrue(feed, feed.contains("My monstera just opened a new leaf!") && feed.contains("What is the hardest plant you have kept alive?"))

        assertTrue(driver.tap("Inspired")); driver.settle(2000)
        assertTrue(serverRows("c_reactions").any { it["reactableId"].asString == "b0000000-0000-4000-8000-000000000003" })
        val after = driver.screen() // the post's button now shows the member's own reaction
        assertTrue(after, !after.contains("Inspired") && after.contains("compose Like"))
    }
}
