/*
 * Posts a new member's name, email and password to a site's sign-up endpoint; the reply carries
 * the member's email, two flags and a bearer token.
 */
package zentalio.consumer.common.network.signup

import com.squareup.moshi.Json
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Creating a member account.
 */
interface SignUpService {
    /**
     * Returns the Response wrapper, so an HTTP error status comes back with isSuccessful false
     * instead of throwing; a network failure still throws unless the call is wrapped in
     * callOrReturnErrorModel.
     */
    @POST("api/mobile/v3/sites/{site_id}/sign_up")
    suspend fun signUp(@Path("site_id") siteId: String, @Body request: SignUpRequest): Response<SignUpResponse>
}

data class SignUpRequest(
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
)

/**
 * The new member, signed in: the bearer token is for later calls.
 */
data class SignUpResponse(
    @Json(name = "email") val email: String,
    @Json(name = "was_created_in_bma") val wasCreatedInBma: Boolean,
    @Json(name = "is_curated_app") val isCuratedApp: Boolean,
    @Json(name = "bearerToken") val bearerToken: String,
)
