/*
 * Matches a prepared file input to the held media item by comparing their URIs alone.
 */
package zentalio.consumer.nativecommunity.composer

class SelectedMediaMatcher(
    val media: SelectedMedia
) : Function1<ComposerViewModel.PreparedFileInputWithUri, Boolean> {
    override fun invoke(input: ComposerViewModel.PreparedFileInputWithUri): Boolean {
        return input.uri == media.uri
    }
}
