/*
 * Implements many callback interfaces in one class, and each callback casts the shared target to
 * the type it expects and forwards the work to it. An instance works only for the callbacks whose
 * expected type matches its target; any other callback throws ClassCastException at the cast. In
 * onRefresh, execute, invoke and run, kind picks among several target types, while the other
 * callbacks ignore kind. Both fields are fixed at construction, so one instance always serves the
 * same object.
 */
package zentalio.kajabiapp.customui

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.audio.AudioCapabilities
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.CuesWithTiming
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.common.collect.ImmutableList
import zentalio.kajabiapp.utilities.OnTaskCompleteListener
import zentalio.kajabiapp.utilities.L

import zentalio.consumer.library.coaching.resources.add.PickFileUseCase
import zentalio.consumer.onboarding.launch.ui.BrandedSplashScreenOverride
import zentalio.kajabiapp.fragments.misc.FragmentDrawer
import zentalio.kajabiapp.fragments.v3fragments.FavoritesFragment
import zentalio.kajabiapp.fragments.v3fragments.UpdatesFragment

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import mellemex.kajabiui.dialogsandutilities.ZentalioQuestionnaireDialog

/**
 * Multiplexes multiple listener object types.
 */
// kind selects which behaviour an instance provides, target is the object it works on
class MultiListener(@JvmField val target: Any?, @JvmField val kind: Int)
    : ReadOnlyProperty<Any?, Any?>,
    ListenerSet.Event<Any>,
    AudioCapabilitiesReceiver.Listener,
    Consumer<CuesWithTiming>,
    SupportSQLiteOpenHelper.Factory,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    ActivityResultCallback<ActivityResult>,
    SplashScreen.KeepOnScreenCondition,
    InputConnectionCompat.OnCommitContentListener,
    SwipeRefreshLayout.OnRefreshListener,
    OnTaskCompleteListener {

    /**
     * Always builds with kind = 4, so invoke falls to its else branch; the EventTime argument is not
     * kept, and target holds the list.
     */
    constructor(time: AnalyticsListener.EventTime, target: List<*>) : this(target, 4)

    /**
     * Passes the new audio capabilities directly to the DefaultAudioSink held in target.
     */
    override fun onAudioCapabilitiesChanged(audioCapabilities: AudioCapabilities) {
        (target as DefaultAudioSink).onAudioCapabilitiesChanged(audioCapabilities)
    }

    override fun onActivityResult(result: ActivityResult) {
        // Passes both the use case and the result to a handler on PickFileUseCase rather than
        // calling an instance method.
        PickFileUseCase.onPickFileResult(target as PickFileUseCase, result)
    }

    override fun accept(value: CuesWithTiming) {
        // Each cue is added to the shared builder in target, so cues collect in the order they
        // arrive.
        @Suppress("UNCHECKED_CAST")
        (target as ImmutableList.Builder<CuesWithTiming>).add(value)
    }

    /**
     * Converts microseconds to a sample index: timeUs × sampleRate ÷ 1,000,000, clamped to the
     * range 0 to totalSamples − 1. For example, at 48000 Hz, 2,500,000 µs gives 120000. If the
     * stream has 100000 samples, that clamps to 99999.
     */
    fun timeUsToTargetTime(timeUs: Long): Long {
        val stream = target as FlacStreamMetadata
        return Util.constrainValue(timeUs * stream.sampleRate / C.MICROS_PER_SECOND, 0L,
            stream.totalSamples - 1)
    }

    /**
     * kind selects the screen: 19 is the drawer, 20 is favorites, and any other value is treated as
     * UpdatesFragment. Each branch clears the spinner before it starts the reload.
     */
    override fun onRefresh() {
        when (kind) {
            19 -> {
                val drawer = target as FragmentDrawer
                drawer.swipeRefreshLayout.isRefreshing = false
                drawer.activity.refreshContent()
            }
            20 -> {
                val fragment = target as FavoritesFragment
                fragment.swipeRefreshLayout.isRefreshing = false
                fragment.loadFavorites(true)
            }
            else -> {
                val fragment = target as UpdatesFragment
                // Looks up the refresh layout through the fragment's view by id. requireView
                // throws IllegalStateException if the view does not exist yet.
                fragment.requireView().findViewById<SwipeRefreshLayout>(zentalio.kajabiapp.R.id.updates_fragment_swipe_refresh_layout).isRefreshing = false
                fragment.loadUpdates()
            }
        }
    }

    /**
     * Builds a new configuration from the context in target. Only the name and the callback are
     * copied from the incoming configuration. noBackupDirectory and allowDataLossOnRecovery are
     * always forced on.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
        builder.name(configuration.name)
        builder.callback(configuration.callback)
        builder.noBackupDirectory(true)
        builder.allowDataLossOnRecovery(true)
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val editText = (target as EditTextWithContentMimeTypes)
        // Asks for read permission only when the grant flag is set. If the request throws, the
        // content is rejected by returning false.
        if ((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }
        }
        val mimeTypes = editText.mimeTypes
        // A null or empty list rejects all content. Otherwise at least one listed type must match
        // the content. For example, the list "image/png", "image/gif" accepts a GIF.
        val isSupported = !mimeTypes.isNullOrEmpty() && mimeTypes
            .firstOrNull { inputContentInfo.description.hasMimeType(it) } != null
        if (isSupported) {
            // Returns true even when no listener is set, so the content still counts as handled.
            editText.inputCallbackListener?.onContentCommitted(inputContentInfo)
            return true
        }
        return false
    }

    override fun execute(): Any? {
        // kind 9, 10 and 11 pick the store or uploader task. Any other value runs the WorkInitializer
        // task.
        return when (kind) {
            // The value of the chosen call becomes the critical section's result.
            9 -> (target as EventStore).cleanUp()
            10 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            11 -> (target as Uploader).resetClientMetrics()
            else -> (target as WorkInitializer).scheduleActiveContexts()
        }
    }

    override fun shouldKeepOnScreen(): Boolean {
        // SplashScreen checks this condition repeatedly, so the splash stays visible until
        // splashPending becomes false.
        return (target as BrandedSplashScreenOverride).splashPending
    }

    /**
     * Acts as a read-only delegate that always returns target, whatever the owner or property.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return target
    }

    override fun invoke(listener: Any) {
        // kind 1 to 3 treat the listener as Player.Listener. Every other value casts it to
        // AnalyticsListener instead.
        when (kind) {
            1 -> {
                (listener as Player.Listener).onPlaybackParametersChanged(target as PlaybackParameters)
            }
            // The timeline in target is reported with the source-update reason.
            2 -> {
                (listener as Player.Listener).onTimelineChanged(
                    target as Timeline,
                    Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE
                )
            }
            3 -> {
                (listener as Player.Listener).onMediaItemTransition(target as MediaItem, 2)
            }
            else -> (listener as AnalyticsListener).javaClass
        }
    }

    /**
     * Dispatches on customTag, and tags with no branch are ignored. Tags 1415 and 1416 must come
     * before 1418, because 1418 reads the title and description as they stand at that moment.
     */
    override fun onTaskComplete(result: Any?, customTag: Int) {
        val dialog = (target as ZentalioQuestionnaireDialog)
        when (customTag) {
            1409 -> {
                val position = result as Int?
                L.m("position changed, @ pos " + position)
                // The position is logged first. The !! then throws NullPointerException if result
                // was null.
                position!!
            }
            // Tags 1410 to 1414 store the result under rating keys 1 to 5. A null result is stored
            // as null.
            1410 -> dialog.ratings.put(1, result as Int?)
            1411 -> dialog.ratings.put(2, result as Int?)
            1412 -> dialog.ratings.put(3, result as Int?)
            1413 -> dialog.ratings.put(4, result as Int?)
            1414 -> dialog.ratings.put(5, result as Int?)
            1415 ->
                dialog.title = result as String?
            1416 ->
                dialog.description = result as String?
            1417 -> {
                val currentPage = dialog.viewPager.currentItem
                L.m("x1x == $currentPage")
                // The pager advances one page per call, so it stops at index 2. From page 1 it
                // moves to page 2. At page 2 it only logs and returns.
                if (currentPage >= 2) {
                    L.m("In theory, this pager adapter pos should never trigger. IN THEORY")
                    return
                }
                dialog.viewPager.currentItem = currentPage+1
            }
            1418 -> {
                // Stores the title and description as single-entry maps with the key "answer",
                // under answer keys 2 and 3.
                dialog.answers.put(2, hashMapOf("answer" to dialog.title))
                dialog.answers.put(3, hashMapOf("answer" to dialog.description))
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // Ignores the view and arguments and returns whatever the drag handle's performClick
        // returns.
        return (target as BottomSheetDragHandleView).performClick()
    }

    override fun run(canvas: Canvas) {
        // kind 14 draws a MaskableFrameLayout. Any other value assumes a NavigationView.
        when (kind) {
            // Draws the view in target onto the canvas passed in.
            14 -> (target as MaskableFrameLayout).draw(canvas)
            else -> (target as NavigationView).draw(canvas)
        }
    }
}
