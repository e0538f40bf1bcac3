package zentalio.consumer.library.coaching.notes.domain

import zentalio.consumer.library.coaching.common.domain.ComputeEditNoteURLUseCase.NoteType

/** Preview notes: those of a one-on-one session, the member's own and the one shared with the coach. */
internal object TestNotesDomain {
    @JvmStatic
    fun sampleNotes(): List<NoteType> = listOf(NoteType.MEMBER, NoteType.SHARED)
}
