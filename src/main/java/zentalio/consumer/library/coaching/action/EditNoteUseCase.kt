/*
 * Opens a note-editing web page for a coaching session. The note type picks both the localized
 * screen title and, through ComputeEditNoteURLUseCase, the URL. Both go into web-view params that
 * are handed to screen navigation.
 */
package zentalio.consumer.library.coaching.action

import androidx.annotation.StringRes
import javax.inject.Inject
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.common.domain.ComputeEditNoteURLUseCase
import zentalio.consumer.library.coaching.common.domain.ComputeEditNoteURLUseCase.NoteType
import zentalio.consumer.mywebview.MyWebViewParams
import zentalio.kajabiapp.R

internal class EditNoteUseCase @Inject constructor(
    private val computeEditNoteURLUseCase: ComputeEditNoteURLUseCase,
    private val resourceProvider: ResourceProvider
) {
    operator fun invoke(
        screenNavigation: ScreenNavigation,
        coachingSession: CoachingSession,
        noteType: NoteType,
        urlType: UrlType
    ) {
        val title = title(noteType).let {
            resourceProvider.getStringById(it)
        }
        val url = computeEditNoteURLUseCase(coachingSession, noteType)
        val params = MyWebViewParams(title, url, urlType, false)
        screenNavigation.navigate(ScreenNavigation.Destination.MyWebView(params))
    }

    @StringRes
    private fun title(noteType: NoteType) = when (noteType) {
        NoteType.MEMBER -> R.string.my_notes
        NoteType.SHARED -> R.string.shared_notes
    }
}
