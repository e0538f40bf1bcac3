/*
 * Groups the composer's callbacks: one for text edits and one for each image, video, document or
 * audio source; only onTextChanged defaults to a no-op.
 */
package zentalio.consumer.nativecommunity.composer

data class ComposerEvents(
    val onTextChanged: (String) -> Unit = {},
    val onImageTakePhotoClicked: () -> Unit,
    val onImageChooseFromLibraryClicked: () -> Unit,
    val onVideoTakeVideoClicked: () -> Unit,
    val onVideoChooseFromLibraryClicked: () -> Unit,
    val onDocumentChooseFromLibraryClicked: () -> Unit,
    val onAudioChooseFromLibraryClicked: () -> Unit,
)
