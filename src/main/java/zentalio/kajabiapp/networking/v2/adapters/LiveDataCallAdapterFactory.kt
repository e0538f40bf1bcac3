package zentalio.kajabiapp.networking.v2.adapters

import androidx.lifecycle.LiveData
import zentalio.kajabiapp.networking.core.ApiResponse
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets Retrofit service methods return LiveData<ApiResponse<X>>. Returning null for other types
 * lets Retrofit try its next factory; a LiveData of anything else is rejected with an exception.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }

        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = getRawType(observableType)
        if (rawObservableType != ApiResponse::class.java) {
            throw IllegalArgumentException("Type must be a defined resource")
        }

        StringBuilder("LiveDataCalAdapterFactory: about to throw illegalArgumentException, observable type == ").append(observableType)
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }

        // For LiveData<ApiResponse<User>> this is User, the type the adapter is built for.
        val bodyType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }
}
