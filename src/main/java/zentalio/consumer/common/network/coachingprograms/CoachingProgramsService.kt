package zentalio.consumer.common.network.coachingprograms

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramsResponse
import zentalio.consumer.common.network.coachingprograms.data.SessionDetailsResponse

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
}
