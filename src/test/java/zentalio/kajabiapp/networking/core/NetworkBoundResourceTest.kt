/*
 * Drives a NetworkBoundResource with a call whose LiveData the test fills by hand. It checks that
 * a failed response with nothing cached ends in an ERROR resource carrying the server's raw error
 * body. The main looper is idled after observing and again after the response, so the resource's
 * posted work runs before the assertions.
 */
package zentalio.kajabiapp.networking.core

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.Headers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import zentalio.kajabiapp.misc.AppExecutors
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class NetworkBoundResourceTest {
    @Test
    fun anErrorWithNothingCachedKeepsTheServersErrorText() {
        val call = MutableLiveData<ApiResponse<String>>()
        val resource = object : NetworkBoundResource<String, String>(AppExecutors.getInstance()) {
            override fun saveCallResult(errorCodeOrZeroForSuccess: Int, item: String, headers: Headers?, responseBodyString: String?) {}
            override fun shouldFetch(data: String?) = true
            override fun createCall(): LiveData<ApiResponse<String>> = call
            override fun getApiCallName() = "test"
        }
        var last: Resource<String>? = null
        // observeForever makes the resource active without a lifecycle owner; last holds the
        // latest emission.
        resource.asLiveData.observeForever { last = it }
        shadowOf(Looper.getMainLooper()).idle()
        // A 422 response with a JSON body, wrapped through ApiResponse.create, is pushed into the
        // call only after the resource is observing.
        call.value = ApiResponse<String>().create(Response.error<String>(422, "{\"error\":\"Title is taken\"}".toResponseBody()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Resource.Status.ERROR, last!!.status)
        // The error body must come back exactly as the server sent it.
        assertEquals("{\"error\":\"Title is taken\"}", last!!.responseBodyString)
    }
}
