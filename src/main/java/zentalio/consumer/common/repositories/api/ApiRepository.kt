/*
 * Fetches a given URL through the remote data source on the injected IO dispatcher. The call is
 * wrapped by callOrReturnErrorModel, and its result is returned.
 */
package zentalio.consumer.common.repositories.api


import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ApiRepository(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun fetchDynamicUrl(url: String) = withContext(ioDispatcher) {
        return@withContext callOrReturnErrorModel {
            apiRemoteDataSource.fetchDynamicUrl(url)
        }
    }
}
