/*
 * Hosts the lesson details screen for the bundle carried by the launching or newest intent.
 * onCreate and onNewIntent both compose the toolbar-wrapped LessonDetailsScreen, store the intent
 * in myIntent and call processIntent. processIntent checks both ids, rewires the LiveData
 * observers to LessonDetailsCallback instances and asks the view model to load; otherwise it logs
 * and finishes. The audio service is bound in onCreate and unbound in onDestroy only if still
 * bound, and file chooser results pass through AcquireFile, whose temp file is deleted on destroy.
 */
package zentalio.consumer.lessondetails

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.media3.common.util.UnstableApi

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import zentalio.consumer.common.bundle.ReflectionBundleSerializer
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.media.audio.service.AudioServiceManager
import zentalio.consumer.common.media.video.pieces.MediaFeatureCasting
import zentalio.consumer.common.nav.ScreenIntent
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.compose.orientation.ForceOrientation
import zentalio.consumer.common.ui.compose.web.WebViewViewModel
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.image.LoadImageUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.consumer.mywebview.AcquireFile
import zentalio.consumer.mywebview.domain.MimeTypeUseCase

@UnstableApi
@AndroidEntryPoint
class LessonDetailsActivity : Hilt_LessonDetailsActivity() {

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var audioServiceManager: AudioServiceManager

    @Inject
    lateinit var screenIntent: ScreenIntent

    @Inject
    lateinit var messageDialog: MessageDialog

    @Inject
    lateinit var loadImageUseCase: LoadImageUseCase

    @Inject
    lateinit var castingUseCase: MediaFeatureCasting

    @Inject
    lateinit var mimeTypeUseCase: MimeTypeUseCase

    /**
     * Latest delivered intent, read both by processIntent and by the PendingIntent built inside
     * the composed content.
     */
    lateinit var myIntent: Intent

    /**
     * Created in onCreate; onActivityResult and onDestroy both assume it is already initialised.
     */
    lateinit var handleFileChooser: AcquireFile

    val viewModel: LessonDetailsViewModel by viewModels()

    private val webViewViewModel: WebViewViewModel by viewModels()

    private val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Set only when both ids are valid, so an invalid intent leaves the previous value in place.
     */
    var bundle: LessonDetailsBundle? = null

    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(activity = this))

    private val forceOrientation = ForceOrientation(activity = this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any content or result handling so that chooser results always find an
        // instance.
        handleFileChooser = AcquireFile(this)
        setContent {
            // The content lambda reads myIntent, so myIntent must be assigned before this content
            // first composes.
            toolbarContentLayout.composeToolbar(
                toolbarViewModel = toolbarViewModel,
                child = {
                    val activity = this@LessonDetailsActivity
                    LessonDetailsScreen(
                        viewModel = viewModel,
                        toolbarViewModel = toolbarViewModel,
                        forceOrientation = forceOrientation,
                        manager = audioServiceManager,
                        screenNavigationRef = remember(activity) { { activity.screenNavigation } },
                        intent = PendingIntent.getActivity(
                            activity,
                            0,
                            myIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        ),
                        liuc = loadImageUseCase,
                    )
                }
            )
        }
        // Records the launching intent for processIntent and for the PendingIntent in the content.
        myIntent = intent
        processIntent()

        // Cancels progress polling before finishing so the job does not outlive the screen.
        onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.pollProgressJob.cancel()
                    finish()
                }
            })
        // Paired with the unbind in onDestroy, which runs only while isBound is still true.
        audioServiceManager.bind(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the content with the same screen; the lambda reads myIntent, which is
        // reassigned just below.
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel = toolbarViewModel) {
                val activity = this@LessonDetailsActivity
                LessonDetailsScreen(
                    viewModel = viewModel,
                    toolbarViewModel = toolbarViewModel,
                    forceOrientation = forceOrientation,
                    manager = audioServiceManager,
                    screenNavigationRef = remember(activity) { { activity.screenNavigation } },
                    intent = PendingIntent.getActivity(
                        activity,
                        0,
                        myIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    ),
                    liuc = loadImageUseCase,
                )
            }
        }
        myIntent = intent
        // Re-parses the new intent and reloads, so a second launch shows the new lesson in this
        // same instance.
        processIntent()
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        val navigation = screenNavigation
        val intentFactory = screenIntent
        // Reload the lesson once when the view model asked for it
        if (model.shouldReloadOnResume) {
            // If publishedState or its bundle is null nothing reloads, yet the flag is still
            // cleared below.
            model.publishedState?.bundle?.let { publishedBundle ->
                model.loadLessonDetails(navigation, intentFactory, publishedBundle)
            }
            // Cleared unconditionally so the reload happens at most once per request.
            model.shouldReloadOnResume = false
        }
    }

    private fun processIntent() {
        // A null intent or failed parse yields a default bundle, which then takes the invalid
        // branch if its ids are -1.
        val currentBundle = parseBundle(intent = myIntent)

        // -1 marks a missing id
        if (currentBundle.productId != -1L && currentBundle.postId != -1L) {
            bundle = currentBundle
            // One callback per stream, with second arguments 0, 1 and 2 matched to the observers
            // registered below.
            val commands = LessonDetailsCallback(this, 0)
            val webViewCommands = LessonDetailsCallback(this, 1)
            val videoDataChanges = LessonDetailsCallback(this, 2)
            // Removing first keeps a repeat call from onNewIntent from stacking observers and
            // handling each event twice.
            viewModel.videoData.removeObservers(this)
            viewModel.viewCommands.removeObservers(this)
            webViewViewModel.viewCommands.removeObservers(this)
            viewModel.videoData.observe(this) { event -> videoDataChanges(event) }
            viewModel.viewCommands.observe(this) { event -> commands(event) }
            webViewViewModel.viewCommands.observe(this) { event -> webViewCommands(event) }
            // Observers are attached before loading so that no emission from this load is missed.
            viewModel.loadLessonDetails(screenNavigation, screenIntent, currentBundle)
        } else {
            // For example productId -1 with postId 5 lands here, because both ids must differ from
            // -1.
            Logger.logErrorReport(
                "Invalid bundle detected in LessonDetailsActivity: productId: ${currentBundle.productId}, postId: ${currentBundle.postId}. Finishing activity."
            )
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val manager = audioServiceManager
        // unbindService throws IllegalArgumentException for a connection that is not bound, hence
        // the guard and the flag reset.
        if (manager.isBound) {
            unbindService(manager.serviceConnection)
            manager.isBound = false
        }
        // Cleanup failures are logged and swallowed so that destruction completes.
        try {
            handleFileChooser.deleteTempFile()
        } catch (e: Exception) {
            Logger.logErrorReport("Failed to clean up handleFileChooser", throwable = e)
        }
    }

    /**
     * Uses the deprecated result callback that AcquireFile relies on to receive chooser results.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Any exception from result handling is logged rather than crashing the activity.
            handleFileChooser.handleResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            Logger.logErrorReport("Failed to handleActivityResult", throwable = e)
        }
    }

    companion object {
        /**
         * Always returns a bundle: a null intent gives a freshly constructed LessonDetailsBundle.
         */
        fun parseBundle(intent: Intent?): LessonDetailsBundle {
            return if (intent != null) {
                // The constructor lambda supplies the default instance for the fallback, and the
                // cast throws if another type comes back.
                ReflectionBundleSerializer.deserializeWithFallback(intent, constructor = { LessonDetailsBundle() }) as LessonDetailsBundle
            } else {
                LessonDetailsBundle()
            }
        }
    }
}
