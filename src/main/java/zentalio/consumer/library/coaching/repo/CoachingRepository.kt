/*
 * Thin layer over CoachingProgramsService for one site: every call takes the site id, and each
 * session-scoped call takes its program and session ids from a CoachingSession. Calls that return
 * content unwrap the response's data field, so callers get plain lists or single items. The delete
 * calls get a bare Response and turn a non-success status into an HttpException, so callers can
 * handle them like any other failed call.
 */
package zentalio.consumer.library.coaching.repo

import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response
import zentalio.consumer.common.network.coachingprograms.CoachingProgramsService
import zentalio.consumer.common.network.coachingprograms.data.AgendaItemBody
import zentalio.consumer.common.network.coachingprograms.data.AgendaItemResponse
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramSessionDetail
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramsResponse
import zentalio.consumer.common.network.coachingprograms.data.FileBody
import zentalio.consumer.common.network.coachingprograms.data.LinkBody
import zentalio.consumer.common.network.coachingprograms.data.Resource
import zentalio.consumer.common.network.coachingprograms.data.SessionDetailsResponse
import zentalio.consumer.library.coaching.common.domain.CoachingSession

/** The member's coaching programs, their sessions, and each session's agenda and resources. */
class CoachingRepository @Inject constructor(
    private val service: CoachingProgramsService
) {
    /**
     * page and perPage are passed through unchanged; the response's nextPage tells the caller
     * whether another page exists.
     */
    suspend fun getCoachingPrograms(siteId: Long, page: Int, perPage: Int): CoachingProgramsResponse =
        service.getCoachingPrograms(siteId, page, perPage)

    suspend fun getSessionDetails(siteId: Long, coachingProgramId: Long, sessionId: Long): SessionDetailsResponse =
        service.getSessionDetails(siteId, coachingProgramId, sessionId)

    suspend fun getSessions(siteId: Long, coachingProgramId: Long): List<CoachingProgramSessionDetail> =
        service.getSessions(siteId, coachingProgramId).data

    suspend fun getAgendaItems(siteId: Long, session: CoachingSession): List<AgendaItemResponse> =
        service.getAgendaItems(siteId, session.coachingProgramId, session.sessionId).data

    /**
     * Only the title is set on the body.
     */
    suspend fun addAgendaItem(siteId: Long, session: CoachingSession, title: String): AgendaItemResponse =
        service.addAgendaItem(siteId, session.coachingProgramId, session.sessionId, AgendaItemBody(title = title)).data

    /**
     * Only completed is set on the body, so the title is not passed here.
     */
    suspend fun setAgendaItemCompleted(siteId: Long, session: CoachingSession, agendaItemId: Long, completed: Boolean): AgendaItemResponse =
        service.updateAgendaItem(
            siteId, session.coachingProgramId, session.sessionId, agendaItemId, AgendaItemBody(completed = completed)
        ).data

    /**
     * Returns Unit on success; any status outside the 2xx range throws HttpException through
     * orThrow.
     */
    suspend fun deleteAgendaItem(siteId: Long, session: CoachingSession, agendaItemId: Long) =
        service.deleteAgendaItem(siteId, session.coachingProgramId, session.sessionId, agendaItemId).orThrow()

    suspend fun getResources(siteId: Long, session: CoachingSession): List<Resource> =
        service.getResources(siteId, session.coachingProgramId, session.sessionId).data

    /** A null resource id adds the link; otherwise it changes that resource. */
    suspend fun saveLink(siteId: Long, session: CoachingSession, resourceId: Long?, title: String, url: String): Resource =
        if (resourceId == null) {
            // A null resourceId creates a new link and returns the created resource.
            service.addLink(siteId, session.coachingProgramId, session.sessionId, LinkBody(title, url)).data
        } else {
            // A non-null id sends the new title and url for that existing resource.
            service.updateLink(siteId, session.coachingProgramId, session.sessionId, resourceId, LinkBody(title, url)).data
        }

    /** Adds an uploaded file, by its storage key, to the session's resources. */
    suspend fun addFile(siteId: Long, session: CoachingSession, title: String, key: String): Resource =
        service.addFile(siteId, session.coachingProgramId, session.sessionId, FileBody(title, key)).data

    suspend fun deleteResource(siteId: Long, session: CoachingSession, resourceId: Long) =
        service.deleteResource(siteId, session.coachingProgramId, session.sessionId, resourceId).orThrow()

    /**
     * isSuccessful is true for codes 200 to 299, so a 404, for example, throws an HttpException
     * that carries the response, and the caller's runCatching sees a failure.
     */
    private fun Response<Unit>.orThrow() {
        if (!isSuccessful) throw HttpException(this)
    }
}
