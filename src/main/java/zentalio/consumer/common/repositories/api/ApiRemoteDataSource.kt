/*
 * Thin wrapper that forwards an already built URL to the common API service.
 */
package zentalio.consumer.common.repositories.api

import zentalio.consumer.common.network.common.ApiService

class ApiRemoteDataSource(
    private val apiService: ApiService,
) {
    suspend fun fetchDynamicUrl(url: String) = apiService.fetchDynamicUrl(url)
}
