/*
 * Retrofit suspend endpoints for in-app purchases. query fetches a site's offers, decoded straight
 * into CatalogOfferResponse, so an HTTP error throws. upsert and restorePurchase report a store
 * transaction by its id and external product id.
 */
package zentalio.consumer.common.network.iap

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The offers of the site and the enrollments bought through the store; token is the member's
 * bearer token.
 */
interface OfferCatalogService {
    @GET("api/mobile/v3/sites/{site_id}/offer_catalog")
    suspend fun query(@Header("Authorization") token: String, @Path("site_id") consumerSiteId: Long): CatalogOfferResponse

    /**
     * Both purchase calls send their data as query parameters with no body, and Response<Unit>
     * leaves the status check to the caller.
     */
    @POST("api/mobile/v3/iaps/upsert")
    suspend fun upsert(
        @Header("Authorization") token: String,
        @Query("transaction_id") transactionId: String,
        @Query("external_product_id") externalProductId: String,
    ): Response<Unit>

    @POST("api/mobile/v3/iaps/restore")
    suspend fun restorePurchase(
        @Header("Authorization") token: String,
        @Query("transaction_id") transactionId: String,
        @Query("external_product_id") externalProductId: String,
    ): Response<Unit>
}
