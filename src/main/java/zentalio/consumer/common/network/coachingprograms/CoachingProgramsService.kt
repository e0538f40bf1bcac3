package zentalio.consumer.common.network.coachingprograms

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import zentalio.consumer.common.network.coachingprograms.data.AgendaItemBody
import zentalio.consumer.common.network.coachingprograms.data.AgendaItemsResponse
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramsResponse
import zentalio.consumer.common.network.coachingprograms.data.GeneralAgendaItemResponse
import zentalio.consumer.common.network.coachingprograms.data.FileBody
import zentalio.consumer.common.network.coachingprograms.data.LinkBody
import zentalio.consumer.common.network.coachingprograms.data.ResourceResponse
import zentalio.consumer.common.network.coachingprograms.data.ResourcesResponse
import zentalio.consumer.common.network.coachingprograms.data.SessionDetailsResponse
import zentalio.consumer.common.network.coachingprograms.data.SessionsResponse

interface CoachingProgramsService {
    @GET("api/mobile/v3/sites/{site_id}/coaching_programs")
    suspend fun getCoachingPrograms(
        @Path("site_id") siteId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): CoachingProgramsResponse

    @GET("api/mobile/v3/sites/{site_id}/coaching_programs/{coaching_program_id}/sessions/{session_id}")
    suspend fun getSessionDetails(
        @Path("site_id") siteId: Long,
        @Path("coaching_program_id") coachingProgramId: Long,
        @Path("session_id") sessionId: Long,
    ): SessionDetailsResponse

    @GET("api/mobile/v3/sites/{site_id}/coaching_programs/{coaching_program_id}/sessions")
    suspend fun getSessions(
        @Path("site_id") siteId: Long,
        @Path("coaching_program_id") coachingProgramId: Long,
    ): SessionsResponse

    @GET("api/mobile/v3/sites/{site_id}/coaching_programs/{coaching_program_id}/sessions/{session_id}/agenda_items")
    suspend fun getAgendaItems(
        @Path("site_id") siteId: Long,
        @Path("coaching_program_id") coachingProgramId: Long,
        @Path("session_id") sessionId: Long,
    ): AgendaItemsResponse

    @POST("api/mobile/v3/sites/{site_id}/coaching_programs/{coaching_program_id}/sessions/{session_id}/agenda_items")
    suspend fun addAgendaItem(
        @Path("site_id") siteId: Long,
        @Path("coaching_program_id") coachingProgramId: Long,
        @Path("session_id") sessionId: Long,
        @Body body: AgendaItemBody,
    ): GeneralAgendaItemResponse

    @PUT("api/mobile/v3/sites/{site_id}/coaching_programs/{coaching_program_id}/sessions/{session_id}/agenda_items/{agenda_item_id}")
    suspend fun updateAgendaItem(
        @Path("site_id") siteId: Long,
        @Path("coaching_program_id") coachingProgramId: Long,
        @Path("session_id") sessionId: Long,
        @Path("agenda_item_id") agendaItemId: Long,
        @Body body: AgendaItemBody,
    ): GeneralAgendaItemResponse

    @DELETE("api/mobile/v3/sites/{site_id}/coaching_programs/{coaching_program_id}/sessions/{session_id}/agenda_items/{agenda_item_id}")
    suspend fun deleteAgendaItem(
        @Path("site_id") siteId: Long,
        @Path("coaching_program_id") coachingProgramId: Long,
        @Path("session_id") sessionId: Long,
        @Path("agenda_item_id") agendaItemId: Long,
    ): Response<Unit>

    @GET("api/mobile/v3/sites/{site_id}/coaching_programs/{coaching_program_id}/sessions/{session_id}/resources")
    suspend fun getResources(
        @Path("site_id") siteId: Long,
        @Path("coaching_program_id") coachingProgramId: Long,
        @Path("session_id") sessionId: Long,
    ): ResourcesResponse

    @POST("api/mobile/v3/sites/{site_id}/coaching_programs/{coaching_program_id}/sessions/{session_id}/resources")
    suspend fun addLink(
        @Path("site_id") siteId: Long,
        @Path("coaching_program_id") coachingProgramId: Long,
        @Path("session_id") sessionId: Long,
        @Body body: LinkBody,
    ): ResourceResponse

    @POST("api/mobile/v3/sites/{site_id}/coaching_programs/{coaching_program_id}/sessions/{session_id}/resources")
    suspend fun addFile(
        @Path("site_id") siteId: Long,
        @Path("coaching_program_id") coachingProgramId: Long,
        @Path("session_id") sessionId: Long,
        @Body body: FileBody,
    ): ResourceResponse

    @PUT("api/mobile/v3/sites/{site_id}/coaching_programs/{coaching_program_id}/sessions/{session_id}/resources/{resource_id}")
    suspend fun updateLink(
        @Path("site_id") siteId: Long,
        @Path("coaching_program_id") coachingProgramId: Long,
        @Path("session_id") sessionId: Long,
        @Path("resource_id") resourceId: Long,
        @Body body: LinkBody,
    ): ResourceResponse

    @DELETE("api/mobile/v3/sites/{site_id}/coaching_programs/{coaching_program_id}/sessions/{session_id}/resources/{resource_id}")
    suspend fun deleteResource(
        @Path("site_id") siteId: Long,
        @Path("coaching_program_id") coachingProgramId: Long,
        @Path("session_id") sessionId: Long,
        @Path("resource_id") resourceId: Long,
    ): Response<Unit>
}
