/*
 * Builds the URL of a session's rich-text notes editor from three parts: the site URL, a path
 * naming the program and session ids, and the note type's key as the type query parameter.
 */
package zentalio.consumer.library.coaching.common.domain

import javax.inject.Inject

import zentalio.consumer.common.site.access.SiteUrlUseCase

class ComputeEditNoteURLUseCase @Inject constructor(
    private val siteUrlUseCase: SiteUrlUseCase
) {
    operator fun invoke(
        coachingSession: CoachingSession,
        noteType: NoteType
    ) : String {
        val siteUrl = siteUrlUseCase.getSiteUrl2()
        val base = base(siteUrl, coachingSession)
        // Example: program 3, session 7 and SHARED give
        // <site>/coaching_programs/3/sessions/7/rich_text_for_notes?type=shared_note.
        return "${base}?type=${noteType.key}"
    }

    enum class NoteType(val key : String) {
        MEMBER ("member_note"),
        SHARED ("shared_note")
    }

    companion object {
        private fun base(
            siteUrl: String,
            coachingSession: CoachingSession
        ) = with (coachingSession) {
            "$siteUrl/coaching_programs/$coachingProgramId/sessions/$sessionId/rich_text_for_notes"
        }
    }
}
