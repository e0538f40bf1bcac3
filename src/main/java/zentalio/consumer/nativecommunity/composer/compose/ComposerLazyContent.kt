/*
 * Supplies the composer's lazy list content as an object rather than a lambda. Invoked with a
 * LazyListScope, it adds the original post, then the header with its text callback, then the media
 * row.
 */
package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.foundation.lazy.LazyListScope

import zentalio.consumer.nativecommunity.composer.ComposerUiState
import zentalio.consumer.nativecommunity.feed.domain.Post

class ComposerLazyContent(
    private val uiState: ComposerUiState,
    private val originalPost: Post?,
    private val headerText: String,
    private val onTextChanged: (String) -> Unit,
    private val onRemoveMediaItem: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.item { ComposerContentPost(originalPost) }
        listScope.item {
            ComposerContentHeader(
                text = headerText,
                state = uiState,
                onTextChanged = onTextChanged
            )
        }
        // The media row is added only when at least one attachment is selected, so an empty
        // selection leaves the list at two items.
        if (uiState.media.isNotEmpty()) {
            listScope.item {
                ComposerContentMedia(
                    state = uiState,
                    onRemoveMediaItem = onRemoveMediaItem
                )
            }
        }
    }
}
