/*
 * Backs a screen that composes a reply to a community post with up to six attachments, and uploads
 * each file as soon as it is picked. addMedia checks the picks, adds them to the UI state and
 * starts one upload per file through CommunityUploadFlow, with this view model registered as its
 * listener. The upload callbacks turn each successful upload into a prepared file input through
 * prepareUpload. The active-upload counter decides when the uploading flag and the progress reset.
 * submitComment then sends the text and all prepared inputs as one GraphQL reply, and clears both
 * the state and the inputs only when the response has no errors.
 */
package zentalio.consumer.nativecommunity.composer

import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.network.graphql.type.Channel_posts_create_input
import zentalio.consumer.common.network.graphql.type.Communities_files_create_input
import zentalio.consumer.common.network.uploader.data.PolicyType
import zentalio.consumer.common.resource.file.FileTool
import zentalio.consumer.common.resource.file.UriStat
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.graphql.GraphQLRepository
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.consumer.library.coaching.resources.upload.common.data.EndpointErrorZentalio
import zentalio.consumer.library.coaching.resources.upload.common.data.UploadFileSuccess
import zentalio.consumer.library.coaching.resources.upload.common.data.UploadParams
import zentalio.consumer.library.coaching.resources.upload.common.data.UploadProgress
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper
import zentalio.consumer.library.coaching.resources.upload.tus.data.EndpointErrorTus
import zentalio.consumer.nativecommunity.common.domain.LoggedInUserUseCase
import zentalio.consumer.nativecommunity.composer.upload.CommunityUploadFlow
import zentalio.consumer.nativecommunity.postdetails.domain.NewlyCreatedCommentUseCase
import zentalio.kajabiapp.R
import zentalio.kajabiapp.misc.Constants
import kotlin.io.use
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ComposerViewModel @Inject constructor(
    private val communityUploadFlow: CommunityUploadFlow,
    private val uriStat: UriStat,
    private val graphQLRepository: GraphQLRepository,
    val siteIdUseCase: SiteIdUseCase,
    private val detailsChangedUseCase: DetailsChangedUseCase,
    private val loggedInUserUseCase: LoggedInUserUseCase,
    private val newlyCreatedCommentUseCase: NewlyCreatedCommentUseCase,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel(),
    CommunityUploadFlow.Listener {

    /**
     * One-shot commands for the view; ShowError defaults to the generic something-went-wrong
     * string.
     */
    sealed class ViewCommand {
        data class ShowError(
            @StringRes val msg: Int = R.string.something_went_wrong,
        ) : ViewCommand()
    }

    /**
     * Posted with postValue from the upload callbacks and from the submit coroutine, so it can be
     * fed from a background thread.
     */
    val viewCommandEvent = SingleLiveEvent<ViewCommand>()

    /**
     * Only this class changes the state; the screen reads it through the read-only uiState view.
     */
    private val uiStateFlow = MutableStateFlow(ComposerUiState())
    val uiState: StateFlow<ComposerUiState> = uiStateFlow.asStateFlow()

    /**
     * Prepared file inputs of completed uploads.
     * Only cleared on a successful submit.
     */
    private val preparedFiles = ArrayList<PreparedFileInputWithUri>()

    /** Number of uploads started and not yet ended. */
    private val activeUploads = AtomicInteger(0)

    /**
     * Outcome of addMedia; any result other than Success means no item from that call was added or
     * uploaded.
     */
    sealed class AddResult {
        object Success : AddResult()
        object TooMany : AddResult()
        object FileTooLarge : AddResult()
        object AlreadyExists : AddResult()
        object Unsupported : AddResult()
    }

    /**
     * The checks run in order on at most the free slots, and the first failing item stops the
     * whole call. Example: with 4 attachments and 3 picks, remainingSlots is 2 and the third pick
     * is dropped silently. If the second pick is a 50 MiB image, the call returns FileTooLarge and
     * neither pick is added. An empty list succeeds without changing anything.
     */
    fun addMedia(items: List<SelectedMedia>): AddResult {
        if (items.isEmpty()) return AddResult.Success
        val remainingSlots = 6 - uiStateFlow.value.media.size
        if (remainingSlots <= 0) return AddResult.TooMany

        // Duplicates are found by comparing URI strings with the attachments already shown, not
        // with other items in the same picked list.
        val currentUris = uiStateFlow.value.media.map { it.uri.toString() }.toSet()
        val newItems = items.take(remainingSlots)

        val validItems = mutableListOf<SelectedMedia>()
        for (item in newItems) {
            if (currentUris.contains(item.uri.toString())) {
                return AddResult.AlreadyExists
            }
            // A missing size counts as 0 bytes, so such an item passes the size check.
            val size = item.sizeBytes ?: 0L
            val validationResult = when (item.fileType) {
                FileType.Image, FileType.Document -> {
                    if (size > MAX_IMAGE_OR_DOCUMENT_SIZE_BYTES) ValidationResult.TooLarge
                    else ValidationResult.Ok
                }

                FileType.Video, FileType.Audio -> {
                    if (size > MAX_VIDEO_OR_AUDIO_SIZE_BYTES) ValidationResult.TooLarge
                    else ValidationResult.Ok
                }
            }

            when (validationResult) {
                ValidationResult.Ok -> validItems.add(item)
                ValidationResult.TooLarge -> return AddResult.FileTooLarge
                ValidationResult.UnsupportedType -> return AddResult.Unsupported
            }
        }

        // Reached only when the loop ended without adding any item.
        if (validItems.isEmpty()) {
            // All items failed validation due to unsupported type
            return AddResult.Unsupported
        }

        // New items go in front of the existing ones before any upload starts, so the UI shows
        // them at once.
        uiStateFlow.update { state ->
            state.copy(media = validItems + state.media)
        }
        // Each item gets its own coroutine; the counter is raised there so finishUpload can tell
        // when the last of several parallel uploads has ended.
        validItems.forEach { item ->
            viewModelScope.launch {
                activeUploads.incrementAndGet()
                uiStateFlow.update { it.copy(isUploading = true) }
                // The listener is registered before every upload and removed only by finishUpload,
                // when the counter falls to zero.
                communityUploadFlow.registerListener(this@ComposerViewModel)
                val policyKey = when (item.fileType) {
                    FileType.Image -> PolicyType.COMMUNITY_RESOURCE_IMAGE.key
                    FileType.Video -> PolicyType.COMMUNITY_RESOURCE_VIDEO.key
                    FileType.Audio -> PolicyType.COMMUNITY_RESOURCE_AUDIO.key
                    FileType.Document -> PolicyType.COMMUNITY_RESOURCE_DOCUMENT.key
                }
                // The site id serves both as the item id and, as a string, as the bucket id of the
                // upload.
                val siteId = siteIdUseCase.getSiteId()
                val uploadParams = UploadParams(
                    uri = UriWrapper(item.uri),
                    itemId = siteId,
                    coachingSession = CoachingSession(0L, 0L),
                    bucketId = siteId.toString(),
                    overridePolicyTypeKey = policyKey,
                )
                communityUploadFlow.upload(uploadParams)
            }
        }
        return AddResult.Success
    }

    fun onTextChanged(text: String) {
        uiStateFlow.update { it.copy(text = text) }
    }

    /** Drops the attachment at [position] and the file input prepared for it. */
    fun removeMediaAt(position: Int) {
        // An out-of-range position is ignored. The prepared input is dropped too, so a removed
        // attachment is not sent with the reply.
        val media = uiStateFlow.value.media.getOrNull(position) ?: return
        preparedFiles.removeAll(SelectedMediaMatcher(media))
        uiStateFlow.update { it.copy(media = it.media - media) }
    }

    /**
     * Builds the file input for one finished upload and appends it to preparedFiles. It returns
     * without adding anything when no usable name is found or the path is already present.
     * uploadedPath is the key reported by the uploader.
     */
    fun prepareUpload(params: UploadParams, uploadedPath: String?) {
        val uriWrapper = params.uri
        val uri = uriWrapper.actual

        var fileName: String? = null
        var nameFromCursor = false
        if (uri.scheme == "content") {
            // For content URIs the display name comes from the content resolver; use closes the
            // cursor.
            val cursor = uriStat.context.contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                it.moveToFirst()
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0) {
                    fileName = it.getString(nameIndex)
                    nameFromCursor = true
                }
            }
        }
        // The last path segment is only used when the cursor had no display name column.
        if (!nameFromCursor) {
            // Example: a path of /storage/emulated/0/DCIM/photo.png yields photo.png; a path
            // without slashes is kept whole.
            fileName = uri.path?.let { it.substring(it.lastIndexOf('/') + 1) }
        }
        // Fall back to the uploaded path's last segment, then to a generic name.
        if (fileName == null) {
            // Example: an uploaded path of community/uploads/7/a.jpg gives a.jpg.
            fileName = uploadedPath?.substringAfterLast('/') ?: "file"
        }
        val resolvedName = fileName
        if (resolvedName.isNullOrBlank()) {
            Logger.logErrorReport("Cannot create file input without a valid name")
            return
        }
        val mimeType = uriStat.getMimeType(uriWrapper)

        // Size, type and dimensions come from the attachment with the same URI; if there is none,
        // they stay null and their fields are sent as absent. Sizes up to the 1 GiB limit of
        // 1,073,741,824 bytes fit in an Int.
        val sizeBytes = uiStateFlow.value.media.firstOrNull { it.uri == uri }?.sizeBytes?.toInt()
        val mediaFileType = uiStateFlow.value.media.firstOrNull { it.uri == uri }?.fileType
        // Width and height are sent only for images; other types give a pair of nulls.
        val dimensions = uiStateFlow.value.media.firstOrNull { it.uri == uri }?.let { media ->
            if (media.fileType == FileType.Image) media.width to media.height
            else null to null
        }
        // The extension comes from the file itself. If that throws or gives null, it comes from
        // the MIME type instead; for example, image/png gives png.
        val extension = try {
            FileTool.getFileExtension(uriWrapper.toFile)
        } catch (e: Exception) {
            null
        } ?: mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        // Use the uploaded path, or generate one if it is missing.
        val path = uploadedPath ?: run {
            // Used only when the uploader reported no path. The extension then falls back by file
            // type, and to bin when the type is unknown.
            val finalExtension = extension ?: when (mediaFileType) {
                FileType.Image -> "jpg"
                FileType.Video -> "mp4"
                FileType.Audio -> "mp3"
                FileType.Document -> "pdf"
                else -> "bin"
            }
            "community/uploads/${siteIdUseCase.getSiteId()}/${System.currentTimeMillis()}_${UUID.randomUUID()}.$finalExtension"
        }
        // Prevent duplicates based on path
        val duplicate = preparedFiles.any {
            (it.input.path as? Optional.Present)?.value == path
        }
        // A second callback with the same path adds nothing, so each path appears at most once in
        // the submitted files.
        if (duplicate) {
            Logger.logWarn("Duplicate path detected: $path")
            return
        }

        // Outside production, bucket names get a "staging-" prefix, e.g.
        // "staging-zentalio-communities-images".
        val protocol = when (Constants.getDefaultApiUrlType()) {
            Constants.APIUrlTypes.PRODUCTION -> ""
            else -> "staging-"
        }
        // The policy key set in addMedia picks the bucket. For any other key the attachment's file
        // type decides, and with neither the bucket is sent as absent.
        val bucket = when (params.overridePolicyTypeKey) {
            PolicyType.COMMUNITY_RESOURCE_IMAGE.key -> "${protocol}zentalio-communities-images"
            PolicyType.COMMUNITY_RESOURCE_VIDEO.key -> "${protocol}zentalio-communities-videos"
            PolicyType.COMMUNITY_RESOURCE_AUDIO.key -> "${protocol}zentalio-communities-audios"
            PolicyType.COMMUNITY_RESOURCE_DOCUMENT.key -> "${protocol}zentalio-communities-documents"
            else -> when (mediaFileType) {
                FileType.Image -> "${protocol}zentalio-communities-images"
                FileType.Document -> "${protocol}zentalio-communities-documents"
                FileType.Video -> "${protocol}zentalio-communities-videos"
                FileType.Audio -> "${protocol}zentalio-communities-audios"
                else -> null
            }
        }

        // Without a MIME type from the URI, the first MIME type listed for the file type is used,
        // and an unknown type is treated as Document. The fixed values apply only if that list is
        // empty.
        val mimeTypeToUse = mimeType ?: run {
            val fallbackExtension = when (mediaFileType ?: FileType.Document) {
                FileType.Image -> MimeTypeMapper.getImageMimeTypes().firstOrNull()
                FileType.Document -> MimeTypeMapper.getDocumentMimeTypes().firstOrNull()
                FileType.Video -> MimeTypeMapper.getVideoMimeTypes().firstOrNull()
                FileType.Audio -> MimeTypeMapper.getAudioMimeTypes().firstOrNull()
            }
            fallbackExtension ?: when (mediaFileType) {
                FileType.Image -> "image/jpeg"
                FileType.Video -> "video/mp4"
                FileType.Audio -> "audio/mpeg"
                FileType.Document -> "application/pdf"
                else -> null
            }
        }

        // The extension falls back once more here. With an unknown file type and no derivable
        // extension, it is sent as absent rather than bin, while a generated path still ends in
        // .bin.
        val preparedInput = Communities_files_create_input(
            bucket = Optional.presentIfNotNull(bucket),
            extension = Optional.presentIfNotNull(
                extension ?: when (mediaFileType) {
                    FileType.Audio -> "mp3"
                    FileType.Video -> "mp4"
                    FileType.Image -> "jpg"
                    FileType.Document -> "pdf"
                    else -> null
                },
            ),
            height = Optional.presentIfNotNull(dimensions?.second),
            mimeType = Optional.presentIfNotNull(mimeTypeToUse),
            name = Optional.presentIfNotNull(resolvedName),
            path = Optional.presentIfNotNull(path),
            size = Optional.presentIfNotNull(sizeBytes),
            width = Optional.presentIfNotNull(dimensions?.first),
        )

        // The URI is kept next to the input so removeMediaAt can drop the right entry.
        preparedFiles.add(PreparedFileInputWithUri(uri, preparedInput))
    }

    /**
     * Sends the composer text and prepared files as a reply to parentPostId in channelId. It
     * reports success through onResult, which is called from the coroutine running on dispatcher.
     */
    fun submitComment(
        channelId: String,
        parentPostId: String,
        onResult: (Boolean) -> Unit,
    ) {
        // The state is read once before launching, so text typed after the call is not sent.
        val current = uiState.value

        viewModelScope.launch(dispatcher) {
            val result = runCatching {
                // Without a logged-in user the call reports false at once and shows no error
                // command.
                val user = loggedInUserUseCase.fetchLoggedInUser() ?: run {
                    onResult(false)
                    return@launch
                }
                // The reply is posted as the user's channel member, so a missing member id also
                // ends the call with false.
                val memberId = graphQLRepository.getChannelMember(channelId, user.id).data?.channelMember?.id
                    ?: run {
                        Logger.logErrorReport("Failed to get channel member ID for user: ${user.id}")
                        onResult(false)
                        return@launch
                    }

                // Build files input using the centralized list of prepared inputs
                val filesInput = preparedFiles.map { it.input }

                val input = Channel_posts_create_input(
                    message = Optional.presentIfNotNull(current.text.takeIf { it.isNotBlank() }),
                    parentPostId = Optional.presentIfNotNull(parentPostId),
                    channelId = Optional.presentIfNotNull(channelId),
                    memberId = Optional.presentIfNotNull(memberId),
                    type = Optional.presentIfNotNull("reply"),
                    filesAttributes = Optional.presentIfNotNull(filesInput.ifEmpty { null }),
                )
                graphQLRepository.addComment(input, user.id)
            }

            // A thrown exception, including a network failure, shows the generic error and reports
            // false.
            result.onFailure { t ->
                Logger.logErrorReport("Failed to submit comment", t)
                viewCommandEvent.postValue(ViewCommand.ShowError())
                onResult(false)
                return@launch
            }

            val response = result.getOrThrow()
            // Prepared files and state are cleared only when the response has no GraphQL errors,
            // so a failed submit keeps them for a retry. A response with errors reports false
            // without an error command.
            if (!response.hasErrors()) {
                // Remember the id of the newly created comment
                val id = response.data?.insertChannelPostWithRelations?.id
                if (id != null) {
                    newlyCreatedCommentUseCase.addNewlyCreatedComment(id)
                }
                preparedFiles.clear()
                uiStateFlow.update { ComposerUiState() }
                detailsChangedUseCase.notifyDetailsChanged()
            }
            onResult(!response.hasErrors())
        }
    }

    /**
     * Resets progress to 0 and stops listening after the last running upload ends.
     */
    private fun finishUpload() {
        // Example: with two uploads running, the first one to end leaves the counter at 1 and
        // returns; the second brings it to 0 and resets the state.
        if (activeUploads.decrementAndGet() > 0) return
        uiStateFlow.update {
            it.copy(
                isUploading = false,
                uploadProgressPercent = 0,
            )
        }
        communityUploadFlow.unregisterListener(this)
    }

    override fun onUploadFileSuccess(resource: UploadFileSuccess) {
        // An attachment removed while uploading gets no prepared input, but the counter is still
        // lowered.
        if (uiStateFlow.value.media.any { it.uri == resource.params.uri.actual }) {
            prepareUpload(resource.params, resource.key)
        }
        finishUpload()
    }

    override fun onUploadZentalioError(error: EndpointErrorZentalio) {
        // An empty-file error shows the generic error and then takes the common path below. A 404
        // or Not Found message ends the upload without showing anything.
        if (error is EndpointErrorZentalio.OtherError) {
            if (error.errorMsg == "File is empty") {
                viewCommandEvent.postValue(
                    ViewCommand.ShowError(msg = R.string.something_went_wrong),
                )
            } else if (error.errorMsg.contains("404") || error.errorMsg.contains("Not Found")) {
                // The file was not uploaded, so no file input is prepared for it.
                finishUpload()
                return
            }
        }
        // The media stays in the list after a failure.
        uiStateFlow.value.media.toList().let { currentList ->
            if (currentList.isNotEmpty()) {
                uiStateFlow.update { it.copy(media = currentList) }
            }
        }
        finishUpload()
    }

    override fun onUploadTusError(error: EndpointErrorTus) {
        // Only an OtherError enters this branch; all other errors go to the common path below
        // without showing an error.
        if (error !is EndpointErrorTus.Cancelled &&
            error !is EndpointErrorTus.InvalidSignature &&
            error !is EndpointErrorTus.PossibleExpiredToken &&
            error is EndpointErrorTus.OtherError
        ) {
            if (error.errorMsg == "File is empty") {
                viewCommandEvent.postValue(
                    ViewCommand.ShowError(msg = R.string.something_went_wrong),
                )
            } else if (error.errorMsg.contains("finish()") || error.errorMsg.contains("500")) {
                // Only reset the upload state; the media item is kept.
                finishUpload()
                return
            }
        }
        // The media stays in the list after a failure.
        uiStateFlow.value.media.toList().let { currentList ->
            if (currentList.isNotEmpty()) {
                uiStateFlow.update { it.copy(media = currentList) }
            }
        }
        finishUpload()
    }

    override fun onUploadVideoProgress(response: UploadProgress) {
        // Percent of bytes sent, multiplied before dividing so integer division keeps precision:
        // 512 of 2,048 bytes gives 25. A total of 0 gives 0 and avoids dividing by zero.
        val progress = if (response.totalBytesToUpload > 0) {
            (response.totalBytesUploaded * 100 / response.totalBytesToUpload).toInt()
        } else 0
        uiStateFlow.update { it.copy(uploadProgressPercent = progress) }
    }

    /**
     * Pairs a prepared input with the URI it was built for; the URI links it back to its
     * attachment.
     */
    data class PreparedFileInputWithUri(
        val uri: Uri,
        val input: Communities_files_create_input,
    )

    /**
     * Per-item result of the size check in addMedia.
     */
    sealed class ValidationResult {
        object Ok : ValidationResult()
        object TooLarge : ValidationResult()
        object UnsupportedType : ValidationResult()
    }

    companion object {
        /**
         * 40 MiB, or 41,943,040 bytes, for images and documents.
         */
        private const val MAX_IMAGE_OR_DOCUMENT_SIZE_BYTES = 40L * 1024 * 1024
        /**
         * 1 GiB, or 1,073,741,824 bytes, for videos and audio.
         */
        private const val MAX_VIDEO_OR_AUDIO_SIZE_BYTES = 1024L * 1024 * 1024
    }
}
