/*
 * Turns values from the lesson details screen's observers into actions on the activity. For kind 0
 * the value must be a lesson view command: errors open a message dialog, most clicks navigate
 * through the activity's screen navigation, Refresh reloads the lesson, and the casting commands
 * go to the activity's casting use case. Kind 1 handles file chooser requests from the embedded
 * web view. Every other kind hands video data to the casting use case. Refresh may write the
 * activity's bundle, so later commands reuse it.
 */
package zentalio.consumer.lessondetails

import zentalio.consumer.common.bundle.ReflectionBundleSerializer
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.common.ui.compose.web.WebViewViewModel
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.consumer.mywebview.MyWebViewParams

// One callback class for the activity's observers; `kind` picks which observer it serves.
class LessonDetailsCallback(
    val activity: LessonDetailsActivity,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Returns Unit for every kind. The value is cast without a check, so a value of the wrong type
     * for the kind throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (value as LessonDetailsViewModel.ViewCommand)
                // The bare cast above smart-casts value, so each branch can read its subclass's
                // fields without casting again.
                when (value) {
                    is LessonDetailsViewModel.ViewCommand.ShowError -> {
                        // Each ShowError builds a fresh dialog builder and fills it from the
                        // command's string resource id.
                        val builder = activity.messageDialog.Builder()
                        builder.showError(value.messageRes)
                        builder.show(true, true)
                    }

                    LessonDetailsViewModel.ViewCommand.OnCommentsClicked -> {
                        // When the activity has no bundle yet, one is parsed from the intent.
                        // Unlike Refresh, this parsed bundle is not stored on the activity, so the
                        // next click parses it again.
                        val bundle = activity.bundle ?: LessonDetailsActivity.parseBundle(activity.myIntent)

                        val viewModel = activity.viewModel
                        val screenNavigation = activity.screenNavigation

                        val productId = bundle.productId
                        val postId = bundle.postId
                        val postType = bundle.postType

                        // Navigation happens only once a published state exists; before that the
                        // click does nothing. The loaded lesson's comment status and the bundle's
                        // post type are passed on.
                        viewModel.publishedState?.let { viewState ->
                            val commentStatus = viewState.lessonDetails.commentStatus

                            screenNavigation.navigate(
                                Destination.Comments(
                                    productId,
                                    postId,
                                    commentStatus,
                                    postType
                                )
                            )
                        }
                    }

                    is LessonDetailsViewModel.ViewCommand.OnDownloadsClicked -> {
                        activity.viewModel
                        // Every Downloads field comes from the command itself, not from the
                        // activity bundle.
                        activity.screenNavigation.navigate(
                            Destination.Downloads(
                                downloads = value.downloads,
                                postId = value.postId,
                                postType = value.postType,
                                productId = value.productId
                            )
                        )
                    }

                    is LessonDetailsViewModel.ViewCommand.OnNextLessonClicked -> {
                        activity.viewModel
                        // Next-lesson and complete-lesson clicks are handled the same way: both
                        // open a lesson screen for the bundle the command carries.
                        activity.screenNavigation
                            .navigate(Destination.LessonDetails(value.bundle))
                    }

                    is LessonDetailsViewModel.ViewCommand.OnCompleteLessonButtonClicked -> {
                        activity.viewModel
                        activity.screenNavigation
                            .navigate(Destination.LessonDetails(value.bundle))
                    }

                    LessonDetailsViewModel.ViewCommand.Refresh -> {
                        // The bundle the activity already holds wins; the intent is read only when
                        // that field is null.
                        activity.bundle?.let { bundle ->
                            activity.viewModel.loadLessonDetails(
                                activity.screenNavigation,
                                activity.screenIntent,
                                bundle
                            )
                        }
                            ?: if (activity.myIntent.extras != null && ReflectionBundleSerializer.hasSerializedClass(activity.myIntent)) {
                                // The intent is read only if it has extras and carries a
                                // serialized class. The result is used only when neither id is -1,
                                // so a bundle with productId 12 and postId -1 loads nothing.
                                val ser = ReflectionBundleSerializer.deserializeFromIntent(activity.myIntent) as LessonDetailsBundle?
                                if (ser != null && ser.productId != -1L && ser.postId != -1L) {
                                    // Storing the bundle lets the next Refresh, and
                                    // OnCommentsClicked, use it without reading the intent again.
                                    activity.bundle = ser
                                    activity.viewModel.loadLessonDetails(
                                        activity.screenNavigation,
                                        activity.screenIntent,
                                        ser
                                    )
                                } else {
                                    activity.viewModel.run { }
                                }
                            } else {
                                activity.viewModel.run { }
                            }
                    }

                    LessonDetailsViewModel.ViewCommand.OnCastingStart -> {
                        val castingUseCase = activity.castingUseCase
                        // A missing session manager or a session that is not connected ends in a
                        // debug log only, and the member sees no message.
                        val currentCastSession = castingUseCase.sessionManager?.currentCastSession
                        if (currentCastSession != null && currentCastSession.isConnected) {
                            castingUseCase.startCasting()
                        } else {
                            Logger.logDebug("No active cast session found")
                        }
                    }

                    LessonDetailsViewModel.ViewCommand.OnCastingStop -> {
                        // Stop is requested without checking for a session, unlike the start
                        // branch.
                        activity.castingUseCase.stopCasting()
                    }

                    is LessonDetailsViewModel.ViewCommand.OnBeginButtonClicked -> {
                        val viewModel = activity.viewModel
                        val sNav = activity.screenNavigation
                        val url = value.url
                        // The web view opens with the command's URL and the community-access URL
                        // type.
                        sNav.navigate(
                            Destination.MyWebView(
                                MyWebViewParams(
                                    "",
                                    url,
                                    UrlType.CommunityAccessUrl,
                                    true
                                )
                            )
                        )
                        // Set after navigation to the web view has been requested, so the lesson
                        // loads again when the member comes back from the quiz.
                        viewModel.shouldReloadOnResume = true
                    }

                    LessonDetailsViewModel.ViewCommand.ExitScreen -> {
                        val viewModel = activity.viewModel
                        val screenNavigation = activity.screenNavigation
                        screenNavigation.finish()
                    }
                }
            }

            // Kind 1 serves the web view's observer. Only ShowFileChooser is acted on; other web
            // view commands pass through with no effect.
            1 -> {
                (value as WebViewViewModel.ViewCommand)
                when (value) {
                    is WebViewViewModel.ViewCommand.ShowFileChooser -> {
                        val filePathCallback = value.filePathCallback
                        val acceptTypes = value.fileChooserParams?.acceptTypes?.joinToString(", ")
                        val mimeType = activity.mimeTypeUseCase.mimeTypeFor(acceptTypes)
                        try {
                            activity.handleFileChooser.launchFileChooser(mimeType, filePathCallback)
                        } catch (e: Exception) {
                            // If launching fails, the callback still receives null, which tells
                            // the WebView that no file was picked, so its pending request does not
                            // stay open.
                            Logger.logError("Failed to show dialog for handleFileChooser", throwable = e)
                            filePathCallback?.onReceiveValue(null)
                        }
                    }
                }
            }

            else -> {
                (value as LessonDetailsViewModel.VideoData?)?.also { data ->
                    activity.castingUseCase.mediaVideoSource = data.video
                    // Every other kind receives video data. The source and the player are set
                    // together, and a null value leaves the casting use case's previous values
                    // untouched.
                    activity.castingUseCase.exoPlayerUseCase = data.exoPlayer
                }
            }
        }
        return Unit
    }
}
