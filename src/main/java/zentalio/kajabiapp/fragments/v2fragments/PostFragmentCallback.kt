/*
 * Routes asynchronous results from the player helper, the player options dialog, the comments
 * adapter, web-video full-screen handling and post reloads back into a PostFragment. The
 * constructor's callbackType selects a group of events, and inside most groups the code argument
 * selects the action; an unmatched type or code does nothing. The callback keeps no state besides
 * its two constructor values: every branch reads or writes fields on the fragment and calls its
 * methods, so related codes cooperate through those fields. For example, the speed choice stores
 * playbackSpeed, which a later player event reapplies, and the media-loading events set or clear
 * currentMediaKey.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View

import androidx.media3.common.Player

import java.util.Timer
import java.util.TimerTask

import zentalio.consumer.common.logging.Logger
import zentalio.kajabiapp.R
import zentalio.kajabiapp.adapters.CommentsAdapter
import zentalio.kajabiapp.customutils.WebChromeVideoPOJO
import zentalio.kajabiapp.datadogutilities.DatadogUtilities
import zentalio.kajabiapp.datamodels.dbmodels.Comment
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject
import zentalio.kajabiapp.datamodels.mediamodels.WistiaDataModel
import zentalio.kajabiapp.datamodels.misc.CommentVisibility
import zentalio.kajabiapp.datamodels.miscenums.VideoSpeedOptions
import zentalio.kajabiapp.dialogutils.VideoPlayerBottomSheetDialogFragment
import zentalio.kajabiapp.exoplayer.ExoplayerVideoHelper
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.networking.v2.requests.TUSPickerPojo
import zentalio.kajabiapp.utilities.MiscUtilities
import zentalio.kajabiapp.utilities.OnTaskCompleteListener
import zentalio.kajabiapp.utilities.StringUtilities

/**
 * A separate instance is created for each caller with a fixed callbackType, as the full-screen
 * branch does with type 7, so one fragment can hold several listeners that share its state but
 * react to different events.
 */
class PostFragmentCallback(
    val fragment: PostFragment,
    val callbackType: Int
) : OnTaskCompleteListener {
    /**
     * callbackType is checked first and code only inside groups 1, 2, 4, 5 and the else group.
     * Payloads are cast per code, so a payload of the wrong type throws. Group 2 catches that in
     * every branch, and branch 909 and the artwork branch also check or catch it. Groups 1, 4, 5
     * and 8 otherwise let it reach the caller.
     */
    override fun onTaskComplete(payload: Any?, code: Int) {
        when (callbackType) {
            0 -> {
                // Restarts playback on the helper's local ExoPlayer from the fragment's current
                // URL, post and product, passing true through to startPlayback unchanged.
                val helper = fragment.videoHelper
                val playerTypes = ExoplayerVideoHelper.VideoPlayerTypes.Exoplayer
                helper.startPlayback(
                    if (playerTypes == ExoplayerVideoHelper.VideoPlayerTypes.CastPlayer) helper.castPlayer else helper.exoPlayer,
                    fragment.videoUrl, fragment.currentPost, fragment.currentProduct, true
                )
            }
            1 -> {
                // A null payload skips the whole options group, while a non-null payload of
                // another type throws here.
                val optionsChosen = payload as VideoPlayerBottomSheetDialogFragment.VideoPlayerOptionsObject?
                optionsChosen?.apply {
                    when (code) {
                        910 -> {
                            // In captions mode a speed choice is ignored entirely, so neither the
                            // preference nor the current speed changes.
                            if (fragment.isCaptionsMode) return
                            val speedOptions = VideoSpeedOptions.values()
                            // Scans the speed enum for the entry whose id equals optionId. If no
                            // entry matches, the loop ends without saving or changing playback.
                            for (speedToCapture in speedOptions) {
                                if (speedToCapture.id == this.optionId) {
                                    var speedIdToSave = speedToCapture.id

                                    // enforce playback speed limits
                                    if (speedIdToSave < 0) {
                                        // A negative id is replaced before saving, so the stored
                                        // preference and fragment.playbackSpeed come from
                                        // One_Dot_Zero rather than the negative entry.
                                        speedIdToSave = VideoSpeedOptions.One_Dot_Zero.id
                                    }

                                    // save to prefs
                                    fragment.prefs.setInt("playback_spd", speedIdToSave)
                                    // The stored speed is what code 7466 reapplies later through
                                    // setPlaybackSpeed.
                                    fragment.playbackSpeed = VideoSpeedOptions.getSpeedFromId(speedIdToSave)

                                    // continue playback based on new playback speed
                                    fragment.setPlaybackSpeed(speedToCapture.playbackSpeed)
                                    // Returning here leaves onTaskComplete entirely after the
                                    // first matching speed, so later enum entries are never
                                    // examined.
                                    return
                                }
                            }
                        }
                        909 -> {
                            // The same code means a caption language choice in captions mode and a
                            // video quality choice otherwise.
                            if (fragment.isCaptionsMode) {
                                // A null or non-String languageCode makes this cast throw before
                                // the try below, so that exception reaches the caller.
                                val selectedLanguageCode = this.languageCode as String
                                try {
                                    // An empty code skips saving the preference and the selected
                                    // language, but playback is still stopped and restarted below.
                                    if (selectedLanguageCode.isNotEmpty()) {
                                        fragment.prefs.setString("playback_lang", selectedLanguageCode)
                                        fragment.selectedCaptionLanguage = selectedLanguageCode
                                    }
                                    // Playback is stopped first, then restarted with the captions
                                    // entry looked up by language (an empty string when it is
                                    // missing), resuming at the percent returned by
                                    // getResumePercent.
                                    fragment.videoHelper.stopPlayback()
                                    fragment.videoHelper.playWithCaptions(this.languageCode as String, fragment.captionsByLanguage[selectedLanguageCode] ?: "", fragment.videoUrl, fragment.currentPost, fragment.currentProduct, fragment.getResumePercent())
                                } catch (ex: Exception) {
                                    // do nothing
                                }
                            } else {
                                val selectedQualityIndex = this.qualityIndex
                                // Indices below 1 are rejected without saving. For example, a
                                // qualityIndex of 0 returns immediately and leaves playback_qlty
                                // as it was.
                                if (selectedQualityIndex < 1) return

                                // The index must exist in videoOptionsMap and map to a non-empty
                                // URL string, otherwise nothing is saved or played.
                                val data = fragment.videoOptionsMap[selectedQualityIndex] ?: return

                                // validate option - must have valid data
                                if (data.isEmpty()) return
                                val qualityToSave = if (selectedQualityIndex < 0) 1 else selectedQualityIndex
                                // The preference and the fragment's qualityOption are written
                                // together so the stored value and the in-memory value stay equal.
                                fragment.prefs.setInt("playback_qlty", qualityToSave)
                                fragment.qualityOption = qualityToSave
                                // When media is not available, the new quality is still saved, but
                                // the stream is not restarted.
                                if (fragment.isMediaAvailable) {
                                    // play back the url, passing in current percent complete
                                    fragment.videoHelper.playUrl(data, fragment.videoUrl, fragment.currentPost, fragment.currentProduct, fragment.getResumePercent())
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                // Each code in this group is wrapped in its own try that swallows exceptions, so a
                // failing view or player call ends only that branch and nothing propagates to the
                // caller.
                when (code) {
                    7482 -> {
                        try {
                            val videoState = payload as? Int
                            // Autoplay is armed only when the state is Player.STATE_READY and the
                            // fragment has not yet loaded its data. For example, a payload of
                            // Player.STATE_BUFFERING or a non-Int payload is ignored.
                            if (videoState != null && videoState == Player.STATE_READY && !fragment.isDataLoaded) {
                                // Autoplay is on by default when the enable_autoplay preference
                                // has never been written.
                                if (fragment.prefs.getBoolean("enable_autoplay", true)) {
                                    val autoPlayDelay = 150L
                                    // A daemon Timer runs the task once after 150 ms on the
                                    // timer's own thread, not the caller's thread.
                                    val autoPlayTimer = Timer(true)
                                    val autoPlayTask = ExoplayerHelperTimerTask(fragment)
                                    // The finally cancels the timer after its single run, even
                                    // when the task throws, so the timer thread does not stay
                                    // alive. An exception inside run happens later on that thread,
                                    // so the surrounding catch never sees it.
                                    autoPlayTimer.schedule(object : TimerTask() {
                                        override fun run() {
                                            try {
                                                autoPlayTask.run()
                                            } finally {
                                                autoPlayTimer.cancel()
                                            }
                                        }
                                    }, autoPlayDelay)
                                }
                            }
                        } catch (ex: Exception) {
                            // SUPPRESS FOR NOW
                        }
                    }
                    7486 -> {
                        try {
                            // The payload must be an Exception. Any other payload fails the cast,
                            // and nothing is logged.
                            Logger.logErrorReport(throwable = payload as Exception)
                        } catch (ex: Exception) {
                            // SUPPRESS FOR NOW
                        }
                    }
                    7457 -> try {
                        // The Boolean payload turns the player view's built-in controller on or
                        // off.
                        val useController = payload as Boolean
                        fragment.playerController.playerView.setUseController(useController)
                    } catch (ex: Exception) {
                        // SUPPRESS FOR NOW
                    }
                    7458 -> try {
                        val listener = fragment.mediaUtilsListener
                        if (listener != null && listener.isOnline()) {
                            fragment.videoHelper
                        }
                    } catch (ex: Exception) {
                        // SUPPRESS FOR NOW
                    }
                    7459 -> {
                        try {
                            // The error toast is shown and the failure logged before
                            // backHitListener navigates away from the fragment.
                            fragment.toastListener?.showToast(fragment.localContext.getString(R.string.generic_error))
                            DatadogUtilities.logInfo("`ExoplayerVideoHelper Video Failed To Load` in PostFragment; making `unknown error` toast and bailing back", null, null)
                            fragment.backHitListener?.onBackHit()
                        } catch (ex: Exception) {
                            // SUPPRESS FOR NOW
                        }
                    }
                    7460 -> try {
                        val controller = fragment.playerController
                        // The local ExoPlayer is attached only while media is available. The
                        // view's player is set even when the helper's player is null, which
                        // detaches the previous one, but the play button is rebound only for a
                        // non-null player.
                        if (fragment.isMediaAvailable) {
                            val exoPlayer = fragment.videoHelper.exoPlayer
                            controller.playerView.player = exoPlayer
                            if (exoPlayer != null) {
                                controller.bindPlayButton(exoPlayer, controller.exoPlayButton, controller.exoPlayButtonListener)
                            }
                        }
                    } catch (ex: Exception) {
                        // SUPPRESS FOR NOW
                    }
                    7461 -> try {
                        fragment.playerController.attachToLayout()
                    } catch (ex: Exception) {
                        // SUPPRESS FOR NOW
                    }
                    7462 -> try {
                        val controller = fragment.playerController
                        // The Int payload becomes the cast control's auto-hide timeout in
                        // milliseconds.
                        controller.castControlView.setShowTimeoutMs(payload as Int)
                    } catch (ex: Exception) {
                        // SUPPRESS FOR NOW
                    }
                    7463 -> try {
                        val controller = fragment.playerController
                        // show() is called while the cast control is VISIBLE, and the view is then
                        // set to GONE. After that, the cast play button is rebound to whatever
                        // player the cast control currently holds.
                        controller.castControlView.visibility = View.VISIBLE
                        controller.castControlView.show()
                        controller.castControlView.visibility = View.GONE
                        val player = controller.castControlView.player
                        if (player != null) {
                            controller.bindPlayButton(player, controller.castPlayButton, controller.castPlayButtonListener)
                        }
                    } catch (ex: Exception) {
                        // SUPPRESS FOR NOW
                    }
                    7464 -> try {
                        // Hides the closed-caption option icon.
                        fragment.playback_control_options_cc_iv.visibility = View.GONE
                    } catch (ex: Exception) {
                        // SUPPRESS FOR NOW
                    }
                    7465 -> try {
                        val controller = fragment.playerController
                        // This mirrors the ExoPlayer attach branch but uses the helper's cast
                        // player and the cast control view and button.
                        if (fragment.isMediaAvailable) {
                            val castPlayer = fragment.videoHelper.castPlayer
                            controller.castControlView.player = castPlayer
                            if (castPlayer != null) {
                                controller.bindPlayButton(castPlayer, controller.castPlayButton, controller.castPlayButtonListener)
                            }
                        }
                    } catch (ex: Exception) {
                        // SUPPRESS FOR NOW
                    }
                    7466 -> {
                        try {
                            // Reapplies the speed that the options branch stored in
                            // fragment.playbackSpeed.
                            fragment.setPlaybackSpeed(fragment.playbackSpeed)
                        } catch (ex: Exception) {
                            // SUPPRESS FOR NOW
                        }
                    }
                    7467 -> try {
                        val controller = fragment.playerController
                        // INVISIBLE hides the player view but keeps its layout space. The play
                        // button is still rebound to the view's current player.
                        controller.playerView.visibility = View.INVISIBLE
                        val player = controller.playerView.player
                        if (player != null) {
                            controller.bindPlayButton(player, controller.exoPlayButton, controller.exoPlayButtonListener)
                        }
                    } catch (ex: Exception) {
                        // SUPPRESS FOR NOW
                    }
                    7468 -> {
                        try {
                            // The payload is a View visibility constant, for example View.GONE,
                            // and is applied directly to the cast button.
                            val visibility = payload as Int
                            fragment.cast_button.visibility = visibility
                        } catch (ex: Exception) {
                            // SUPPRESS FOR NOW
                        }
                    }
                    7469 -> try {
                        val controller = fragment.playerController
                        controller.castControlView.hide()
                        val player = controller.castControlView.player
                        if (player != null) {
                            controller.bindPlayButton(player, controller.castPlayButton, controller.castPlayButtonListener)
                        }
                    } catch (ex: Exception) {
                        // SUPPRESS FOR NOW
                    }
                    7470 -> {
                        try {
                            // A non-Bitmap payload, including null, clears the artwork in the else
                            // branch. A 4000x3000 ARGB_8888 bitmap has a byteCount of 48,000,000,
                            // which is under the limit, so it becomes the default artwork. A
                            // larger bitmap is skipped, and the previous artwork stays.
                            if (payload is Bitmap) {
                                val controller = fragment.playerController
                                val bitmap: Bitmap? = payload
                                if (bitmap == null) {
                                    controller.clearArtwork()
                                } else if (bitmap.byteCount < 104857600) {
                                    // only artwork below 100 MB is shown
                                    controller.playerView.setDefaultArtwork(BitmapDrawable(fragment.resources, bitmap))
                                }
                            } else {
                                fragment.playerController.clearArtwork()
                            }
                        } catch (ex: Exception) {
                            // SUPPRESS FOR NOW
                        }
                    }
                    7471 -> try {
                        // The top video area is always hidden. The web view layouts are hidden
                        // only when the post has no assessment URL, so an assessment stays on
                        // screen.
                        fragment.post_fragment_top_video_layout.visibility = View.GONE
                        fragment.currentPost?.run {
                            if (this.assessmentUrl.isNullOrEmpty()) {
                                fragment.post_fragment_webview.visibility = View.GONE
                                fragment.post_fragment_webview_layout_v2.visibility = View.GONE
                            }
                        }
                    } catch (ex: Exception) {
                        // SUPPRESS FOR NOW
                    }
                    7472 -> {
                        try {
                            // url of the first original-file asset of the post's media
                            var orderedAssetUrl: String? = null
                            // firstOrNull skips null entries. For example, assets [null, a
                            // thumbnail, an original file] yield the third entry's url.
                            fragment.currentPost?.run {
                                media?.run {
                                    val fallbackAssets = assets
                                    if (!MiscUtilities.isNullOrEmpty(fallbackAssets)) {
                                        val orderedAsset = fallbackAssets?.firstOrNull { it != null && it.type == WistiaDataModel.AssetType.OriginalFile }
                                        if (orderedAsset != null) {
                                            orderedAssetUrl = orderedAsset.url
                                        }
                                    }
                                }
                            }
                            val assetUrl = orderedAssetUrl
                            // The asset URL becomes currentMediaKey even when offline. Playback
                            // from it starts only when mediaUtilsListener exists and reports being
                            // online.
                            if (assetUrl != null && assetUrl.isNotEmpty()) {
                                fragment.currentMediaKey = assetUrl
                                fragment.mediaUtilsListener?.run {
                                    if (this.isOnline()) {
                                        val resumePercent = fragment.getResumePercent()
                                        fragment.videoHelper.playUrl(assetUrl, fragment.videoUrl, fragment.currentPost, fragment.currentProduct, resumePercent)
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            // SUPPRESS FOR NOW
                        }
                    }
                    7473 -> try {
                        // videoFinished is set on every end event. Completion is toggled only for
                        // a post that is not yet completed, so a repeated end event does not flip
                        // a completed post back.
                        fragment.videoFinished = true
                        val post = fragment.currentPost
                        if (post != null && !post.isCompleted) {
                            fragment.toggleCompleted(post)
                            fragment.updateCompletedButton(true)
                        }
                    } catch (ex: Exception) {
                        // SUPPRESS FOR NOW
                    }
                    7474 -> {
                        try {
                            // currentMediaKey is cleared before loadPostMedia runs, so a key set
                            // by the asset fallback branch does not carry into this reload.
                            fragment.currentMediaKey = null
                            fragment.videoHelper.loadPostMedia(fragment.videoUrl, fragment.currentPost, fragment.currentProduct, false)
                        } catch (ex: Exception) {
                            // SUPPRESS FOR NOW
                        }
                    }
                    7475 -> try {
                        fragment.finishLoading()
                    } catch (ex: Exception) {
                        // SUPPRESS FOR NOW
                    }
                    7476 -> try {
                        // A non-Boolean payload fails the cast, and videoFinished keeps its
                        // previous value.
                        fragment.videoFinished = payload as Boolean
                    } catch (ex: Exception) {
                        // SUPPRESS FOR NOW
                    }
                }
            }
            3 -> {
                // Resets the editor to a new top-level comment by setting the hint and clearing
                // pendingReply before opening it, so the next submission is not sent as a reply.
                fragment.floatingEditorListener?.setHint(R.string.add_a_comment)
                fragment.pendingReply = null
                fragment.showFloatingEditor()
            }
            4 -> {
                // Defaults a null visibility to Visible before any code runs, so the Locked and
                // Hidden checks below compare against a real value.
                if (fragment.commentVisibility == null) {
                    fragment.commentVisibility = CommentVisibility.Visible
                }
                when (code) {
                    7356 -> {
                        val playMediaAssetPayload = payload as Post.DownloadObject?
                        if (playMediaAssetPayload != null) {
                            // The toast text is the downloading string, a space and the asset
                            // name. The download is then triggered with the asset URL and that
                            // same name.
                            val downloadingMessage = fragment.localContext.getString(R.string.downloading) + " " + playMediaAssetPayload.name
                            fragment.toastListener?.showToast(downloadingMessage)
                            fragment.triggerDownloadListener?.triggerDownload(playMediaAssetPayload.assetUrl, playMediaAssetPayload.name)
                        }
                    }
                    7359 -> {
                        val editedCommentObject = payload as Comment?
                    }
                    7360 -> {
                        // Replies are refused while comments are Locked or Hidden, and the editor
                        // is not opened.
                        if (fragment.commentVisibility == CommentVisibility.Locked || fragment.commentVisibility == CommentVisibility.Hidden) return
                        fragment.floatingEditorListener?.setHint(R.string.add_a_reply)
                        // A null payload still opens the editor with the reply hint but leaves any
                        // earlier pendingReply in place.
                        val reply = payload as CommentsAdapter.AddNewCommentObject?
                        reply?.run {
                            fragment.pendingReply = reply
                        }
                        fragment.showFloatingEditor()
                    }
                    // Submission receives the adapter's object, possibly null, without the
                    // visibility check used for opening the editor.
                    7361 -> fragment.submitReply(payload as CommentsAdapter.AddNewCommentObject?)
                    7437 -> {
                        val reportedComment = payload as Comment?
                        reportedComment?.apply {
                            // Only a non-null comment produces the thank-you snackbar. No request
                            // is made from this branch.
                            val reportedMessage = fragment.getString(R.string.thank_you_for_reporting_this_comment)
                            fragment.snackbarListener?.showSnackbar(null, reportedMessage, null)
                        }
                    }
                    7438 -> {
                        val commentToEdit = payload as Comment?
                        commentToEdit?.also { comment ->
                            val allowEditAction = fragment.commentVisibility != CommentVisibility.Locked && fragment.commentVisibility != CommentVisibility.Hidden
                            // Editing requires comments to be neither Locked nor Hidden.
                            // isForeground is set even if the editor is already open, but the edit
                            // setup happens only when it is closed.
                            if (allowEditAction) {
                                fragment.isForeground = true
                                fragment.floatingEditorListener?.run {
                                    if (!isEditorOpen()) {
                                        // Switching to Edit mode clears pendingReply and records
                                        // the comment being edited, then fills the editor with its
                                        // current body before showing it.
                                        fragment.createCommentType = PostFragment.CreateCommentType.Edit
                                        fragment.pendingReply = null
                                        fragment.editingComment = comment
                                        fragment.floatingEditorListener?.setText(comment.body)
                                        fragment.showFloatingEditor()
                                    }
                                }
                            }
                        }
                    }
                    7439 -> {
                        val flaggedComment = payload as Comment?
                    }
                }
            }
            5 -> {
                // The whole group is skipped when dialogUtilitiesListener is null.
                fragment.dialogUtilitiesListener?.run {
                    when (code) {
                        // Closes the full-screen video dialog without a dismiss callback, view or
                        // rotation.
                        7324 -> this.toggleFullScreenVideo(false, false, false, null, null, null)
                        7322 -> {
                            // Any full-screen video already showing is closed before a new one is
                            // opened from the web payload.
                            if (this.isFullScreenVideoShowing()) {
                                fragment.dialogUtilitiesListener?.toggleFullScreenVideo(false, false, false, null, null, null)
                            }
                            if (payload != null) {
                                // A non-null payload must be a WebChromeVideoPOJO. Nothing opens
                                // when it has no full-screen view.
                                val webVideo = payload as WebChromeVideoPOJO
                                if (webVideo.getFullscreenView() != null) {
                                    fragment.dialogUtilitiesListener?.run {
                                        // The dialog receives a type 7 callback, and that branch
                                        // only requests portrait rotation.
                                        val dismissCallback = PostFragmentCallback(fragment, 7)
                                        val fsView = webVideo.getFullscreenView()

                                        // stay in landscape if the activity is in landscape, otherwise portrait
                                        val rotationDirection = if (fragment.hostActivity?.requestedOrientation == Constants.ScreenRotationOption.Landscape.rotationDirection)
                                            Constants.ScreenRotationOption.Landscape
                                        else
                                            Constants.ScreenRotationOption.Portrait
                                        this.toggleFullScreenVideo(
                                            true
                                            , true
                                            , false
                                            , dismissCallback
                                            , fsView
                                            , rotationDirection
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            6 -> {
                // Types 6 and 9 run the same steps: rotate to portrait, then reattach the player
                // controller to the layout.
                fragment.rotateScreenListener?.rotateScreen(Constants.ScreenRotationOption.Portrait)
                fragment.playerController.attachToLayout()
            }
            7 -> {
                fragment.rotateScreenListener?.rotateScreen(Constants.ScreenRotationOption.Portrait)
            }
            8 -> {
                val freshPost = payload as Post?
                freshPost?.apply {
                    // A post with locked_by set is ignored completely, so neither the reload event
                    // nor the rebind happens.
                    if (locked_by == null) {
                        val viewModel = fragment.fragmentViewModel
                        val postId = freshPost.id
                        // Only positive ids are announced through drillDPostEvents. For example,
                        // an id of 0 skips the ReloadPost message but still rebinds the fragment.
                        if (postId > 0L) {
                            val outMessage = FragmentCommsObject(FragmentCommsObject.FragmentCommsActions.ReloadPost)
                            outMessage.singlePostIdToPass = postId
                            viewModel.drillDPostEvents.postValue(outMessage)
                        }

                        // The fragment is rebound with the fresh post whether or not the reload
                        // message was sent.
                        fragment.bindPost(freshPost)
                    }
                }
            }
            9 -> {
                fragment.rotateScreenListener?.rotateScreen(Constants.ScreenRotationOption.Portrait)
                fragment.playerController.attachToLayout()
            }
            else -> {
                when (code) {
                    7321 -> {
                        fragment.gson.toJson(payload)
                    }
                    7323 -> {
                        var tusPickerObject: TUSPickerPojo? = null

                        // parse redirect URL (should have payload)
                        val postString = payload as String?
                        postString?.run {
                            // The payload must begin with the picker dialog prefix and contain its
                            // open path. Other strings, or a null payload, trigger nothing.
                            if (!StringUtilities.isNullOrEmpty(postString) && postString.startsWith("https://dialog.filepicker.io")) {
                                if (!StringUtilities.isNullOrEmpty(postString) && postString.startsWith("https://dialog.filepicker.io")
                                    && postString.contains("https://dialog.filepicker.io/dialog/open/?")) {
                                    // strip the picker url, leaving only the query
                                    val stripQuery = postString.replace("https://dialog.filepicker.io/dialog/open/?", "")
                                    if (!StringUtilities.isNullOrEmpty(stripQuery)) {
                                        // split the data
                                        val splitArray = stripQuery.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                        if (splitArray.isNotEmpty()) {
                                            // A picker object is created only when at least one
                                            // piece remains after splitting.
                                            tusPickerObject = TUSPickerPojo()
                                        }
                                    }
                                }
                                // The upload is triggered only when a picker object was created
                                // and triggerUploadListener is set.
                                if (tusPickerObject != null) {
                                    fragment.triggerUploadListener?.run {
                                        this.triggerUpload(tusPickerObject)
                                    }
                                }
                            }
                        }
                    }
                    7327 -> {
                        val webVideo = payload as WebChromeVideoPOJO?
                    }
                }
            }
        }
    }
}
