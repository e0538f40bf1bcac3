package zentalio.consumer.library.coaching.resources.upload.viewable.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * Metadata of files uploaded through tus.
 */
interface ViewableTusService {
    /** The upload's info as a flat JSON object of strings; the signature authorizes the read. */
    @GET
    fun getMetadata(@Url url: String, @Header("Authorization") signature: String): Call<ResponseBody>
}
