/*
 * Holds the draft text, attached media and upload status; the defaults describe an empty, idle
 * composer.
 */
package zentalio.consumer.nativecommunity.composer

data class ComposerUiState(
    val text: String = "",
    val media: List<SelectedMedia> = emptyList(),
    val isUploading: Boolean = false,
    val uploadProgressPercent: Int = 0,
)
